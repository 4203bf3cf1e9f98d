/*
 * Caches the name, status and date text views and the card layout of one interview question row,
 * so that the adapter can fill a row without searching the layout again on each bind.
 */
package com.lormeno.android.jobs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormeno.android.videoendorseme.R;

public class JobInterviewQuestionsViewHolder
    extends RecyclerView.ViewHolder {

    public static final int TYPE_HEAD = 0;
    public static final int TYPE_LIST = 1;

    TextView name;
    TextView status;
    TextView date;
    LinearLayout layout;
    int type;

    /**
     * For TYPE_LIST the four view fields are looked up in the row view. For TYPE_HEAD, or any
     * other value, they stay null and type stays 0, so no text may be bound into such a holder.
     */
    public JobInterviewQuestionsViewHolder(View v, int itemType) {
        super(v);

        if (itemType == TYPE_LIST) {
            type = TYPE_LIST;
            name = (TextView) v.findViewById(R.id.name);
            status = v.findViewById(com.partnersincareathome.android.app.R.id.status);
            date = (TextView) v.findViewById(R.id.date);
            layout = (LinearLayout) v.findViewById(R.id.card);
        }
        else if (itemType == TYPE_HEAD) {
            type = TYPE_HEAD;
        }
    }
}
