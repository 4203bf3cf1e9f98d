/*
 * Adds an edit icon per cell to the thumbnail grid. setItemsFiles stores the CakeHiveFiles and
 * redraws. getView first lets the base class build the cell and hide the icon, then looks up the
 * item's file by id. Only on a match does it show the icon, wired to open
 * UpdateMediaDetailsActivity with the file's raw data. Cells bound before setItemsFiles, or with
 * no matching file, keep the icon hidden.
 */
package com.lormeno.android.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.lormeno.android.model.GridListItemViewHolder;
import com.lormeno.android.model.RecordingLibraryItem;
import com.lormeno.android.videoendorseme.UpdateMediaDetailsActivity;

import talranex.datastructures.CakeHiveFile;
import talranex.datastructures.CakeHiveFiles;

import java.util.ArrayList;

/**
 * The cloud grid: thumbnails come from the items' URLs, and each cell's edit icon opens the
 * details editor for its file. Files are matched by id, as the items are a filtered subset.
 */
public class RecordingLibraryItemsCloudGridAdapter extends RecordingLibraryItemsAdapter {

    /**
     * Null until setItemsFiles; findFile treats null as no match.
     */
    private CakeHiveFiles files;

    public RecordingLibraryItemsCloudGridAdapter(Context context, int width, int height, ArrayList<RecordingLibraryItem> items) {
        super(context, width, height, items);
    }

    public void setItemsFiles(CakeHiveFiles files) {
        this.files = files;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base getView must run first: it creates or recycles the cell and sets the holder tag
        // read next.
        View view = super.getView(position, convertView, parent);
        GridListItemViewHolder holder = (GridListItemViewHolder) view.getTag();
        // Linear search for each bound cell: n visible cells over m files cost up to n times m
        // comparisons.
        final CakeHiveFile file = findFile(getItem(position).getId());
        if (file != null) {
            holder.editIcon.setVisibility(View.VISIBLE);
            // Replaced on each bind, so a recycled cell opens the file of its current item.
            holder.editIcon.setOnClickListener(v -> {
                Intent intent = new Intent(context, UpdateMediaDetailsActivity.class);
                intent.putExtra(UpdateMediaDetailsActivity.EXTRA_RAW, file.getRaw());
                context.startActivity(intent);
            });
        }
        return view;
    }

    private CakeHiveFile findFile(String id) {
        // A missing file set, file list or item id means no match instead of an exception.
        if (files == null || files.getFiles() == null || id == null) {
            return null;
        }
        for (CakeHiveFile file : files.getFiles()) {
            // When ids repeat, the first match wins.
            if (id.equals(file.getId())) {
                return file;
            }
        }
        return null;
    }
}
