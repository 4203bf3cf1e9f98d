package com.lormeno.android.placescheckin;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormeno.android.model.PlacesDetails_Modal;

import java.util.ArrayList;

/**
 * One row per check-in: the address, with the check-in time below it.
 */
public class CheckinsAdapter extends RecyclerView.Adapter<CheckinsAdapter.ViewHolder> {

    private final ArrayList<PlacesDetails_Modal> items;

    public CheckinsAdapter(ArrayList<PlacesDetails_Modal> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PlacesDetails_Modal item = items.get(position);
        holder.address.setText(item.getAddress());
        holder.created.setText(item.getCreated());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView address;
        final TextView created;

        ViewHolder(View view) {
            super(view);
            address = view.findViewById(android.R.id.text1);
            created = view.findViewById(android.R.id.text2);
        }
    }
}
