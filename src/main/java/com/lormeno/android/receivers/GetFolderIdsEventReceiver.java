/*
 * Relays each folder-ids broadcast to an OnRequestListener given in the constructor; with no
 * no-argument constructor, it is created and registered from code.
 */
package com.lormeno.android.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lormeno.android.services.OnRequestListener;

public class GetFolderIdsEventReceiver extends BroadcastReceiver {

    public static String BROADCAST_GETFOLDERIDS_ACTION = "com.ujat.receive.getFolderIdsEvent";

    public GetFolderIdsEventReceiver(OnRequestListener listener) {
        this.listener = listener;
    }

    private OnRequestListener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any extras are read by the listener, since this class declares no extra keys.
        listener.onIntent(intent);
    }

    public OnRequestListener getListener() {
        return listener;
    }

    public void setListener(OnRequestListener listener) {
        this.listener = listener;
    }
}
