/*
 * Takes the caregiver UUID from the "uuid" extra. It asks GetJobFormInputs for that caregiver's
 * forms under the enterprise UUID held in CakeHiveClient. The answer is parsed into
 * CakeHiveJobApplicationForms. The user's name becomes the title, and the forms feed a
 * CaregiverProfileAdapter. A parse or setup failure shows the invalid-response toast. A failed
 * request shows the exception's message or a generic text.
 */
package com.lormeno.android.clients;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormeno.android.location.ApiCallListener;
import com.lormeno.android.services.GetJobFormInputs;
import com.lormeno.android.videoendorseme.R;
import com.lormeno.android.videoendorseme.databinding.ActivityClientServiceOrdersBinding;

import talranex.CakeHiveClient;
import talranex.datastructures.CakeHiveJobApplicationForms;

import org.json.JSONObject;

/**
 * A caregiver's profile as a client sees it from the search: the caregiver's job profile forms,
 * each expanding to its answers. The caregiver comes in the "uuid" extra.
 */
public class ActivityClientCaregiverProfile extends AppCompatActivity {

    private static final String TAG = "ActivityClientCaregiverProfile";
    private ActivityClientServiceOrdersBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityClientServiceOrdersBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);

        binding.content.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // When the extra is missing, getStringExtra gives null, and that null is passed on as the
        // caregiver UUID.
        getData(getIntent().getStringExtra("uuid"));
    }

    private void getData(String caregiverUUID) {
        new GetJobFormInputs(CakeHiveClient.enterpriseUUID, caregiverUUID, null, new ApiCallListener() {
            @Override
            public void onSuccess(String data) {
                // The progress bar is hidden before parsing, so it disappears whether or not
                // parsing succeeds.
                binding.content.progressBar.setVisibility(View.GONE);
                // This catches every Exception, not only JSONException. A runtime failure while
                // reading the user or building the adapter ends in the toast instead of a crash.
                try {
                    CakeHiveJobApplicationForms forms = new CakeHiveJobApplicationForms(new JSONObject(data));
                    // The title waits for the answer, because the caregiver's name comes only from
                    // the response.
                    setTitle(forms.getUser().getFriendlyName());
                    binding.content.recyclerView.setAdapter(new CaregiverProfileAdapter(ActivityClientCaregiverProfile.this, forms.getForms()));
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(ActivityClientCaregiverProfile.this, R.string.inf_invalid_response, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onError(Exception e, String error) {
                binding.content.progressBar.setVisibility(View.GONE);
                // The error string argument is not shown. A null exception falls back to the
                // generic text.
                Toast.makeText(ActivityClientCaregiverProfile.this, e != null ? e.getMessage() : getString(R.string.txt_something_went_wrong), Toast.LENGTH_LONG).show();
            }
        }).execute();
    }
}
