/*
 * Caches the views of one person row. PatientsAdapter and SearchCaregiversAdapter both use it,
 * each inflating its own layout. Every field is looked up once by id. A field is null if the
 * inflated layout has no view with that id, so binding code may only touch fields its layout
 * provides.
 */
package com.lormeno.android.clients;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.karumi.dexter.R;

public class SearchCaregiverViewHolder extends RecyclerView.ViewHolder {
    public static final int TYPE_HEAD = 0;
    public static final int TYPE_LIST = 1;

    /**
     * The view type exactly as given. Both adapters always pass 1.
     */
    int type;
    TextView name, phone, email, address;
    ImageView clientsImage;
    TextView header;
    Button viewProfile, schedule;
    LinearLayout container, containerMain;

    public SearchCaregiverViewHolder(View itemView, int viewType) {
        super(itemView);
        type = viewType;

        container = (LinearLayout) itemView.findViewById(R.id.container);
        name = (TextView) itemView.findViewById(com.lormeno.android.videoendorseme.R.id.name);
        phone = (TextView) itemView.findViewById(com.lormeno.android.videoendorseme.R.id.phone);
        email = (TextView) itemView.findViewById(com.lormeno.android.videoendorseme.R.id.email);
        address = (TextView) itemView.findViewById(com.lormeno.android.videoendorseme.R.id.address);
        clientsImage = (ImageView) itemView.findViewById(com.lormeno.android.videoendorseme.R.id.imageViewAvatar);
        header = (TextView) itemView.findViewById(com.lormeno.android.videoendorseme.R.id.header);
        viewProfile = (Button) itemView.findViewById(com.lormeno.android.videoendorseme.R.id.viewProfile);
        schedule = (Button) itemView.findViewById(com.lormeno.android.videoendorseme.R.id.schedule);
        containerMain = (LinearLayout) itemView.findViewById(com.lormeno.android.videoendorseme.R.id.containerMain);

        // The header is hidden only when type is 1. Since both adapters always request that type,
        // their rows never show it, and container stays visible in every case.
        if (type == TYPE_LIST) {
            header.setVisibility(View.GONE);
        }
    }
}
