/*
 * Second step of the client care-request flow, asking when care is needed. Each of four buttons
 * saves its own label text into default SharedPreferences under "extra client when service" and
 * then opens ActivityClientWhereNeedsCare. The handlers differ only in which button they read, so
 * whichever button is tapped last sets the stored value and overwrites any earlier choice.
 */
package com.lormeno.android.clients;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lormeno.android.videoendorseme.databinding.ActivityClientWhenNeedsCareBinding;

public class ActivityClientWhenNeedsCare extends AppCompatActivity {


    ActivityClientWhenNeedsCareBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityClientWhenNeedsCareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        // The saved value is the button's visible label text, so changing that string resource
        // changes what is stored. apply() writes asynchronously, so the tap is not held up before
        // the next screen opens.
        binding.content.button54.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // save data //
                PreferenceManager.getDefaultSharedPreferences(ActivityClientWhenNeedsCare.this).edit().putString("extra client when service", binding.content.button54.getText().toString()).apply();
                startNextActivity();
            }
        });
        binding.content.button55.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // save data //
                PreferenceManager.getDefaultSharedPreferences(ActivityClientWhenNeedsCare.this).edit().putString("extra client when service", binding.content.button55.getText().toString()).apply();
                startNextActivity();
            }
        });
        binding.content.button56.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // save data //
                PreferenceManager.getDefaultSharedPreferences(ActivityClientWhenNeedsCare.this).edit().putString("extra client when service", binding.content.button56.getText().toString()).apply();
                startNextActivity();
            }
        });
        binding.content.button57.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // save data //
                PreferenceManager.getDefaultSharedPreferences(ActivityClientWhenNeedsCare.this).edit().putString("extra client when service", binding.content.button57.getText().toString()).apply();
                startNextActivity();
            }
        });
    }

    /**
     * finish() closes this screen after launching the next one, so pressing back on
     * ActivityClientWhereNeedsCare does not return here.
     */
    private void startNextActivity() {
        Intent intent = new Intent(ActivityClientWhenNeedsCare.this, ActivityClientWhereNeedsCare.class);
        startActivity(intent);
        finish();
    }

}
