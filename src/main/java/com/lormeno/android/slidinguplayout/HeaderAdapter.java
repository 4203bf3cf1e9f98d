/*
 * Feeds a RecyclerView whose first row is a header and whose other rows each show one string from
 * items, so an adapter position is an item index plus one: position 3 shows items.get(2). The
 * header row keeps a reference to its spacer view, and showSpace and hideSpace toggle that view.
 * Until the header row has been created, both of those methods do nothing. Item rows store their
 * binding as the root view's tag, so binding can read it back without a holder subclass.
 */
package com.lormeno.android.slidinguplayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormeno.android.videoendorseme.databinding.ItemBinding;
import com.lormeno.android.videoendorseme.databinding.TransparentHeaderViewBinding;

import java.util.ArrayList;

/**
 * A list under a map: row 0 is a transparent spacer that lets the map show through while the
 * panel is collapsed, the other rows are the items. A tap on an item reports its index in the
 * item list.
 */
public class HeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Only position 0 takes TYPE_HEADER; every other position takes TYPE_ITEM.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    public interface ItemClickListener {
        void onItemClicked(int position);
    }

    private final LayoutInflater inflater;
    private final ArrayList<String> items;
    private final ItemClickListener listener;
    /**
     * Spacer of the most recently created header; null until onCreateViewHolder builds one.
     */
    private View space;

    public HeaderAdapter(Context context, ArrayList<String> items, ItemClickListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            TransparentHeaderViewBinding binding = TransparentHeaderViewBinding.inflate(inflater, parent, false);
            // Kept so showSpace and hideSpace can reach the spacer later; creating another header
            // replaces this reference.
            space = binding.space;
            return new RecyclerView.ViewHolder(binding.getRoot()) { };
        }
        ItemBinding binding = ItemBinding.inflate(inflater, parent, false);
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(binding.getRoot()) { };
        binding.getRoot().setTag(binding);
        // The position is read when the tap happens, not when the row is bound, and the minus one
        // turns it into an item index: a tap on adapter row 1 reports 0.
        binding.getRoot().setOnClickListener(v -> listener.onItemClicked(holder.getAdapterPosition() - 1));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Row 0 is the header and has no text to bind.
        if (position > 0) {
            ((ItemBinding) holder.itemView.getTag()).item.setText(items.get(position - 1));
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty list still gives a count of 1.
        return items.size() + 1;
    }

    public void showSpace() {
        if (space != null) {
            space.setVisibility(View.VISIBLE);
        }
    }

    /**
     * GONE also gives up the spacer's room in the layout, unlike INVISIBLE.
     */
    public void hideSpace() {
        if (space != null) {
            space.setVisibility(View.GONE);
        }
    }
}
