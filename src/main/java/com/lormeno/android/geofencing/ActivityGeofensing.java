/*
 * Hosts a screen whose two buttons drive a GeofenceController created once in onCreate. One button
 * rebuilds and registers geofences from the patient orders, and the other unregisters them.
 */
package com.lormeno.android.geofencing;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.lormeno.android.videoendorseme.R;

public class ActivityGeofensing extends AppCompatActivity {

    private static String TAG = "AGeofencinng";
    GeofenceController gc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_geofensing);
        Toolbar toolbar = (Toolbar) findViewById(com.partnersincareathome.android.app.R.id.toolbar);
        setSupportActionBar(toolbar);
        gc = new GeofenceController(this);
    }

    public void add(View view)
    {
        // The list must be refilled before registering, because addGeofences returns without
        // registering anything when the list is empty.
        gc.populateGeofencingListServiceAreas();
        gc.addGeofences(ActivityGeofensing.this);
    }

    public void removeAll(View view)
    {
        gc.removeGeovences(ActivityGeofensing.this);
    }
}
