/*
 * Passes each service-areas broadcast to the OnRequestListener set at construction or through
 * setListener; the class itself reads no extras and keeps no other state.
 */
package com.lormeno.android.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lormeno.android.services.OnRequestListener;

public class GetServiceAreasReceiver extends BroadcastReceiver {

    public static String BROADCAST_ACTION = "com.ujat.receive.getserviceareas";

    public GetServiceAreasReceiver(OnRequestListener listener) {
        this.listener = listener;
    }

    private OnRequestListener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Must have a non-null listener by the time a broadcast arrives.
        listener.onIntent(intent);
    }

    public OnRequestListener getListener() {
        return listener;
    }

    public void setListener(OnRequestListener listener) {
        this.listener = listener;
    }
}
