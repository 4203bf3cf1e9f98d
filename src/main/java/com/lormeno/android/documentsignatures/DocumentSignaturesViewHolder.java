/*
 * Holds the view references for one signature row and chooses its layout by view type. A TYPE_LIST
 * row hides the header view, and any other type hides the container. The adapter fills only the
 * name, status and date text views and sets the container's tag and click listener; the other
 * views are looked up here but not filled by it.
 */
package com.lormeno.android.documentsignatures;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormeno.android.videoendorseme.R;

public class DocumentSignaturesViewHolder extends RecyclerView.ViewHolder {
    public static final int TYPE_HEAD = 0;
    public static final int TYPE_LIST = 1;
    /**
     * Stores the view type passed in by the adapter, which the visibility choice at the end of the
     * constructor uses.
     */
    int type;
    LinearLayout container;
    TextView header, name;
    TextView textViewStartDate;
    TextView textViewEndDate;
    TextView textViewService;
    TextView textViewSubService;
    TextView textViewCaregiver, textViewStatus;
    LinearLayout containerMain;
    ImageView imageViewAvatar;


    public DocumentSignaturesViewHolder(View itemView, int viewType) {
        super(itemView);
        this.type = viewType;

        container = itemView.findViewById(com.karumi.dexter.R.id.container);
        header = itemView.findViewById(R.id.header);
        name = itemView.findViewById(R.id.name);
        textViewStartDate = itemView.findViewById(R.id.textViewStartDate);

        textViewEndDate = itemView.findViewById(R.id.textViewEndDate);
        textViewService = itemView.findViewById(R.id.textViewService);
        textViewSubService = itemView.findViewById(R.id.textViewSubService);

        textViewCaregiver = itemView.findViewById(R.id.textViewCaregiver);
        textViewStatus = itemView.findViewById(R.id.textViewStatus);
        containerMain = itemView.findViewById(R.id.containerMain);
        imageViewAvatar = itemView.findViewById(R.id.imageViewAvatar);


        // Any type other than TYPE_LIST, including TYPE_HEAD, leaves only the header visible.
        if (type == TYPE_LIST)
            header.setVisibility(View.GONE);
        else
            container.setVisibility(View.GONE);

    }
}
