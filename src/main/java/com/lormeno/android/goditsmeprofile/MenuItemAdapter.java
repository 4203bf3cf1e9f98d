/*
 * Array adapter that shows each string of a list in the TextView with id text inside a row layout
 * chosen by the caller. Rows are reused when the list passes a recycled view, and a new row is
 * inflated only when none is given.
 */
package com.lormeno.android.goditsmeprofile;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.R;

import java.util.ArrayList;

public class MenuItemAdapter extends ArrayAdapter<String> {
    Context mContext;
    int layoutResourceId;
    ArrayList<String> data = null;

    public MenuItemAdapter(Context mContext, int layoutResourceId,
                             ArrayList<String> data) {

        super(mContext, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;

        if(row == null)
        {
            // The context must be an Activity, since it is cast to one to reach its layout
            // inflater; any other Context throws ClassCastException here.
            row = ((Activity)mContext).getLayoutInflater().inflate(layoutResourceId, parent, false);
        }

        // Reads from the list passed to the constructor, so changes made to that same list show up
        // on the next redraw.
        String item = data.get(position);
        ((TextView)row.findViewById(R.id.text)).setText(item);

        return row;
    }
}
