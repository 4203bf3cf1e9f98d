/*
 * Holds the views of one row in a RecyclerView list that mixes header rows and item rows, the kind
 * being fixed by the type passed to the constructor. The constructor looks up every child view
 * once, then hides the part the row does not use: item rows hide the header text, and header rows
 * hide the item container. The fields are package-private, so code in the same package reads and
 * fills them directly.
 */
package com.lormeno.android.careplans;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.karumi.dexter.R;

public class CareplansViewHolder extends RecyclerView.ViewHolder {
    /**
     * Values for the constructor's type argument; only TYPE_LIST is tested below.
     */
    public static final int TYPE_HEAD = 0;
    public static final int TYPE_LIST = 1;
    int type;
    LinearLayout container;
    TextView header;
    TextView name;

    TextView textViewStartDate;
    TextView textViewEndDate;
    TextView textViewService;
    TextView textViewSubService;
    TextView textViewCaregiver;
    TextView textViewStatus;
    LinearLayout containerMain;
    ImageView imageViewAvatar;

    /**
     * The view must contain both the header and the container views, because one of them is always
     * hidden here and a missing one would throw a NullPointerException.
     */
    public CareplansViewHolder(View v, int type) {
        super(v);
        this.type = type;
        container =  v.findViewById(R.id.container);
        header = v.findViewById(com.lormeno.android.videoendorseme.R.id.header);

        name = v.findViewById(com.lormeno.android.videoendorseme.R.id.name);
        textViewStartDate = v.findViewById(com.lormeno.android.videoendorseme.R.id.textViewStartDate);
        textViewEndDate = v.findViewById(com.lormeno.android.videoendorseme.R.id.textViewEndDate);
        textViewService = v.findViewById(com.lormeno.android.videoendorseme.R.id.textViewService);
        textViewSubService = v.findViewById(com.lormeno.android.videoendorseme.R.id.textViewSubService);
        textViewCaregiver = v.findViewById(com.lormeno.android.videoendorseme.R.id.textViewCaregiver);
        textViewStatus = v.findViewById(com.lormeno.android.videoendorseme.R.id.textViewStatus);

        containerMain = v.findViewById(com.lormeno.android.videoendorseme.R.id.containerMain);
        imageViewAvatar = v.findViewById(com.lormeno.android.videoendorseme.R.id.imageViewAvatar);

        // Any type other than TYPE_LIST, including TYPE_HEAD or an unknown value, is set up as a
        // header row.
        if (this.type == TYPE_LIST) {
            header.setVisibility(View.GONE);
        } else {
            container.setVisibility(View.GONE);
        }
    }
}
