/*
 * Second step of choosing a care service. It loads the sub-services of the service whose id
 * arrives as EXTRA_SERVICE_ID, caches them in the app model's sub-service map under that id, and
 * lists them. Tapping a row stores the sub-service name and id in the default shared preferences.
 * If the screen was started with EXTRA_TYPE set to MODE_ACTIVITY_FOR_RESULT, it returns the name
 * to the caller; otherwise it opens ActivityClientWhoNeedsCare and finishes. The EXTRA_ constants
 * are keys used for intent extras and for preference entries across the client screens.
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
import com.lormeno.android.videoendorseme.databinding.ActivityClientCareSubTypesBinding;

import talranex.datastructures.CakeHiveCaregiverService;
import talranex.datastructures.CakeHiveCaregiverServices;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityClientCareServicesSubTypes extends AppCompatActivity {

    /**
     * These strings serve both as intent extra names and as shared preference keys. For example,
     * EXTRA_SUBSERVICE is only a preference key here, and ActivityClientAddClientMetadata stores
     * the zip code under EXTRA_WHERE.
     */
    public static final String EXTRA_SERVICE    = "extra client service";
    public static final String EXTRA_SERVICE_ID = "extra client service id";
    public static final String EXTRA_SUBSERVICE = "extra client sub service";
    public static final String EXTRA_SUBSERVICE_ID = "extra client sub service id";
    public static final String EXTRA_WHO        = "extra client who service";
    public static final String EXTRA_WHEN       = "extra client when service";
    public static final String EXTRA_WHERE      = "extra client where service";

    private static final String TAG = "ActivityClientCareSubTypes";

    private ActivityClientCareSubTypesBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityClientCareSubTypesBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);

        // The two-argument setProgress overload exists only from API level 24 (N), so older
        // devices use the plain call.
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
        // The int extra is turned into a string. A missing extra gives "0", and this same string
        // is the key for the cache below.
        String id = "" + getIntent().getIntExtra(EXTRA_SERVICE_ID, 0);

        GetCaregiversServices task = new GetCaregiversServices(
                null,
                id,
                new ApiCallListener() {
            @Override
            public void onSuccess(String responseBody) {
                binding.content.progressBar.setVisibility(View.GONE);

                if (responseBody != null) {
                    try {
                        CakeHiveCaregiverServices services = new CakeHiveCaregiverServices(new JSONObject(responseBody));
                        App.Companion.getModel().getSubServices().put(id, services.getServices());
                        // Each row's tag holds its CakeHiveCaregiverService, and the click handler
                        // reads the service back from the view's tag.
                        CaregiversServicesAdapter adapter = new CaregiversServicesAdapter(ActivityClientCareServicesSubTypes.this, services.getServices(), 2, (view) -> {
                            CakeHiveCaregiverService service = (CakeHiveCaregiverService) view.getTag();
                            Intent intent = new Intent(getApplicationContext(), ActivityClientWhoNeedsCare.class);
                            // The extra is named EXTRA_SERVICE, but it carries the sub-service
                            // name.
                            intent.putExtra(EXTRA_SERVICE, service.getName());
                            PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putString(EXTRA_SUBSERVICE, service.getName()).apply();
                            PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putInt(EXTRA_SUBSERVICE_ID, service.getId()).apply();
                            // In result mode the caller receives only the name under
                            // EXTRA_RESULT_DATA. The id is available only through the preference
                            // written above.
                            if (ActivityClientCareServicesTypes.MODE_ACTIVITY_FOR_RESULT.equals(getIntent().getStringExtra(ActivityClientCareServicesTypes.EXTRA_TYPE))) {
                                Intent data = new Intent();
                                data.putExtra(ActivityClientCareServicesTypes.EXTRA_RESULT_DATA, service.getName());
                                setResult(RESULT_OK, data);
                                finish();
                            } else {
                                startActivity(intent);
                                ActivityClientCareServicesSubTypes.this.finish();
                            }
                        });
                        binding.content.recyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(ActivityClientCareServicesSubTypes.this, R.string.inf_invalid_response, Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onError(Exception e, String url) {
                binding.content.progressBar.setVisibility(View.GONE);
                Toast.makeText(ActivityClientCareServicesSubTypes.this, (e != null ? e.getMessage() : ActivityClientCareServicesSubTypes.this.getString(R.string.txt_something_went_wrong)), Toast.LENGTH_LONG).show();
            }
        });

        task.execute();
    }
}
