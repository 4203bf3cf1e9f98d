/*
 * BaseAdapter for a GridView of RecordingLibraryItem thumbnails. The menu and cloud grid adapters
 * extend it and reuse its fields. Only width sets the cell size. getView recycles cells through a
 * GridListItemViewHolder kept in each cell's tag, and RecordingLibraryItemsCloudGridAdapter reads
 * that same tag after calling super.
 */
package com.lormeno.android.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lormeno.android.model.GridListItemViewHolder;
import com.lormeno.android.model.RecordingLibraryItem;
import com.lormeno.android.videoendorseme.R;
import com.lormeno.android.videoendorseme.databinding.CustomeGridImageViewBinding;

import java.util.ArrayList;

/**
 * A grid of recording thumbnails, three square cells a row. Glide draws photos and video frames
 * from getFilePath(); audio, or anything it cannot decode, shows the placeholder.
 */
public class RecordingLibraryItemsAdapter extends BaseAdapter {

    /**
     * Protected so subclasses inflate and size their cells the same way.
     */
    protected Context context;
    protected int width;
    protected int height;
    /**
     * May be null: getCount then returns 0, but getItem would throw.
     */
    protected ArrayList<RecordingLibraryItem> items;

    public RecordingLibraryItemsAdapter(Context context, int width, int height, ArrayList<RecordingLibraryItem> items) {
        this.context = context;
        this.width = width;
        this.height = height;
        this.items = items;
    }

    /**
     * Replaces the list reference and redraws; null gives an empty grid.
     */
    public void setItems(ArrayList<RecordingLibraryItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RecordingLibraryItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not follow items across setItems.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GridListItemViewHolder holder;
        if (convertView == null) {
            CustomeGridImageViewBinding binding = CustomeGridImageViewBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            // A square cell a third of width wide: with width 1080, each cell is 360 by 360.
            convertView.setLayoutParams(new AbsListView.LayoutParams(width / 3, width / 3));
            holder = new GridListItemViewHolder();
            holder.iconImage = binding.icon;
            holder.editIcon = binding.editIcon;
            // The holder kept as the tag lets recycled cells skip inflation and view lookups.
            convertView.setTag(holder);
        } else {
            holder = (GridListItemViewHolder) convertView.getTag();
        }
        // Reset on every bind because a recycled cell may come from a subclass that showed the
        // icon.
        holder.editIcon.setVisibility(View.GONE);

        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.goditsme_grid_button_photo_120)
                .error(R.drawable.goditsme_grid_button_photo_120)
                .centerCrop();
        // Glide replaces any earlier request on this ImageView, so a recycled cell does not end up
        // with the previous item's picture.
        Glide.with(context).setDefaultRequestOptions(options).load(getItem(position).getFilePath()).into(holder.iconImage);
        return convertView;
    }
}
