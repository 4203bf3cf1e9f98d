package com.lormeno.android.location;

import android.location.Location;
import android.location.LocationListener;
import android.util.Log;

import androidx.annotation.NonNull;

/**
 * A LocationListener that only logs the fix. Callers subclass it, call super and read the fix
 * themselves; the other callbacks keep their empty defaults.
 */
public class LocaitonListener implements LocationListener {

    private static final String TAG = "LocaitonListener";

    @Override
    public void onLocationChanged(@NonNull Location location) {
        Log.d(TAG, "onLocationChanged " + location);
    }
}
