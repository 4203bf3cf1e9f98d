package com.lormeno.android.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.lormeno.android.model.RecordingLibraryItem;
import com.lormeno.android.videoendorseme.databinding.CustomeGridEvvMenuViewBinding;

import java.util.ArrayList;

/**
 * The EVV menu grid: one square cell per entry, showing its name under an icon. The icons follow
 * the entry order of ActivityEvv.init: profile, map, clients, settings, time log.
 */
public class EvvMainMenuAdapter extends RecordingLibraryItemsAdapter {

    private static final int[] ICONS = {
            android.R.drawable.ic_menu_myplaces,
            android.R.drawable.ic_menu_mapmode,
            android.R.drawable.ic_menu_agenda,
            android.R.drawable.ic_menu_preferences,
            android.R.drawable.ic_menu_recent_history
    };

    public EvvMainMenuAdapter(Context context, int width, int height, ArrayList<RecordingLibraryItem> items) {
        super(context, width, height, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CustomeGridEvvMenuViewBinding binding;
        if (convertView == null) {
            binding = CustomeGridEvvMenuViewBinding.inflate(LayoutInflater.from(context), parent, false);
            // Three cells a row, a third of the screen width each.
            binding.getRoot().setLayoutParams(new AbsListView.LayoutParams(width / 3, width / 3));
            binding.getRoot().setTag(binding);
        } else {
            binding = (CustomeGridEvvMenuViewBinding) convertView.getTag();
        }
        binding.text.setText(getItem(position).getName());
        binding.icon.setImageResource(ICONS[position % ICONS.length]);
        return binding.getRoot();
    }
}
