/*
 * First step of the care-request flow, asking who needs care. Each of two buttons stores its own
 * label text under "extra client who service" in default SharedPreferences, then opens
 * ActivityClientWhenNeedsCare and closes this screen.
 */
package com.lormeno.android.clients;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lormeno.android.videoendorseme.databinding.ActivityClientWhoNeedsCareBinding;

public class ActivityClientWhoNeedsCare extends AppCompatActivity {


    ActivityClientWhoNeedsCareBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityClientWhoNeedsCareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);


        binding.content.button54.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // save data //
                PreferenceManager.getDefaultSharedPreferences(ActivityClientWhoNeedsCare.this).edit().putString("extra client who service", binding.content.button54.getText().toString()).apply();
                startNextActivity();
            }
        });
        binding.content.button55.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // save data //
                PreferenceManager.getDefaultSharedPreferences(ActivityClientWhoNeedsCare.this).edit().putString("extra client who service", binding.content.button55.getText().toString()).apply();
                startNextActivity();
            }
        });
    }

    /**
     * Each step starts the next one and finishes itself, so the screens run Who, When, Where, then
     * caregiver search, with each replaced by the next.
     */
    private void startNextActivity() {
        Intent intent = new Intent(ActivityClientWhoNeedsCare.this, ActivityClientWhenNeedsCare.class);
        startActivity(intent);
        finish();
    }


}
