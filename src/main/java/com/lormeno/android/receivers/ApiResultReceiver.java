/*
 * Hands each received broadcast straight to an OnRequestListener. It also holds the action name
 * and extra keys that the sender and the listener both use to build and read the intent.
 */
package com.lormeno.android.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lormeno.android.services.OnRequestListener;

public class ApiResultReceiver extends BroadcastReceiver {

    public static String BROADCAST_ACTION = "com.ujat.receive.apiresultreceiver";
    public static final String EXTRA_SUCCESS = "extra success";
    public static final String EXTRA_VALUES_GETTING_COMPANIES = "getting companies";
    public static final String EXTRA_KEY = "extra raw data";
    public static final String EXTRA_RAW = "extra raw data";

    @Override
    public void onReceive(Context context, Intent intent) {
        // The listener is called without a null check, so one must be set before the receiver is
        // registered.
        listener.onIntent(intent);
    }

    private OnRequestListener listener;

    public ApiResultReceiver(OnRequestListener listener) {
        this.listener = listener;
    }

    public OnRequestListener getListener() {
        return listener;
    }

    public void setListener(OnRequestListener listener) {
        this.listener = listener;
    }
}
