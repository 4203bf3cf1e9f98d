/*
 * Handles ACTION_GETPROFILES by loading the metadata of the app's company uuid from the hive
 * client. It returns that metadata through the PendingIntent stored under PENDING_RESULT_EXTRA.
 * The reply carries RESULT_CODE with the JSON under "url", or ERROR_CODE with no data if the call
 * fails. A cancelled PendingIntent is only logged.
 */
package com.lormeno.android.services;

import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.Nullable;

import com.lormeno.android.videoendorseme.App;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class IntentServiceGetProfiles extends IntentService {
    public static final String PENDING_RESULT_EXTRA = "pending_result";
    public static final String URL_EXTRA = "url";
    public static final String GETINGPROFILES_RESULT_EXTRA = "url";

    public static final String ACTION_GETPROFILES = "com.ujabtech.android.services.action.GETPROFILES";
    private static final String EXTRA_PARAM1 = "com.ujabtech.android.services.extra.PARAM1";
    private static final String EXTRA_PARAM2 = "com.ujabtech.android.services.extra.PARAM2";
    public static final int RESULT_CODE = 0;
    public static final int INVALID_URL_CODE = 1;
    public static final int ERROR_CODE = 2;
    public static final String TAG = "IntServiceGetProf";

    public IntentServiceGetProfiles() {
        super("IntentServiceGetProfiles");

    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_GETPROFILES.equals(action)) {
                final String param1 = intent.getStringExtra(EXTRA_PARAM1);
                final String param2 = intent.getStringExtra(EXTRA_PARAM2);
                handleAction(intent,param1, param2);
            } else {
                Log.v(TAG, "action not found " + action);
            }
        }
    }

    /**
     * Sends the company metadata to the pending result of the intent.
     */
    private void handleAction(Intent intent,String param1, String param2) {
        PendingIntent reply = intent.getParcelableExtra(PENDING_RESULT_EXTRA);
        try {

            Intent resultIntent = new Intent();
            try{
                String profiles;
                // getApplication is cast to App to reach the hive client, while the other services
                // here use App.Companion.getInstance(); the uuid comes from
                // App.Companion.getCompanyUUID, not from the two parameters.
                profiles = ((App)getApplication()).getHiveClient().getMetadata(App.Companion.getCompanyUUID());

                resultIntent.putExtra("url", profiles);

                reply.send(this, RESULT_CODE, resultIntent);
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception in the fetch or the success send, including a cancelled
                // PendingIntent there, is answered with ERROR_CODE; if this send is cancelled too,
                // the outer catch logs it.
                reply.send(ERROR_CODE);

            }
        } catch (PendingIntent.CanceledException e) {
            Log.i(TAG, "reply cancelled", e);
        }
    }
}
