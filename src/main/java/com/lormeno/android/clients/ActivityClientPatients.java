/*
 * Shows the client's patients and reloads them each time the screen resumes, not only on creation.
 * onCreate only sets up the list. onResume calls getData, which shows the progress bar and asks
 * GetClientPatientsTask for the signed-in user's patients. On success the patients are stored in
 * the model and a new PatientsAdapter is set. The options menu adds three fixed items, and
 * onOptionsItemSelected matches their ids to start the add-patient, care types and service address
 * screens.
 */
package com.lormeno.android.clients;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormeno.android.location.ApiCallListener;
import com.lormeno.android.services.GetClientPatientsTask;
import com.lormeno.android.videoendorseme.App;
import com.lormeno.android.videoendorseme.R;
import com.lormeno.android.videoendorseme.databinding.ActivityClientServiceOrdersBinding;

import talranex.datastructures.CakeHiveUsers;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the signed-in client's patients. From here the client adds a patient, enters the service
 * address or starts ordering care; each row opens the patient's profile or the schedule form.
 */
public class ActivityClientPatients extends AppCompatActivity {

    private static final String TAG = "ActivityClientPatients";
    /**
     * These are menu item ids. Each must stay unique and match a case in onOptionsItemSelected.
     */
    private static final int MENU_ADD_PATIENT = 1;
    private static final int MENU_FIND_CARE = 2;
    private static final int MENU_ADDRESS = 3;

    private ActivityClientServiceOrdersBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityClientServiceOrdersBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);

        binding.content.recyclerView.setNestedScrollingEnabled(false);
        binding.content.recyclerView.setHasFixedSize(true);
        // No data is loaded here, because onResume runs right after onCreate and loads it.
        binding.content.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    // Reloads on every return, so a patient added on ActivityAddPatient shows at once.
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only "Add patient" may show in the action bar, and only when there is room. The fourth
        // argument sets the order of the three items.
        menu.add(Menu.NONE, MENU_ADD_PATIENT, 1, "Add patient").setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        menu.add(Menu.NONE, MENU_FIND_CARE, 2, "Find a Care");
        menu.add(Menu.NONE, MENU_ADDRESS, 3, "Service address");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case MENU_ADD_PATIENT:
                startActivity(new Intent(this, ActivityAddPatient.class));
                return true;
            case MENU_FIND_CARE:
                startActivity(new Intent(this, ActivityClientCareServicesTypes.class));
                return true;
            case MENU_ADDRESS:
                startActivity(new Intent(this, ActivityClientAddClientMetadata.class));
                return true;
        }
        // Any other item, such as the home button, goes to the default handling.
        return super.onOptionsItemSelected(item);
    }

    private void getData() {
        // The bar is shown again on every reload, because the previous load hid it.
        binding.content.progressBar.setVisibility(View.VISIBLE);
        new GetClientPatientsTask(App.Companion.getModel().getUserData().getUser().getUserUUID(), new ApiCallListener() {
            @Override
            public void onSuccess(String data) {
                binding.content.progressBar.setVisibility(View.GONE);
                try {
                    CakeHiveUsers users = new CakeHiveUsers(new JSONObject(data));
                    // The schedule form finds the patient by id in the model.
                    App.Companion.getModel().setPatients(users.getUsers());
                    // A new adapter is built on every reload instead of updating the old one, so
                    // the list always matches the latest answer.
                    PatientsAdapter adapter = new PatientsAdapter(ActivityClientPatients.this, users.getUsers());
                    binding.content.recyclerView.setAdapter(adapter);
                    // An empty list still replaces the adapter, so no old rows remain when the
                    // warning shows.
                    if (users.getUsers().size() == 0) {
                        Toast.makeText(ActivityClientPatients.this, "Warning! Please add at least one patient", Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(ActivityClientPatients.this, R.string.inf_invalid_response, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onError(Exception e, String error) {
                binding.content.progressBar.setVisibility(View.GONE);
                // Unlike the other screens, this one shows the error string from the request when
                // the exception is null.
                Toast.makeText(ActivityClientPatients.this, e != null ? e.getMessage() : error, Toast.LENGTH_LONG).show();
            }
        }).execute();
    }
}
