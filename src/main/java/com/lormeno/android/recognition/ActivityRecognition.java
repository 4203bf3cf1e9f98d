package com.lormeno.android.recognition;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.location.DetectedActivity;
import com.lormeno.android.videoendorseme.databinding.ContentActivityRecognitionBinding;

import java.util.ArrayList;

/**
 * Debug screen: the button asks for activity updates, and the list shows the activities last
 * detected by ActivityIntentService, refreshed whenever it stores new ones.
 */
public class ActivityRecognition extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    private ContentActivityRecognitionBinding binding;
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ContentActivityRecognitionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        binding.activitiesListview.setAdapter(adapter);
        binding.ActivityRecognition.setOnClickListener(v -> ActivityIntentService.requestUpdates(getApplicationContext()));
        updateDetectedActivitiesList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(this);
        updateDetectedActivitiesList();
    }

    @Override
    protected void onPause() {
        PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(this);
        super.onPause();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (ActivityIntentService.DETECTED_ACTIVITY.equals(key)) {
            updateDetectedActivitiesList();
        }
    }

    private void updateDetectedActivitiesList() {
        ArrayList<DetectedActivity> activities = ActivityIntentService.detectedActivitiesFromJson(
                PreferenceManager.getDefaultSharedPreferences(this).getString(ActivityIntentService.DETECTED_ACTIVITY, ""));
        adapter.clear();
        for (DetectedActivity activity : activities) {
            adapter.add(ActivityIntentService.getActivityString(activity.getType()) + " " + activity.getConfidence() + "%");
        }
    }
}
