/*
 * Binds a list of CakeHiveUser patients to rows inflated from row_client_patient. RecyclerView
 * asks getItemViewType, which returns 1 for every position, then onCreateViewHolder with that
 * type, so each SearchCaregiverViewHolder hides its header. It then calls onBindViewHolder per
 * visible position to fill name, address and avatar and attach the two button actions. The list is
 * held by reference, so edits to it show only after the owner notifies the adapter.
 */
package com.lormeno.android.clients;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lormeno.android.jobs.ActivityJobMyProfile;
import com.lormeno.android.videoendorseme.R;

import talranex.datastructures.CakeHiveUser;

import java.util.ArrayList;

public class PatientsAdapter extends RecyclerView.Adapter<SearchCaregiverViewHolder> {
    private static final String TAG = "PatientsAdapter";

    static final int MODE_SERVICES = 1;
    static final int MODE_SUBSERVICES = 2;

    private ArrayList<CakeHiveUser> patients;
    private Activity context;
    int mode = MODE_SERVICES;

    public PatientsAdapter(Activity context, ArrayList<CakeHiveUser> patients) {
        this.patients = patients;
        this.context = context;
    }

    public PatientsAdapter(Activity context, ArrayList<CakeHiveUser> patients, int mode) {
        this.patients = patients;
        this.context = context;
        this.mode = mode;
    }

    @Override
    public SearchCaregiverViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater. from(parent.getContext()).inflate(R.layout.row_client_patient, parent, false);
        return new SearchCaregiverViewHolder(itemView, viewType);
    }

    @Override
    public void onBindViewHolder(SearchCaregiverViewHolder holder, int pos) {
        final CakeHiveUser user = patients.get(pos);
        holder.name.setText(user.getFriendlyName());
        holder.address.setText(user.getFriendlyAddress());


        // One drawable covers three cases: placeholder while loading, error if the load fails, and
        // fallback when getAvatar returns null. A recycled row therefore shows the default picture
        // until this patient's image arrives.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.profile_default_72_circle);
        requestOptions.error(R.drawable.profile_default_72_circle);
        requestOptions.fallback(R.drawable.profile_default_72_circle);

        Glide.with(context)
                .setDefaultRequestOptions(requestOptions)
                .load(user.getPersonalData().getAvatar())
                .apply(RequestOptions.circleCropTransform())
                .into(holder.clientsImage);

        // The lambdas capture this position's user, and each bind replaces the listeners. A
        // recycled holder therefore never opens the previous patient's profile.
        holder.viewProfile.setOnClickListener((v) -> {
            Intent intent = new Intent(context, ActivityJobMyProfile.class);
            intent.putExtra("userUUID", user.getUserUUID());
            intent.putExtra("filter", "filter json");
            context.startActivity(intent);
        });

        holder.schedule.setOnClickListener((v) -> {
            Intent intent = new Intent(context, ActivityClientSearchCaregivers.class);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // If the list is null, size throws, and the catch reports zero rows instead of crashing.
        try {
            return patients.size();
        } catch(Exception ex) {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // PatientsViewHolder.TYPE_LIST is 1, the same value as
        // SearchCaregiverViewHolder.TYPE_LIST, which the created holders compare against.
        return PatientsViewHolder.TYPE_LIST;
    }
}
