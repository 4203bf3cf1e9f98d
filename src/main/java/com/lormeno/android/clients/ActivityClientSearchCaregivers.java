/*
 * Lets a client look up caregivers by zip code and lists the results. onCreate restores the
 * service labels from shared preferences and prefills the zip from the user's profile or the
 * where-needs-care preference, then searches at once if a zip is present. getData runs
 * GetClientSearchCaregivers, stores the found caregivers in the shared App model and shows them
 * through SearchCaregiversAdapter. The service buttons open the same pickers as the scheduling
 * screen and reuse its request codes. Their labels are updated in onActivityResult but are not
 * part of the search request.
 */
package com.lormeno.android.clients;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormeno.android.location.ApiCallListener;
import com.lormeno.android.services.GetClientSearchCaregivers;
import com.lormeno.android.videoendorseme.App;
import com.lormeno.android.videoendorseme.R;
import com.lormeno.android.videoendorseme.databinding.ActivityClientSearchCaregiversBinding;

import talranex.datastructures.CakeHiveClientsSearchCaregivers;
import talranex.datastructures.CakeHiveUser;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityClientSearchCaregivers extends AppCompatActivity
{
    private final static String TAG ="ActivitySearchCaregivers";
    private ActivityClientSearchCaregiversBinding binding;
    /**
     * Primary service id, handed to the secondary picker so it receives the current primary
     * service.
     */
    int serviceId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityClientSearchCaregiversBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);

        // setProgress with an animate flag exists only from API 24, so older devices use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            binding.content.progressBar.setProgress(0, true);
        else
            binding.content.progressBar.setProgress(0);

        binding.content.recyclerView.setNestedScrollingEnabled(false);
        binding.content.recyclerView.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.content.recyclerView.setLayoutManager(layoutManager);

        // Uses the same preference keys as ActivityClientScheduleACaregiver, and only non-empty
        // values replace the button labels.
        String service = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("extra client service", null);
        serviceId = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getInt("extra client service id", 0);
        if(!TextUtils.isEmpty(service))
            binding.content.buttonPrimaryService.setText(service);

        String sub_service = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("extra client sub service", null);
        if(!TextUtils.isEmpty(sub_service))
            binding.content.buttonSecondaryService.setText(sub_service);

        // Any failure reading the signed-in user's profile is swallowed, leaving the zip field as
        // it was.
        try
        {
            CakeHiveUser user = App.Companion.getModel().getUserData().getUser();
            if (user != null && !TextUtils.isEmpty(user.getMetadataValue("user_profile_zip_code"))) {
                binding.content.editTextNumber2.setText(user.getMetadataValue("user_profile_zip_code"));
            }
        }
        catch (Exception e){}
        // The zip entered on the where-needs-care step wins over the profile's.
        String whereZip = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("extra client where service", null);
        if (!TextUtils.isEmpty(whereZip))
            binding.content.editTextNumber2.setText(whereZip);

        binding.content.button59.setOnClickListener(view -> {
            getData();
        });

        // Searches automatically only when a zip is present. Otherwise no request runs, so the
        // progress bar is hidden straight away.
        if(!TextUtils.isEmpty(binding.content.editTextNumber2.getText().toString().trim()))
        {
            getData();
        }
        else {
            binding.content.progressBar.setVisibility(View.GONE);
        }

        binding.content.buttonPrimaryService.setOnClickListener(view->{
            Intent intent = new Intent(this, ActivityClientCareServicesTypes.class);
            intent.putExtra("Extra type", "Extra activity for result");
            startActivityForResult(intent,ActivityClientScheduleACaregiver.REQUEST_CODE_SELECT_SERVICE);
        });

        binding.content.buttonSecondaryService.setOnClickListener(view->{
            Intent intent = new Intent(this, ActivityClientCareServicesSubTypes.class);
            intent.putExtra("Extra type", "Extra activity for result");
            intent.putExtra("extra client service id", serviceId);
            startActivityForResult(intent,ActivityClientScheduleACaregiver.REQUEST_CODE_SELECT_SECONDARY_SERVICE);
        });
    }

    /**
     * Each call starts a new request. The progress bar stays visible until one of the callbacks
     * hides it.
     */
    private void getData() {
        binding.content.progressBar.setVisibility(View.VISIBLE);

        // Only the company UUID and the trimmed zip text are sent.
        GetClientSearchCaregivers task = new GetClientSearchCaregivers(App.Companion.getModel().getIcareLikeCompanyUUID(), binding.content.editTextNumber2.getText().toString().trim(), new ApiCallListener() {
            @Override
            public void onSuccess(String results) {
                // Hidden first so it goes away even when results is null or parsing fails.
                binding.content.progressBar.setVisibility(View.GONE);
                if (results != null) {
                    try {
                        CakeHiveClientsSearchCaregivers data = new CakeHiveClientsSearchCaregivers(new JSONObject(results));

                        // Replaces the caregivers held by the shared App model, so screens reading
                        // the model see this search's result.
                        App.Companion.getModel().setCaregivers(data.getCaregivers());

                        // A new adapter is built for every result and replaces the previous list.
                        SearchCaregiversAdapter adapter = new SearchCaregiversAdapter(ActivityClientSearchCaregivers.this,data.getCaregivers());
                        binding.content.recyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();

                        try{
                            // An empty result still installs the empty adapter and then shows a
                            // toast.
                            if(data.getCaregivers().size() == 0)
                                Toast.makeText(ActivityClientSearchCaregivers.this, "No caregivers available in your area", Toast.LENGTH_LONG).show();
                        }
                        catch (Exception e){}

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(ActivityClientSearchCaregivers.this, R.string.inf_invalid_response, Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onError(Exception e, String errorString) {
                binding.content.progressBar.setVisibility(View.GONE);
                // Shows the exception message or a generic text. The errorString body is not read
                // here.
                Toast.makeText(ActivityClientSearchCaregivers.this, (e!=null)?(e.getMessage()) : (getString(R.string.txt_something_went_wrong)), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onError(Exception e) {

            }
        });
        task.execute();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode==ActivityClientScheduleACaregiver.REQUEST_CODE_SELECT_SERVICE && resultCode == RESULT_OK )
        {
            if(data != null && !TextUtils.isEmpty(data.getStringExtra("Extra result data"))) {
                binding.content.buttonPrimaryService.setText(data.getStringExtra("Extra result data"));
                serviceId = data.getIntExtra("extra client service id", 0);
                // Clears the secondary label when a new primary service is chosen, so a sub
                // service picked for the previous primary is not kept.
                binding.content.buttonSecondaryService.setText("");
            }
        }
        else if(requestCode==ActivityClientScheduleACaregiver.REQUEST_CODE_SELECT_SECONDARY_SERVICE && resultCode == RESULT_OK)
        {
            if(data != null && !TextUtils.isEmpty(data.getStringExtra("Extra result data"))) {
                binding.content.buttonSecondaryService.setText(data.getStringExtra("Extra result data"));
            }
        }
    }

}
