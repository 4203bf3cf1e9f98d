/*
 * Holds the views of one orders-list row, found once by id so an adapter can fill them on each
 * bind without searching the layout again. The constructor also fixes the row's shape from its
 * view type: a list row hides the header, and any other type hides the item container. This lets
 * one layout serve as either a section heading or an order entry.
 */
package com.lormeno.android.clients;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.karumi.dexter.R;

public class OrdersListViewHolder extends RecyclerView.ViewHolder {
    /**
     * View-type codes an adapter returns from getItemViewType. The constructor compares against
     * TYPE_LIST only.
     */
    public static final int TYPE_HEAD = 0;
    public static final int TYPE_LIST = 1;

    int type;
    TextView name, textViewStartDate, textViewEndDate, textViewService, textViewSubService;
    TextView textViewCaregiver, textViewStatus, header;
    ImageView imageViewAvatar;
    LinearLayout container, containerMain;
    TextView textViewStatus1;

    public OrdersListViewHolder(View itemView, int viewType) {
        super(itemView);
        type = viewType;

        container = (LinearLayout) itemView.findViewById(R.id.container);
        header = (TextView) itemView.findViewById(com.lormeno.android.videoendorseme.R.id.header);
        name = (TextView) itemView.findViewById(com.lormeno.android.videoendorseme.R.id.name);
        textViewStartDate = (TextView) itemView.findViewById(com.lormeno.android.videoendorseme.R.id.textViewStartDate);
        textViewEndDate = (TextView) itemView.findViewById(com.lormeno.android.videoendorseme.R.id.textViewEndDate);
        textViewService = (TextView) itemView.findViewById(com.lormeno.android.videoendorseme.R.id.textViewService);
        textViewSubService = (TextView) itemView.findViewById(com.lormeno.android.videoendorseme.R.id.textViewSubService);
        textViewCaregiver = (TextView) itemView.findViewById(com.lormeno.android.videoendorseme.R.id.textViewCaregiver);
        textViewStatus = (TextView) itemView.findViewById(com.lormeno.android.videoendorseme.R.id.textViewStatus);
        textViewStatus1 = (TextView) itemView.findViewById(com.lormeno.android.videoendorseme.R.id.textViewStatus1);
        containerMain = (LinearLayout) itemView.findViewById(com.lormeno.android.videoendorseme.R.id.containerMain);
        imageViewAvatar = (ImageView) itemView.findViewById(com.lormeno.android.videoendorseme.R.id.imageViewAvatar);

        // Any viewType other than 1 takes the else branch, so 0, or a stray 2, shows only the
        // header. GONE also removes the hidden part's space from the layout, so the row shrinks to
        // the visible part.
        if (type == TYPE_LIST) {
            header.setVisibility(View.GONE);
        }
        else {
            container.setVisibility(View.GONE);
        }
    }
}
