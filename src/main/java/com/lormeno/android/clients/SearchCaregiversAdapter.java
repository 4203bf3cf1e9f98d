/*
 * Shows caregiver search results, one row_client_search_caregiver row per CakeHiveUser, and routes
 * each row's two buttons. RecyclerView gets type 1 for every position and builds a
 * SearchCaregiverViewHolder with it. onBindViewHolder then fills name, address and a
 * circle-cropped avatar and installs click handlers that capture that row's caregiver. View
 * profile opens the caregiver by UUID. Schedule depends on the signed-in user held by App's model,
 * which decides between scheduling, a refusal toast, or registration.
 */
package com.lormeno.android.clients;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lormeno.android.videoendorseme.ActivityRegisterCaregiverSimple;
import com.lormeno.android.videoendorseme.App;
import com.lormeno.android.videoendorseme.R;

import talranex.datastructures.CakeHiveUser;
import talranex.datastructures.CakeHiveUserData;

import java.util.ArrayList;

public class SearchCaregiversAdapter extends RecyclerView.Adapter<SearchCaregiverViewHolder> {
    private static final String TAG = "SearchCaregiverAdapter";

    static final int MODE_SERVICES = 1;
    static final int MODE_SUBSERVICES = 2;

    private ArrayList<CakeHiveUser> caregivers;
    private Activity context;
    int mode = MODE_SERVICES;

    public SearchCaregiversAdapter(Activity context, ArrayList<CakeHiveUser> caregivers) {
        this.caregivers = caregivers;
        this.context = context;
    }

    public SearchCaregiversAdapter(Activity context, ArrayList<CakeHiveUser> caregivers, int mode) {
        this.caregivers = caregivers;
        this.context = context;
        this.mode = mode;
    }

    @Override
    public SearchCaregiverViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater. from(parent.getContext()).inflate(R.layout.row_client_search_caregiver, parent, false);
        return new SearchCaregiverViewHolder(itemView, viewType);
    }

    @Override
    public void onBindViewHolder(SearchCaregiverViewHolder holder, int pos) {
        final CakeHiveUser user = caregivers.get(pos);
        holder.name.setText(user.getFriendlyName());
        holder.address.setText(user.getFriendlyAddress());


        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.profile_default_72_circle);
        requestOptions.error(R.drawable.profile_default_72_circle);
        requestOptions.fallback(R.drawable.profile_default_72_circle);

        Glide.with(context)
                .setDefaultRequestOptions(requestOptions)
                .load(user.getPersonalData().getAvatar())
                .apply(RequestOptions.circleCropTransform())
                .into(holder.clientsImage);

        // Runs on every bind, including rebinds while scrolling, so one caregiver can be logged
        // many times.
        Log.d(TAG, "CHI " + user.getRowData());

        // The profile screen gets the caregiver's UUID under "uuid", while scheduling below passes
        // getUserID under "ex cid". The two screens read different identifiers.
        holder.viewProfile.setOnClickListener((v) -> {
            Intent intent = new Intent(context, ActivityClientCaregiverProfile.class);
            intent.putExtra("uuid", user.getUserUUID());
            context.startActivity(intent);
        });

        holder.schedule.setOnClickListener((v) -> {
            // CHECK User type. Must be a client

            CakeHiveUserData userData = App.Companion.getModel().getUserData();
            // Without user data, the person is sent to client registration. With user data, the
            // type check below decides.
            if (userData != null && userData.getUser() != null) {
                // The comparison is exact and case-sensitive, so a type of "client" gets the
                // refusal toast rather than the scheduling screen.
                if (userData.getUser().getUserType().equals("CLIENT")) {
                    Intent intent = new Intent(context, ActivityClientScheduleACaregiver.class);
                    intent.putExtra("ex cid", user.getUserID());
                    context.startActivity(intent);

                } else {
                    Toast.makeText(context,"Only client's accounts can order schedule a caregiver. Thank you",Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(context,"Now it's time to register a client's account. Thank you",Toast.LENGTH_LONG).show();

                Intent intent = new Intent(context, ActivityRegisterCaregiverSimple.class);
                intent.putExtra("user type", "CLIENT");
                context.startActivity(intent);
                // finish closes this search screen, so Back from registration does not return to
                // it.
                context.finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        try {
            // If the list is null, size throws, and the catch reports zero rows instead of
            // crashing.
            return caregivers.size();
        } catch(Exception ex) {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return SearchCaregiverViewHolder.TYPE_LIST;
    }
}
