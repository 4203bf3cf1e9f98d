/*
 * Fetches the signed-in user's job applications once in onCreate and lists their positions.
 * GetJobApplications is started with the user's UUID from App's model. Its success callback parses
 * the response into CakeHiveJobApplications and installs a JobApplicationsAdapter, while the
 * two-argument error callback shows a message in a toast. Those two callbacks hide the progress
 * bar before anything else.
 */
package com.lormeno.android.jobs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormeno.android.location.ApiCallListener;
import com.lormeno.android.services.GetJobApplications;
import com.lormeno.android.videoendorseme.App;
import com.lormeno.android.videoendorseme.R;
import com.lormeno.android.videoendorseme.databinding.ActivityJobApplicationsBinding;

import talranex.datastructures.CakeHiveJobApplications;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The signed-in user's job applications. Tapping one opens the interview questions.
 */
public class ActivityJobApplications extends AppCompatActivity {

    private static final String TAG = "ActivityJobApplications";
    private ActivityJobApplicationsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityJobApplicationsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);

        // setHasFixedSize(true) tells the RecyclerView that content changes do not alter its own
        // size, so it can avoid a full relayout.
        binding.content.recyclerView.setHasFixedSize(true);
        binding.content.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getData();
    }

    private void getData() {
        // The user chain is read directly, so this screen expects a logged-in user in App's model.
        new GetJobApplications(App.Companion.getModel().getUserData().getUser().getUserUUID(), new ApiCallListener() {
            @Override
            public void onSuccess(String data) {
                binding.content.progressBar.setVisibility(View.GONE);
                try {
                    CakeHiveJobApplications applications = new CakeHiveJobApplications(new JSONObject(data));
                    // Every row opens the interview questions screen with no extras attached.
                    binding.content.recyclerView.setAdapter(new JobApplicationsAdapter(applications.getPositions(),
                            v -> startActivity(new Intent(ActivityJobApplications.this, ActivityJobInterviewQuestions.class))));
                    // An empty list still installs the adapter, so the toast appears over a list
                    // with no rows.
                    if (applications.getPositions().size() == 0) {
                        Toast.makeText(ActivityJobApplications.this, "You haven't applied for any position yet", Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(ActivityJobApplications.this, R.string.inf_invalid_response, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onError(Exception e, String error) {
                binding.content.progressBar.setVisibility(View.GONE);
                // Falls back to the generic message when no exception was given.
                Toast.makeText(ActivityJobApplications.this, e != null ? e.getMessage() : getString(R.string.txt_something_went_wrong), Toast.LENGTH_LONG).show();
            }
        }).execute();
    }
}
