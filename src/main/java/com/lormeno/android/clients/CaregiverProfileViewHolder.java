/*
 * Holds the views of one caregiver-profile row and shows either the header or the container,
 * depending on the view type passed by the adapter. TYPE_LIST (1) hides the header and shows the
 * container; any other value does the reverse.
 */
package com.lormeno.android.clients;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.karumi.dexter.R;

public class CaregiverProfileViewHolder extends RecyclerView.ViewHolder {

    public final static int TYPE_HEAD = 0;
    public final static int TYPE_LIST = 1;
    int type;

    TextView header;
    TextView title;
    LinearLayout container;
    LinearLayout containerMain;

    public CaregiverProfileViewHolder(View itemView, int viewType) {
        super(itemView);
        this.type = viewType;
        // Views are looked up once per holder, so binding a recycled row reuses these references
        // instead of searching the layout again.
        container = itemView.findViewById( R.id.container);

        header = (TextView) itemView.findViewById(com.lormeno.android.videoendorseme.R.id.header);
        title = (TextView) itemView.findViewById(butterknife.R.id.title);
        containerMain = (LinearLayout) itemView.findViewById(com.lormeno.android.videoendorseme.R.id.containerMain);

        if (this.type == TYPE_LIST) {
            header.setVisibility(View.GONE);
            container.setVisibility(View.VISIBLE);
        } else {
            header.setVisibility(View.VISIBLE);
            container.setVisibility(View.GONE);
        }
    }
}
