/*
 * Passes each user-logged-in broadcast to an OnRequestListener, which can read the success flag
 * and the user data through the two extra keys declared here.
 */
package com.lormeno.android.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lormeno.android.services.OnRequestListener;

public class UserLoggedinReceiver extends BroadcastReceiver {

    public static String BROADCAST_USERLOGEDIN_ACTION = "com.ujat.receive.userloggedinreceiver";
    public static final String EXTRA_SUCCESS = "extra success";
    public static final String EXTRA_USER_DATA = "extra user data";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Delivery goes to the listener current at that moment, which must not be null when a
        // broadcast arrives.
        listener.onIntent(intent);
    }

    private OnRequestListener listener;

    public UserLoggedinReceiver(OnRequestListener listener) {
        this.listener = listener;
    }

    public OnRequestListener getListener() {
        return listener;
    }

    public void setListener(OnRequestListener listener) {
        this.listener = listener;
    }
}
