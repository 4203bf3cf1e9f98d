/*
 * Lists CakeHiveJobPosition records in a RecyclerView, with one card per position.
 * onCreateViewHolder inflates the row layout, and JobPositionsViewHolder finds its views.
 * onBindViewHolder fills in the title, status and creation date. It then sets the position object
 * itself as the card's tag along with the shared click listener, so a tap handler can get back the
 * tapped record through getTag.
 */
package com.lormeno.android.jobs;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lormeno.android.util.Utilities;
import com.lormeno.android.videoendorseme.R;

import talranex.datastructures.CakeHiveJobPosition;

import java.util.ArrayList;

public class JobPositionsAdapter
    extends RecyclerView.Adapter<JobPositionsViewHolder> {



    static final int MODE_SERVICES = 1;
    static final int MODE_SUBSERVICES = 2;

    View.OnClickListener listener;

    private static final String TAG = "JobPositionsAdapter";
    int mode = MODE_SERVICES;

    private ArrayList<CakeHiveJobPosition> services;
    private Activity context;



    /**
     * Keeps a reference to the caller's list rather than a copy, so changes to it appear after the
     * adapter is notified.
     */
    public JobPositionsAdapter(Activity activity, ArrayList<CakeHiveJobPosition> services, int mode,View.OnClickListener listener) {
        this.services = services;
        this.context = activity;
        this.mode = mode;
        this.listener = listener;
    }


    public JobPositionsAdapter(Activity rootView, ArrayList<CakeHiveJobPosition> services, View.OnClickListener clickListener) {
        this.services = services;
        this.context = rootView;
        this.listener = clickListener;
    }



    @Override
    public int getItemViewType(int position) {
        // Every row is TYPE_LIST, so only the first branch of onCreateViewHolder runs, and each
        // holder has all four views looked up before binding.
        return JobPositionsViewHolder.TYPE_LIST;
    }


    @Override
    public JobPositionsViewHolder onCreateViewHolder(ViewGroup parent,
                                                   int viewType) {
        View v = null;

        if (viewType == JobPositionsViewHolder.TYPE_LIST) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_item_jobpositions, parent, false);
        } else {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_item_jobpositions, parent, false);
        }

        return new JobPositionsViewHolder(v, viewType);
    }

    @Override
    public void onBindViewHolder(JobPositionsViewHolder holder, int position) {
        CakeHiveJobPosition service = this.services.get(position);

        holder.name.setText(service.getTitle());
        holder.status.setText(service.getStatus());
        holder.date.setText(service.getCreated());

        // The raw date set above is overwritten at the end. The code tries
        // Utilities.formatAPiDateToLocalStringShort first, and if that throws, it keeps the raw
        // API string. A malformed date still shows as text instead of breaking the row.
        String formattedDateTime = service.getCreated();
        try {
            formattedDateTime = Utilities.formatAPiDateToLocalStringShort(formattedDateTime);
        }
        catch (Exception e) {
            formattedDateTime = service.getCreated();
        }


        holder.date.setText(formattedDateTime);

        // The tag is the whole record rather than its title, so the click handler can reach any
        // field of the tapped position.
        holder.layout.setTag(service);
        holder.layout.setOnClickListener(this.listener);
    }

    @Override
    public int getItemCount() {
        // A null list makes size() throw; that is caught here, so the list shows zero rows instead
        // of crashing.
        int i = 0;
        try {
            i = services.size();
        }
        catch (Exception e) {
            i = 0;
        }
        return i;
    }
}
