/*
 * First step of choosing a care service. It requests the top-level services by passing null for
 * both identifying arguments, stores the list in the app model through setServices, and shows it
 * in a list. Tapping a row saves the service name and id in the default shared preferences under
 * ActivityClientCareServicesSubTypes keys. If the screen was started with EXTRA_TYPE set to
 * MODE_ACTIVITY_FOR_RESULT, it returns the choice as a result. Otherwise it opens
 * ActivityClientCareServicesSubTypes with the name and id and finishes.
 */
package com.lormeno.android.clients;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormeno.android.location.ApiCallListener;
import com.lormeno.android.services.GetCaregiversServices;
import com.lormeno.android.videoendorseme.App;
import com.lormeno.android.videoendorseme.R;
import com.lormeno.android.videoendorseme.databinding.ActivityClientCareTypesBinding;

import talranex.datastructures.CakeHiveCaregiverService;
import talranex.datastructures.CakeHiveCaregiverServices;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityClientCareServicesTypes extends AppCompatActivity {

    /**
     * Result keys read by whoever started this screen for a result. In this file both keys carry
     * the same service name.
     */
    public static final String EXTRA_RESULT_DATA = "Extra result data";
    public static final String EXTRA_RESULT_DATA_SERVICE = "Extra result data service";

    /**
     * This constant is a value, not a key: a caller puts it under EXTRA_TYPE.
     * ActivityClientCareServicesSubTypes checks the same value in its own intent, so result mode
     * there must be requested separately.
     */
    public static final String MODE_ACTIVITY_FOR_RESULT = "Extra activity for result";
    public static final String EXTRA_TYPE = "Extra type";

    private static final String TAG = "ActivityClientCareTypes";

    private ActivityClientCareTypesBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityClientCareTypesBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);

        // The two-argument setProgress overload exists only from API level 24 (N).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.content.progressBar.setProgress(0, true);
        } else {
            binding.content.progressBar.setProgress(0);
        }

        binding.content.recyclerView.setNestedScrollingEnabled(false);
        binding.content.recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.content.recyclerView.setLayoutManager(layoutManager);
        getData();
    }

    private void getData() {
        // With both arguments null, the request asks for the top-level service list instead of the
        // children of a given id.
        GetCaregiversServices task = new GetCaregiversServices(
                null,
                null,
                new ApiCallListener() {
            @Override
            public void onSuccess(String responseBody) {
                binding.content.progressBar.setVisibility(View.GONE);

                if (responseBody != null) {
                    try {
                        CakeHiveCaregiverServices services = new CakeHiveCaregiverServices(new JSONObject(responseBody));
                        App.Companion.getModel().setServices(services.getServices());
                        CaregiversServicesAdapter adapter = new CaregiversServicesAdapter(ActivityClientCareServicesTypes.this, services.getServices(), (view) -> {
                            CakeHiveCaregiverService service = (CakeHiveCaregiverService) view.getTag();
                            Intent intent = new Intent(getApplicationContext(), ActivityClientCareServicesSubTypes.class);
                            intent.putExtra(ActivityClientCareServicesSubTypes.EXTRA_SERVICE, service.getName());
                            intent.putExtra(ActivityClientCareServicesSubTypes.EXTRA_SERVICE_ID, service.getId());

                            // The preferences are written before the branch, so they are updated
                            // in both result mode and navigation mode.
                            PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putString(ActivityClientCareServicesSubTypes.EXTRA_SERVICE, service.getName()).apply();
                            PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putInt(ActivityClientCareServicesSubTypes.EXTRA_SERVICE_ID, service.getId()).apply();

                            if (MODE_ACTIVITY_FOR_RESULT.equals(getIntent().getStringExtra(EXTRA_TYPE))) {
                                // The result carries the name under three keys and the int id
                                // under EXTRA_SERVICE_ID, so callers can read whichever key they
                                // use.
                                Intent data = new Intent();
                                data.putExtra(EXTRA_RESULT_DATA, service.getName());
                                data.putExtra(EXTRA_RESULT_DATA_SERVICE, service.getName());
                                data.putExtra(ActivityClientCareServicesSubTypes.EXTRA_SERVICE, service.getName());
                                data.putExtra(ActivityClientCareServicesSubTypes.EXTRA_SERVICE_ID, service.getId());


                                setResult(RESULT_OK, data);
                                finish();
                            } else {
                                // The id travels as an int extra, which
                                // ActivityClientCareServicesSubTypes reads with getIntExtra and a
                                // default of 0.
                                startActivity(intent);
                                ActivityClientCareServicesTypes.this.finish();
                            }
                        });

                        binding.content.recyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(ActivityClientCareServicesTypes.this, R.string.inf_invalid_response, Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onError(Exception e, String url) {
                binding.content.progressBar.setVisibility(View.GONE);
                Toast.makeText(ActivityClientCareServicesTypes.this, (e != null ? e.getMessage() : ActivityClientCareServicesTypes.this.getString(R.string.txt_something_went_wrong)), Toast.LENGTH_LONG).show();
            }
        });

        task.execute();
    }

}
