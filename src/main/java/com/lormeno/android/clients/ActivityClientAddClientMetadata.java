/*
 * Lets the logged-in user edit their address metadata and posts it as a JSON array of field and
 * value entries through PostMetatagsTask. onCreate first fills the form from the user's non-empty
 * metadata values, and selects country and state through ActivityClientScheduleACaregiver.find.
 * When the save succeeds, the zip code is stored in the default shared preferences under
 * ActivityClientCareServicesSubTypes.EXTRA_WHERE. Then ActivityClientSearchCaregivers opens with
 * the "user type" extra set to CLIENT, and this screen finishes.
 */
package com.lormeno.android.clients;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lormeno.android.location.ApiCallListener;
import com.lormeno.android.services.PostMetatagsTask;
import com.lormeno.android.videoendorseme.App;
import com.lormeno.android.videoendorseme.R;
import com.lormeno.android.videoendorseme.databinding.ActivityClientsAddClientMetadataBinding;

import talranex.datastructures.CakeHiveResultData;
import talranex.datastructures.CakeHiveUser;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivityClientAddClientMetadata extends AppCompatActivity {

    /**
     * Assigned in onCreate before any listener that reads it is registered.
     */
    ActivityClientsAddClientMetadataBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.binding = ActivityClientsAddClientMetadataBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        String[] countries = getResources().getStringArray(R.array.array_countries);
        String[] states = getResources().getStringArray(R.array.state_list);

        // When there is no user, nothing is filled in and the form keeps its layout defaults.
        CakeHiveUser user = App.Companion.getModel().getUserData().getUser();
        if (user != null) {
            // TextUtils.isEmpty treats both null and "" as empty, so a missing key leaves the
            // field untouched instead of blanking it.
            if (!TextUtils.isEmpty(user.getMetadataValue("user_profile_address"))) {
                binding.content.editTextAddress1.setText(user.getMetadataValue("user_profile_address"));
            }

            if (!TextUtils.isEmpty(user.getMetadataValue("user_profile_address2"))) {
                binding.content.editTextAddress2.setText(user.getMetadataValue("user_profile_address2"));
            }

            if (!TextUtils.isEmpty(user.getMetadataValue("user_profile_city"))) {
                binding.content.editTextCity.setText(user.getMetadataValue("user_profile_city"));
            }

            if (!TextUtils.isEmpty(user.getMetadataValue("user_profile_zip_code"))) {
                binding.content.editTextZip.setText(user.getMetadataValue("user_profile_zip_code"));
            }

            if (!TextUtils.isEmpty(user.getMetadataValue("user_profile_zip_code"))) {
                binding.content.editTextZip.setText(user.getMetadataValue("user_profile_zip_code"));
            }
            // An exception during either lookup is swallowed, and the spinner keeps its current
            // selection.
            try {
                if (!TextUtils.isEmpty(user.getMetadataValue("user_profile_country"))) {
                    binding.content.editTextCountry1.setSelection(ActivityClientScheduleACaregiver.find(countries, user.getMetadataValue("user_profile_country")));
                }
            } catch (Exception e) {

            }

            try {
                if (!TextUtils.isEmpty(user.getMetadataValue("user_profile_state"))) {
                    binding.content.editTextTextState1.setSelection(ActivityClientScheduleACaregiver.find(states, user.getMetadataValue("user_profile_state")));
                }
            } catch (Exception e) {

            }
        }

        binding.content.buttonSave.setOnClickListener( view -> {
            // Builds six entries at indexes 0 to 5: state, city, zip, address, address2 and
            // country. Each has fieldType INPUT and a field key equal to the key read during
            // prefill, so a saved value shows up the next time this screen opens.
            JSONArray array = new JSONArray();
            try {
                 array.put(0, new JSONObject()
                         .put("fieldType", "INPUT")
                         .put("field", "user_profile_state")
                         .put("value", binding.content.editTextTextState1.getSelectedItem().toString().trim())
                 )
                 .put(1, new JSONObject()
                         .put("fieldType", "INPUT")
                         .put("field", "user_profile_city")
                         .put("value", binding.content.editTextCity.getText().toString().trim())
                 )
                 .put(2, new JSONObject()
                         .put("fieldType", "INPUT")
                         .put("field", "user_profile_zip_code")
                        .put("value", binding.content.editTextZip.getText().toString().trim())
                 )
                 .put(3, new JSONObject()
                         .put("fieldType", "INPUT")
                         .put("field", "user_profile_address")
                        .put("value", binding.content.editTextAddress1.getText().toString().trim())
                 )
                 .put(4, new JSONObject()
                         .put("fieldType", "INPUT")
                         .put("field", "user_profile_address2")
                        .put("value", binding.content.editTextAddress2.getText().toString().trim())
                 )
                    .put(5, new JSONObject()
                            .put("fieldType", "INPUT")
                            .put("field", "user_profile_country")
                            .put("value", binding.content.editTextCountry1.getSelectedItem().toString().trim())
                    );

                 // The task receives the application's hive client, the listener, the user's UUID
                 // and the array built above.
                 PostMetatagsTask task = new PostMetatagsTask(((App) getApplication()).getHiveClient(), new ApiCallListener() {
                      @Override
                      public void onSuccess(String responseBody) {
                          binding.content.progressBar.setVisibility(View.GONE);

                          if (responseBody != null) {
                              try {
                                  CakeHiveResultData response = new CakeHiveResultData(responseBody);
                                  if (response.isSuccess()) {
                                      // The zip code is read from the field again when the
                                      // response arrives, not at click time. If the user edits it
                                      // during the request, the new text is what gets stored.
                                      PreferenceManager.getDefaultSharedPreferences(ActivityClientAddClientMetadata.this).edit().putString(ActivityClientCareServicesSubTypes.EXTRA_WHERE, binding.content.editTextZip.getText().toString().trim()).apply();
                                      Intent intent = new Intent(ActivityClientAddClientMetadata.this, ActivityClientSearchCaregivers.class);
                                      intent.putExtra("user type", "CLIENT");
                                      ActivityClientAddClientMetadata.this.startActivity(intent);
                                      // Finishing after startActivity removes this screen, so Back
                                      // from the search screen does not return here.
                                      ActivityClientAddClientMetadata.this.finish();
                                  } else {
                                      Toast.makeText(ActivityClientAddClientMetadata.this, R.string.inf_invalid_response, Toast.LENGTH_LONG).show();
                                  }
                              } catch (Exception e) {
                                  e.printStackTrace();
                                  Toast.makeText(ActivityClientAddClientMetadata.this, R.string.inf_invalid_response, Toast.LENGTH_LONG).show();
                              }
                          }
                      }

                      @Override
                      public void onError(Exception e) {

                      }

                      @Override
                      public void onError(Exception e, String url) {
                          binding.content.progressBar.setVisibility(View.GONE);
                          Toast.makeText(ActivityClientAddClientMetadata.this, (e != null ? e.getMessage() : ActivityClientAddClientMetadata.this.getString(R.string.txt_something_went_wrong)), Toast.LENGTH_LONG).show();
                      }
                  }, App.Companion.getModel().getUserData().getUser().getUserUUID(), array);

                 task.execute();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(ActivityClientAddClientMetadata.this, R.string.txt_something_went_wrong, Toast.LENGTH_LONG).show();
            }
        });
    }
}
