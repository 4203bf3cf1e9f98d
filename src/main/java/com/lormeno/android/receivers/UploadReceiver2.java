/*
 * Forwards each broadcast for its action unchanged to an OnRequestListener, which does all reading
 * of the intent; the listener is given at construction and can be replaced through setListener.
 */
package com.lormeno.android.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lormeno.android.services.OnRequestListener;

public class UploadReceiver2 extends BroadcastReceiver {

    public static String BROADCAST_ACTION = "com.ujatcare.receiver.uploadreceiver2";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Throws if no listener is set.
        listener.onIntent(intent);
    }

    private OnRequestListener listener;

    public UploadReceiver2(OnRequestListener listener) {
        this.listener = listener;
    }

    public OnRequestListener getListener() {
        return listener;
    }

    public void setListener(OnRequestListener listener) {
        this.listener = listener;
    }
}
