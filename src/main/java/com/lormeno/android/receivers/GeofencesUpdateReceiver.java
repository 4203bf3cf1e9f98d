/*
 * Forwards each geofence-update broadcast unchanged to the current OnRequestListener; only the
 * success extra key is declared for reading the result.
 */
package com.lormeno.android.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lormeno.android.services.OnRequestListener;

public class GeofencesUpdateReceiver extends BroadcastReceiver {

    public static String BROADCAST_ACTION = "com.ujat.receive.geofence updated";
    public static final String EXTRA_SUCCESS = "extra success";

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent is handed over as received, and a null listener would throw here.
        listener.onIntent(intent);
    }

    private OnRequestListener listener;

    public GeofencesUpdateReceiver(OnRequestListener listener) {
        this.listener = listener;
    }

    public OnRequestListener getListener() {
        return listener;
    }

    public void setListener(OnRequestListener listener) {
        this.listener = listener;
    }
}
