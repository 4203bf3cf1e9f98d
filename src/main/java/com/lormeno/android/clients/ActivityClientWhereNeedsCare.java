/*
 * Third step of the flow, asking where care is needed as a number typed into a text field. The
 * field is prefilled with the signed-in user's profile zip code when one is stored. The button
 * saves the field's text under "extra client where service" and opens
 * ActivityClientSearchCaregivers as a client.
 */
package com.lormeno.android.clients;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lormeno.android.videoendorseme.App;
import com.lormeno.android.videoendorseme.databinding.ActivityClientWhereNeedsCareBinding;

import talranex.datastructures.CakeHiveUser;

public class ActivityClientWhereNeedsCare extends AppCompatActivity {


    ActivityClientWhereNeedsCareBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityClientWhereNeedsCareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        // Any failure reading the app model or the user metadata is swallowed, which leaves the
        // field empty instead of stopping the screen.
        try {
            CakeHiveUser cakeHiveUser = App.Companion.getModel().getUserData().getUser();
            if (cakeHiveUser != null) {
                String zip = cakeHiveUser.getMetadataValue("user_profile_zip_code");
                if (!TextUtils.isEmpty(zip)) {
                    binding.content.editTextNumber.setText(cakeHiveUser.getMetadataValue("user_profile_zip_code"));
                }
            }
        } catch (Exception ex) {
            //ignore
        }
        binding.content.button54.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // save data //
                PreferenceManager.getDefaultSharedPreferences(ActivityClientWhereNeedsCare.this).edit().putString("extra client where service", binding.content.editTextNumber.getText().toString()).apply();
                startNextActivity();
            }
        });

    }

    private void startNextActivity() {
        Intent intent = new Intent(ActivityClientWhereNeedsCare.this, ActivityClientSearchCaregivers.class);
        // The search screen receives the "user type" extra as "CLIENT"; finish() keeps back
        // navigation from returning to this step.
        intent.putExtra("user type", "CLIENT");
        startActivity(intent);
        finish();
    }

}
