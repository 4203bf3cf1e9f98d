/*
 * Binds a list of care plans to rows of row_careplans_list. Each bind first blanks all seven text
 * views, because a recycled holder still shows the previous row's text, and then fills them group
 * by group. Every row container gets the same listener passed in, with its plan as the tag, so the
 * listener tells rows apart only by that tag. A null list counts as zero rows.
 */
package com.lormeno.android.careplans;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lormeno.android.util.Utilities;
import com.lormeno.android.videoendorseme.R;

import talranex.datastructures.CakeHiveCareplan;

import java.util.ArrayList;

/**
 * One row per care plan: patient, services, days, caregiver and dates. The row container's tag
 * carries its plan for the shared click listener.
 */
public class CareplansListAdapter extends RecyclerView.Adapter<CareplansViewHolder> {
    private static final String TAG = "CareplansListAdapter";

    private ArrayList<CakeHiveCareplan> careplans;
    View.OnClickListener listener;

    public CareplansListAdapter(ArrayList<CakeHiveCareplan> careplans, View.OnClickListener listener) {
        this.careplans = careplans;
        this.listener = listener;
    }

    @Override
    public CareplansViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_careplans_list, parent, false);
        // The view type passed on is the one from getItemViewType, which is TYPE_LIST for every
        // position.
        return new CareplansViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(CareplansViewHolder holder, int position) {
        CakeHiveCareplan plan = careplans.get(position);
        // Each field is set in its own try, so one missing part leaves only its view blank.
        holder.name.setText("");
        holder.textViewService.setText("");
        holder.textViewSubService.setText("");
        holder.textViewStatus.setText("");
        holder.textViewCaregiver.setText("");
        holder.textViewStartDate.setText("");
        holder.textViewEndDate.setText("");
        try {
            holder.name.setText(plan.getPatient().getFriendlyName());
        } catch (Exception e) {
        }
        // Service, sub-service and days share one try. If setting the service throws, the other
        // two stay blank.
        try {
            holder.textViewService.setText(plan.getPrimaryServices());
            holder.textViewSubService.setText(plan.getSubServices());
            holder.textViewStatus.setText(plan.getServiceDays());
        } catch (Exception e) {
        }
        try {
            holder.textViewCaregiver.setText(plan.getCaregiver().getFriendlyName());
        } catch (Exception e) {
        }
        try {
            // The end date is set only if the start date line did not throw.
            holder.textViewStartDate.setText(Utilities.formatAPiDateToLocalStringShort(plan.getPatientOrderInfo().optString("service_date_from")));
            holder.textViewEndDate.setText(Utilities.formatAPiDateToLocalStringShort(plan.getPatientOrderInfo().optString("service_date_to")));
        } catch (Exception e) {
        }
        // Tag and listener are set after all the tries, so a row stays clickable even when some of
        // its fields failed.
        holder.container.setTag(plan);
        holder.container.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows instead of throwing.
        return careplans == null ? 0 : careplans.size();
    }

    @Override
    public int getItemViewType(int position) {
        return CareplansViewHolder.TYPE_LIST;
    }
}
