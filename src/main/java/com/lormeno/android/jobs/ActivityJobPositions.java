package com.lormeno.android.jobs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormeno.android.location.ApiCallListener;
import com.lormeno.android.services.GetJobPositions;
import com.lormeno.android.videoendorseme.ActivityLogin;
import com.lormeno.android.videoendorseme.App;
import com.lormeno.android.videoendorseme.R;
import com.lormeno.android.videoendorseme.databinding.ActivityJobPositionsBinding;

import talranex.datastructures.CakeHiveJobPosition;
import talranex.datastructures.CakeHiveJobPositions;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the open job positions. Picking one remembers it as the last applied position: back on
 * the init screen a signed-in user is asked to confirm the application; anyone else signs in
 * first.
 */
public class ActivityJobPositions extends AppCompatActivity {

    private static final String TAG = "ActivityJobPositions";
    private ActivityJobPositionsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityJobPositionsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);

        binding.content.recyclerView.setHasFixedSize(true);
        binding.content.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getData();
    }

    private void getData() {
        // Without a signed-in user the positions are asked for on behalf of the agency.
        String userUUID = App.Companion.getModel().getUserData() != null
                ? App.Companion.getModel().getUserData().getUser().getUserUUID()
                : App.Companion.getModel().getIcareLikeCompanyUUID();
        new GetJobPositions(userUUID, new ApiCallListener() {
            @Override
            public void onSuccess(String data) {
                binding.content.progressBar.setVisibility(View.GONE);
                try {
                    CakeHiveJobPositions positions = new CakeHiveJobPositions(new JSONObject(data));
                    JobPositionsAdapter adapter = new JobPositionsAdapter(ActivityJobPositions.this, positions.getPositions(),
                            v -> apply((CakeHiveJobPosition) v.getTag()));
                    binding.content.recyclerView.setAdapter(adapter);
                    if (positions.getPositions().size() == 0) {
                        Toast.makeText(ActivityJobPositions.this, "No open positions", Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(ActivityJobPositions.this, R.string.inf_invalid_response, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onError(Exception e, String error) {
                binding.content.progressBar.setVisibility(View.GONE);
                Toast.makeText(ActivityJobPositions.this, e != null ? e.getMessage() : getString(R.string.txt_something_went_wrong), Toast.LENGTH_LONG).show();
            }
        }).execute();
    }

    private void apply(CakeHiveJobPosition position) {
        App.Companion.getModel().setLastAppliedPosition(position);
        if (App.Companion.getModel().getUserData() == null) {
            Toast.makeText(this, "Please login to apply for " + position.getTitle(), Toast.LENGTH_LONG).show();
            startActivity(new Intent(this, ActivityLogin.class));
        }
        finish();
    }
}
