package com.lormeno.android.jobs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lormeno.android.util.Utilities;
import com.lormeno.android.videoendorseme.R;

import talranex.datastructures.CakeHiveJobApplication;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * One card per job application: the position's title, the application status and date.
 */
public class JobApplicationsAdapter extends RecyclerView.Adapter<JobApplicationsViewHolder> {

    private ArrayList<CakeHiveJobApplication> applications;
    View.OnClickListener listener;

    public JobApplicationsAdapter(ArrayList<CakeHiveJobApplication> applications, View.OnClickListener listener) {
        this.applications = applications;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return JobApplicationsViewHolder.TYPE_LIST;
    }

    @Override
    public JobApplicationsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_item_job_applications, parent, false);
        return new JobApplicationsViewHolder(v, viewType);
    }

    @Override
    public void onBindViewHolder(JobApplicationsViewHolder holder, int position) {
        CakeHiveJobApplication application = applications.get(position);
        try {
            JSONObject j = new JSONObject(application.getRowData());
            JSONObject jobPosition = j.optJSONObject("job_position");
            holder.name.setText(jobPosition != null ? jobPosition.optString("title") : j.optString("jobPositionUUID"));
            holder.status.setText(j.optString("status"));
            holder.date.setText(Utilities.formatAPiDateToLocalStringShort(j.optString("created")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.layout.setTag(application);
        holder.layout.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        return applications == null ? 0 : applications.size();
    }
}
