/*
 * onCreate sets up the list and shows any plans already cached in the model, then always calls
 * getData. getData asks GetUsersCareplans for the plans of the model's company UUID and the
 * signed-in user's UUID. On success the answer is parsed, stored back in the model and shown
 * through a new adapter. Each row's tap reads the plan from the tapped view's tag and opens a
 * dialog.
 */
package com.lormeno.android.careplans;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormeno.android.location.ApiCallListener;
import com.lormeno.android.services.GetUsersCareplans;
import com.lormeno.android.videoendorseme.App;
import com.lormeno.android.videoendorseme.R;
import com.lormeno.android.videoendorseme.databinding.ActivityCareplansBinding;

import talranex.datastructures.CakeHiveCareplan;
import talranex.datastructures.CakeHiveCareplansLists;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The signed-in caregiver's care plans. The plans already in the model show at once and are
 * replaced by a fresh list from the server. Tapping a plan shows its description and schedule.
 */
public class ActivityCareplans extends AppCompatActivity {

    private static final String TAG = "ActivityCareplans";
    private ActivityCareplansBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCareplansBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);

        binding.content.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Cached plans show before the request returns. When the model holds none, the list has no
        // adapter until the answer arrives.
        if (App.Companion.getModel().getCareplans() != null) {
            show(App.Companion.getModel().getCareplans());
        }
        getData();
    }

    private void show(CakeHiveCareplansLists careplans) {
        // The lambda casts the view's tag to a plan. This works because CareplansListAdapter tags
        // each row container with its plan.
        binding.content.recyclerView.setAdapter(new CareplansListAdapter(careplans.getCareplans(), v -> showCareplan((CakeHiveCareplan) v.getTag())));
    }

    private void getData() {
        new GetUsersCareplans(App.Companion.getModel().getIcareLikeCompanyUUID(), App.Companion.getModel().getUserData().getUser().getUserUUID(), null, new ApiCallListener() {
            @Override
            public void onSuccess(String data) {
                // The progress bar is hidden before parsing, so it also goes away when the answer
                // turns out to be invalid.
                binding.content.progressBar.setVisibility(View.GONE);
                try {
                    CakeHiveCareplansLists careplans = new CakeHiveCareplansLists(new JSONObject(data));
                    // Storing the list replaces the model's earlier copy. The next opening of this
                    // screen shows it at once, and ActivityServiceAreaDetails matches these plans
                    // to a patient.
                    App.Companion.getModel().setCareplans(careplans);
                    show(careplans);
                    // An empty list still replaces the adapter, so rows from the cached list
                    // disappear along with the toast.
                    if (careplans.getCareplans().size() == 0) {
                        Toast.makeText(ActivityCareplans.this, "You haven't any care plans.", Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(ActivityCareplans.this, R.string.inf_invalid_response, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onError(Exception e, String error) {
                binding.content.progressBar.setVisibility(View.GONE);
                // The exception's message is shown when there is one, else the generic text. The
                // error string argument is not used.
                Toast.makeText(ActivityCareplans.this, e != null ? e.getMessage() : getString(R.string.txt_something_went_wrong), Toast.LENGTH_LONG).show();
            }
        }).execute();
    }

    private void showCareplan(CakeHiveCareplan plan) {
        // The message is the description, then a blank line, then the primary and sub services
        // joined by " / ", then the service days on the last line.
        new AlertDialog.Builder(this)
                .setTitle(plan.getTitle())
                .setMessage(plan.getDescription() + "\n\n" + plan.getPrimaryServices() + " / " + plan.getSubServices() + "\n" + plan.getServiceDays())
                .setPositiveButton(R.string.lbl_ok, null)
                .show();
    }
}
