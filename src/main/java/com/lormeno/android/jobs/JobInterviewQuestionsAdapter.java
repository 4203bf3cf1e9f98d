/*
 * Shows a list of interview question strings in a RecyclerView, with one card per string.
 * onCreateViewHolder inflates the row layout, and JobInterviewQuestionsViewHolder looks up its
 * views. onBindViewHolder then writes the string into the name view, hides the status and date
 * views, and sets the string as the card's tag along with the shared click listener. A tap handler
 * can therefore read back which question was tapped.
 */
package com.lormeno.android.jobs;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lormeno.android.videoendorseme.R;

import java.util.ArrayList;

public class JobInterviewQuestionsAdapter
    extends RecyclerView.Adapter<JobInterviewQuestionsViewHolder> {



    static final int MODE_SERVICES = 1;
    static final int MODE_SUBSERVICES = 2;

    View.OnClickListener listener;

    private static final String TAG = "JobInterviewQAdapter";
    int mode = MODE_SERVICES;

    private ArrayList<String> services;
    private Activity context;



    /**
     * Keeps a reference to the caller's list rather than a copy, so later changes to that list
     * appear once the adapter is told to refresh.
     */
    public JobInterviewQuestionsAdapter(Activity activity, ArrayList<String> services, int mode,View.OnClickListener listener) {
        this.services = services;
        this.context = activity;
        this.mode = mode;
        this.listener = listener;
    }


    public JobInterviewQuestionsAdapter(Activity rootView, ArrayList<String> services, View.OnClickListener clickListener) {
        this.services = services;
        this.context = rootView;
        this.listener = clickListener;
    }



    @Override
    public int getItemViewType(int position) {
        // Every row reports TYPE_LIST, so onCreateViewHolder never takes its else branch and each
        // holder has its views looked up.
        return JobInterviewQuestionsViewHolder.TYPE_LIST;
    }


    @Override
    public JobInterviewQuestionsViewHolder onCreateViewHolder(ViewGroup parent,
                                                   int viewType) {
        View v = null;

        if (viewType == JobInterviewQuestionsViewHolder.TYPE_LIST) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_item_job_interviewquestions, parent, false);
        } else {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_item_job_interviewquestions, parent, false);
        }

        return new JobInterviewQuestionsViewHolder(v, viewType);
    }

    @Override
    public void onBindViewHolder(JobInterviewQuestionsViewHolder holder, int position) {
        // position comes from RecyclerView within 0..getItemCount()-1, so get does not go out of
        // range while the list is unchanged.
        String service = this.services.get(position);

        holder.name.setText(service.toString());
        holder.status.setVisibility(View.GONE);
        holder.date.setVisibility(View.GONE);

        holder.layout.setTag(service);
        // One listener instance is shared by every card; it tells rows apart only through the tag
        // set just above.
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
