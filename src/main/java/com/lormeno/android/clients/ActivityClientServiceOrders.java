/*
 * Shows a list of caregiver services fetched from the server. onCreate inflates the view binding,
 * resets the progress bar and sets up the RecyclerView, then getData starts a
 * GetCaregiversServices request. Its listener hides the progress bar on success or on the
 * two-argument error. On success it parses the response JSON into CakeHiveCaregiverServices and
 * installs a CaregiversServicesAdapter, so the layout manager is already in place when rows
 * arrive.
 */
package com.lormeno.android.clients;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormeno.android.location.ApiCallListener;
import com.lormeno.android.services.GetCaregiversServices;
import com.lormeno.android.videoendorseme.R;
import com.lormeno.android.videoendorseme.databinding.ActivityClientServiceOrdersBinding;

import talranex.datastructures.CakeHiveCaregiverServices;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityClientServiceOrders extends AppCompatActivity {

    private static final String TAG = "ActivityClientCareTypes";
    private ActivityClientServiceOrdersBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityClientServiceOrdersBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);

        // setProgress(int, boolean) with animation exists only from API 24 (N), so older devices
        // use the one-argument setter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.content.progressBar.setProgress(0, true);
        } else {
            binding.content.progressBar.setProgress(0);
        }
        binding.content.recyclerView.setNestedScrollingEnabled(false);
        // Fixed size tells RecyclerView that adapter content changes do not alter its own
        // dimensions, so it can skip a full relayout on updates.
        binding.content.recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.content.recyclerView.setLayoutManager(layoutManager);
        getData();
    }

    private void getData() {

        // Both constructor arguments are null; results come back only through this listener once
        // execute() has been called.
        GetCaregiversServices getCaregiversServices = new GetCaregiversServices(null, null, new ApiCallListener() {
            @Override
            public void onSuccess(String response) {
                binding.content.progressBar.setVisibility(View.GONE);
                try {
                    // A malformed body throws JSONException before any adapter is set, so the list
                    // stays empty and a toast reports the invalid response; the adapter gets a
                    // null click listener.
                    CakeHiveCaregiverServices services = new CakeHiveCaregiverServices(new JSONObject(response));
                    binding.content.recyclerView.setAdapter(new CaregiversServicesAdapter(ActivityClientServiceOrders.this, services.getServices(), null));
                } catch (JSONException e) {
                    Toast.makeText(ActivityClientServiceOrders.this, R.string.inf_invalid_response, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(Exception ex) {

            }

            @Override
            public void onError(Exception what, String string) {
                binding.content.progressBar.setVisibility(View.GONE);
                // Shows the exception's message when an exception is given, otherwise the generic
                // "something went wrong" string resource.
                Toast.makeText(ActivityClientServiceOrders.this, what != null ? what.getMessage() : getString(R.string.txt_something_went_wrong), Toast.LENGTH_LONG).show();
            }
        });
        getCaregiversServices.execute();
    }

}
