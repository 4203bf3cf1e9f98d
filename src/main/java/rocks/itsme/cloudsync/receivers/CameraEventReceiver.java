/*
 * Broadcast receiver whose onReceive ignores every intent it gets, so its delivery causes no
 * action.
 */
package rocks.itsme.cloudsync.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CameraEventReceiver extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {

    }
}
