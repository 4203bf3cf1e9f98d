/*
 * Forwards each received avatar-change broadcast to an OnRequestListener, whose onIntent reads the
 * outcome through the success and file-path extra keys declared here.
 */
package com.lormeno.android.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lormeno.android.services.OnRequestListener;

public class ChangeAvatarReceiver extends BroadcastReceiver {

    public static String BROADCAST_CHANGE_AVATAR_ACTION = "com.ujat.receive.changeavatarevent";
    public static final String EXTRA_SUCCESS = "extra success";
    public static final String EXTRA_FILE_PATH = "extra file path";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Runs with whatever listener is current, so setListener takes effect on the next
        // broadcast; a null listener throws here.
        listener.onIntent(intent);
    }

    private OnRequestListener listener;

    public ChangeAvatarReceiver(OnRequestListener listener) {
        this.listener = listener;
    }

    public OnRequestListener getListener() {
        return listener;
    }

    public void setListener(OnRequestListener listener) {
        this.listener = listener;
    }
}
