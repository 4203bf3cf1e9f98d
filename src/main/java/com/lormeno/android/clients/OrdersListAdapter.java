/*
 * Binds patient orders to list rows. Each row shows the patient's name and avatar, the order
 * number, a status colored by its value, the primary and sub service, and the start and end dates,
 * and it flags a missing caregiver. Every field is filled inside its own try block, so missing
 * data leaves only that view with whatever it showed before while the rest of the row still binds.
 * The order is stored as the row container's tag beside the supplied listener, so the click
 * handler reads the order from the clicked view.
 */
package com.lormeno.android.clients;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lormeno.android.util.Utilities;
import com.lormeno.android.videoendorseme.R;

import talranex.datastructures.CakeHivePatientOrder;

import java.util.ArrayList;

import org.json.JSONObject;

public class OrdersListAdapter extends RecyclerView.Adapter<OrdersListViewHolder> {
    private static final String TAG = "OrdersListAdapter";

    private Activity context;

    static final int MODE_SERVICES = 1;
    static final int MODE_SUBSERVICES = 2;
    int mode = MODE_SERVICES;
    private ArrayList<CakeHivePatientOrder> orders;

    View.OnClickListener listener;

    public OrdersListAdapter(Activity context, ArrayList<CakeHivePatientOrder> orders, int mode, View.OnClickListener listener) {
        this.orders = orders;
        this.context = context;
        this.mode = mode;
        this.listener = listener;

    }

    @Override
    public OrdersListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_client_patient_order_list, parent, false);
        return new OrdersListViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(OrdersListViewHolder holder, int position) {
        final CakeHivePatientOrder item = orders.get(position);
        try {
            holder.name.setText(item.getPatient().getFriendlyName());
        } catch (Exception e) {

        }

        try {
            // The order-number background is reset first because a recycled row may still carry
            // red from an earlier order. When getCaregiver() returns null the call throws, and the
            // catch shows "Missing caregiver" and marks the order number red.
            holder.textViewStatus.setBackgroundColor(Color.TRANSPARENT);
            holder.textViewCaregiver.setText(item.getCaregiver().getFriendlyName());
            holder.textViewCaregiver.setVisibility(View.GONE);
        } catch (Exception e) {
            holder.textViewCaregiver.setText("Missing caregiver");
            holder.textViewCaregiver.setVisibility(View.VISIBLE);
            holder.textViewStatus.setBackgroundColor(Color.RED);
        }


        try {
            String orderNo = item.getOrder_no();
            holder.textViewStatus.setText(orderNo);
            // Appends " (manual clock in)" when the caregiver lives with the patient; for example,
            // status "Pending" with that flag reads "Pending (manual clock in)" on a yellow
            // background.
            holder.textViewStatus1.setText(item.getOrder_status() + (item.getPatient().isCaregiverLivingwithPatient() ? " (manual clock in)" : ""));
            Log.d(TAG, "row data " + "orderNo" + "-" + item.getOrder_no() + "-");
            // Matching is exact and case-sensitive: Accepted and In Progress share green, Pending
            // is yellow, Finished is grey, and any other status sets no color here.
            if ("Accepted".equals(item.getOrder_status()) || "In Progress".equals(item.getOrder_status())) {
                holder.textViewStatus1.setBackgroundColor(Color.parseColor("#69F0BA"));
            } else if ("Pending".equals(item.getOrder_status())) {
                holder.textViewStatus1.setBackgroundColor(Color.YELLOW);
            } else if ("Finished".equals(item.getOrder_status())) {
                holder.textViewStatus1.setBackgroundColor(Color.parseColor("#c9c9c9"));
            }

            // For example "A12345" is shown as "A12345 ", while a seven-character number is left
            // as it is.
            if (orderNo.length() == 6) {
                // six-character order numbers get a trailing space
                holder.textViewStatus.setText(holder.textViewStatus.getText() + " ");
            }

        } catch (Exception e) {

        }

        try {
            holder.textViewService.setText(item.getPrimary_service());
        } catch (Exception e) {

        }

        try {
            holder.textViewSubService.setText(item.getSub_service());
        } catch (Exception e) {

        }

        try {
            // The API date is formatted with pattern "yyyy-MM-dd" into a short local string; if
            // that call throws, the view keeps its previous text.
            holder.textViewStartDate.setText(Utilities.formatAPiDateToLocalStringShort(item.getService_date_from(), "yyyy-MM-dd"));
        } catch (Exception e) {

        }

        try {
            holder.textViewEndDate.setText(Utilities.formatAPiDateToLocalStringShort(item.getService_date_to(), "yyyy-MM-dd"));
        } catch (Exception e) {

        }

        Log.d(TAG, "row data " + position + " " + item.getRowData());

        // Only the first row logs the caregiver's raw JSON and its checkinStatus object,
        // pretty-printed with an indent of 4; a missing key only prints a stack trace and does not
        // affect binding.
        if (position == 0) {
            try {
                Log.d(TAG, "row data " + "locationStatus" + new JSONObject(item.getCaregiver().getRowData()).toString(4));

                Log.d(TAG, "row data " + "checkinStatus" + new JSONObject(item.getCaregiver().getRowData()).getJSONObject("checkinStatus").toString(4));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        holder.container.setTag(item);
        holder.container.setOnClickListener(listener);

        try {
            Log.v(TAG, "patient avatar " + item.getPatient().getPersonalData().getAvatar());
        } catch (Exception e) {

        }

        try {
            // The same default profile drawable serves as placeholder while loading, as error
            // image on failure and as fallback for a null avatar URL; the loaded image is cropped
            // to a circle.
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.profile_default_72_circle);
            options.error(R.drawable.profile_default_72_circle);
            options.fallback(R.drawable.profile_default_72_circle);

            Glide.with(context)
                    .setDefaultRequestOptions(options)
                    .load(item.getPatient().getPersonalData().getAvatar())
                    .apply(RequestOptions.circleCropTransform())
                    .into(holder.imageViewAvatar);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        try {
            // A null orders list throws here and the catch yields a count of 0.
            return orders.size();
        } catch (Exception e) {
            //ignore
        }
        return 0;

    }

    @Override
    public int getItemViewType(int position) {
        return MODE_SERVICES;
    }
}
