/*
 * Delivers broadcasts about a changed file counter to an OnRequestListener, which can read the
 * success flag, the parent directory and the counter value from the extras named here.
 */
package com.lormeno.android.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lormeno.android.services.OnRequestListener;

public class ChangedUserFilesCounterReceiver extends BroadcastReceiver {

    public static String BROADCAST_CHANGED_USER_FILES_COUNTER_ACTION = "com.ujat.receive.changeeduserfilescounter";
    public static final String EXTRA_SUCCESS = "extra success";

    /**
     * These two keys identify which directory the count belongs to and the count itself; the
     * sender must use the same strings.
     */
    public static final String EXTRA_PARENTDIR = "extra parent dir";
    public static final String EXTRA_COUNTER = "extra counter";

    @Override
    public void onReceive(Context context, Intent intent) {
        listener.onIntent(intent);
    }

    private OnRequestListener listener;

    public ChangedUserFilesCounterReceiver(OnRequestListener listener) {
        this.listener = listener;
    }

    public OnRequestListener getListener() {
        return listener;
    }

    public void setListener(OnRequestListener listener) {
        this.listener = listener;
    }
}
