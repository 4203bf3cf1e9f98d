/*
 * Passes every received broadcast for its action to an OnRequestListener; the success and
 * file-path keys let the sender and the listener agree on the intent's extras.
 */
package com.lormeno.android.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lormeno.android.services.OnRequestListener;

public class ChangeFileReceiver extends BroadcastReceiver {

    public static String BROADCAST_ACTION = "com.ujat.receive.changefilereceiver";
    public static final String EXTRA_SUCCESS = "extra success";
    public static final String EXTRA_FILE_PATH = "extra file path";

    @Override
    public void onReceive(Context context, Intent intent) {
        // No action check happens here, so filtering rests on the IntentFilter used at
        // registration, and the listener must be non-null.
        listener.onIntent(intent);
    }

    private OnRequestListener listener;

    public ChangeFileReceiver(OnRequestListener listener) {
        this.listener = listener;
    }

    public OnRequestListener getListener() {
        return listener;
    }

    public void setListener(OnRequestListener listener) {
        this.listener = listener;
    }
}
