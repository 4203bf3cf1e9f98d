package com.lormeno.android.videoendorseme;

import android.content.SharedPreferences;
import android.location.Location;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.lormeno.android.location.LocaitonListener;
import com.lormeno.android.location.LocationUtils;

/**
 * Base of the EVV screens. Opened on its own it shows the device's last known location, which is
 * also processed for check-ins like any other fix.
 */
public class ActivityGps extends AppCompatActivity {

    public static final String TAG = "AGps";

    public SharedPreferences getSp() {
        return PreferenceManager.getDefaultSharedPreferences(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getClass() != ActivityGps.class) {
            return;
        }
        TextView text = new TextView(this);
        text.setPadding(32, 32, 32, 32);
        text.setText("Waiting for the last known location...");
        setContentView(text);

        String userUUID = App.Companion.getModel().getUserData() == null ? null : App.Companion.getModel().getUserData().getUser().getUserUUID();
        new LocationUtils(this, userUUID).getLastLocation(this, new LocaitonListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                super.onLocationChanged(location);
                text.setText(String.format("%f, %f\naccuracy %.0f m\n%s", location.getLatitude(), location.getLongitude(),
                        location.getAccuracy(), LocationUtils.getAddress(ActivityGps.this, location)));
            }
        });
    }
}
