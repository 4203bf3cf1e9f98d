/*
 * Holds one RecyclerView row's image and text views, looked up once when the holder is created so
 * binding code can set them directly.
 */
package com.lormeno.android.util;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.karumi.dexter.R;

public class TextViewHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    public RelativeLayout container;
    public ImageView icon;
    public TextView textView;
    public TextView textViewTagLine;
    public TextView textViewDetails;
    public TextView textViewTags;
    public TextView textViewNumber;

    /**
     * The ids come from three different R classes. A view absent from the row layout leaves its
     * field null, and a view of another type makes the cast throw ClassCastException.
     */
    public TextViewHolder(View v) {
        super(v);
        container = (RelativeLayout) v.findViewById(R.id.container);
        icon = (ImageView) v.findViewById(butterknife.R.id.icon);
        textView = (TextView) v.findViewById(butterknife.R.id.text);
        textViewTagLine = (TextView) v.findViewById(com.lormeno.android.videoendorseme.R.id.tagline);
        textViewDetails = (TextView) v.findViewById(com.lormeno.android.videoendorseme.R.id.details);
        textViewTags = (TextView) v.findViewById(com.lormeno.android.videoendorseme.R.id.tags);
        textViewNumber = (TextView) v.findViewById(com.lormeno.android.videoendorseme.R.id.number);
        thumbnail = (ImageView) v.findViewById(com.lormeno.android.videoendorseme.R.id.thumbnail);
    }
}
