/*
 * Binds a list of caregiver services to rows that show each service's name. Each service object is
 * stored as its card's tag, and the card gets the supplied click listener, so one handler can read
 * the tapped service from the clicked view. The item view type is always MODE_SERVICES (1), which
 * CaregiverServiceViewHolder treats as TYPE_LIST, so the name and card fields used in binding are
 * always looked up.
 */
package com.lormeno.android.clients;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lormeno.android.videoendorseme.R;

import talranex.datastructures.CakeHiveCaregiverService;

import java.util.ArrayList;

public class CaregiversServicesAdapter extends RecyclerView.Adapter<CaregiverServiceViewHolder> {
    private static final String TAG = "CaregiversServicesAdapter";

    private Activity context;

    static final int MODE_SERVICES = 1;
    static final int MODE_SUBSERVICES = 2;
    int mode = MODE_SERVICES;
    private ArrayList<CakeHiveCaregiverService> services;

    View.OnClickListener listener;

    public CaregiversServicesAdapter(Activity context, ArrayList<CakeHiveCaregiverService> services,int mode, View.OnClickListener listener) {
        this.services = services;
        this.context = context;
        this.mode = mode;
        this.listener = listener;

    }

    /**
     * Without a mode argument, mode keeps its default MODE_SERVICES.
     */
    public CaregiversServicesAdapter(Activity context, ArrayList<CakeHiveCaregiverService> services, View.OnClickListener listener) {
        this.services = services;
        this.context = context;
        this.listener = listener;
    }


    @Override
    public CaregiverServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recyclerview_item_caregiverservice, parent, false);
        return new CaregiverServiceViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(CaregiverServiceViewHolder holder, int position) {
        CakeHiveCaregiverService service = services.get(position);
        holder.name.setText(service.getName());
        // The tag lets a single shared listener find the clicked row's service through v.getTag()
        // instead of tracking positions.
        holder.layout.setTag(service);
        holder.layout.setOnClickListener(listener);


    }

    @Override
    public int getItemCount() {
        try {
            // A null services list throws here and the catch yields a count of 0.
            return services.size();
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
