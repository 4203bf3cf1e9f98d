/*
 * Forwards each location-obtained broadcast to an OnRequestListener and leaves all reading of the
 * intent to it; the listener can be replaced at any time through setListener.
 */
package com.lormeno.android.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lormeno.android.services.OnRequestListener;

public class LocationObtainedReceiver extends BroadcastReceiver {

    public static String BROADCAST_ACTION = "com.ujat.receive.locationobtained";

    public LocationObtainedReceiver(OnRequestListener listener) {
        this.listener = listener;
    }

    private OnRequestListener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The listener current at delivery time gets the intent, and there is no null check.
        listener.onIntent(intent);
    }

    public OnRequestListener getListener() {
        return listener;
    }

    public void setListener(OnRequestListener listener) {
        this.listener = listener;
    }
}
