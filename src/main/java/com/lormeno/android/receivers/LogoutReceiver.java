/*
 * Hands each logout broadcast to the OnRequestListener it holds, so whoever supplied the listener
 * decides what a logout does.
 */
package com.lormeno.android.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lormeno.android.services.OnRequestListener;

public class LogoutReceiver extends BroadcastReceiver {

    public static String BROADCAST_LOGOUT_ACTION = "com.ujat.receive.logout";

    public LogoutReceiver(OnRequestListener listener) {
        this.listener = listener;
    }

    private OnRequestListener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        // No null check here, so a listener must be set before the receiver is registered.
        listener.onIntent(intent);
    }

    public OnRequestListener getListener() {
        return listener;
    }

    public void setListener(OnRequestListener listener) {
        this.listener = listener;
    }
}
