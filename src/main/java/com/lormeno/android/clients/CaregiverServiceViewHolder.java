/*
 * Holds the views of one caregiver-service row, looking up only the fields its type needs.
 * TYPE_LIST (1) finds the name, duration, address, dates, distance, client image and card layout,
 * while TYPE_HEAD (0) finds only the header.
 */
package com.lormeno.android.clients;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormeno.android.videoendorseme.R;

public class CaregiverServiceViewHolder extends RecyclerView.ViewHolder {
    public final static int TYPE_HEAD = 0;
    public final static int TYPE_LIST = 1;
    int type;
    TextView header;
    TextView name;
    TextView duration;
    TextView address;
    TextView dateStart;
    TextView dateEnd;
    TextView dateEndTitle;
    TextView distance;
    ImageView clientImage;
    LinearLayout layout;

    public CaregiverServiceViewHolder(View view, int type) {
        super(view);
        // Fields belonging to the other type stay null. For a type that is neither 0 nor 1, every
        // view field stays null and type keeps its default of 0.
        if (type == TYPE_LIST) {
            this.type = TYPE_LIST;
            name = (TextView) view.findViewById(R.id.name);
            duration = (TextView) view.findViewById(R.id.duration);
            address = (TextView) view.findViewById(R.id.address);
            dateStart = (TextView) view.findViewById(R.id.dateStart);
            dateEnd = (TextView) view.findViewById(R.id.dateEnd);
            dateEndTitle = (TextView) view.findViewById(R.id.dateEndTitle);
            layout = (LinearLayout) view.findViewById(R.id.card);
            distance = (TextView) view.findViewById(R.id.distance);
            clientImage = (ImageView) view.findViewById(R.id.clientImage);
        } else if (type == TYPE_HEAD) {
            this.type = TYPE_HEAD;
            header = (TextView) view.findViewById(R.id.header);
        }
    }
}
