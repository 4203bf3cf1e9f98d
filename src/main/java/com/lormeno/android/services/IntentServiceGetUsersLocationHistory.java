/*
 * Fetches one user's stored location history through the app's Hive client on the IntentService
 * worker thread, and returns it to the caller through a PendingIntent carried in the request.
 * onHandleIntent accepts only ACTION_GET_LOCATION_HISTORY, reading the user UUID and a date string
 * that arrives under the key "url". handleAction makes the call and picks the result code:
 * RESULT_CODE with the data, ERROR_CODE_NO_INTERNET for I/O or security failures, and ERROR_CODE
 * for any other exception.
 */
package com.lormeno.android.services;

import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Intent;
import android.util.Log;

import com.lormeno.android.videoendorseme.App;

import java.io.IOException;

/** 
 * A subclass of {@link IntentService} used to perform added tasks on request.
 */
public class IntentServiceGetUsersLocationHistory extends IntentService {
    public static final String TAG = "IntServiceGetCU";

    public static final String ACTION_GET_LOCATION_HISTORY = "com.lormeno.android.services.action.GETCOMPANYUSERS";
    public static final String EXTRA_USERUUID = "userUUID";
    public static final String EXTRA_USERTYPE = "userType";
    
    public static final String PENDING_RESULT_EXTRA = "pending_result";
    public static final String URL_EXTRA = "url";
    
    private static final String EXTRA_PARAM1 = "com.ujabtech.android.services.extra.PARAM1";
    private static final String EXTRA_PARAM2 = "com.ujabtech.android.services.extra.PARAM2";
    
    /**
     * The location data goes back under "url", the same string the request uses for its date, so
     * one key serves both directions.
     */
    public static final String LOCATIONS_RESULT_EXTRA = "url";
    
    public static final int RESULT_CODE = 0;
    public static final int INVALID_URL_CODE = 1;
    public static final int ERROR_CODE = 2;
    public static final int ERROR_CODE_NO_INTERNET = 3;

    public IntentServiceGetUsersLocationHistory() {
        // The name given to the superclass labels the worker thread that runs onHandleIntent.
        super("IntentServiceGetProfiles");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_GET_LOCATION_HISTORY.equals(action)) {
                final String locationDate = intent.getStringExtra("url");
                handleAction(intent, intent.getStringExtra(EXTRA_USERUUID), locationDate);
            } else {
            	Log.v(TAG, "action not found "+action);
            }
        }
    }

    private void handleAction(Intent intent, final String userUUID, final String locationDate) {
        PendingIntent reply = intent.getParcelableExtra(PENDING_RESULT_EXTRA);
        try {
            Intent result = new Intent();
            try {
            	App app = (App)getApplication();
                result.putExtra(LOCATIONS_RESULT_EXTRA, app.getHiveClient().usersLocationStoreGet(userUUID, locationDate));
                reply.send(this, RESULT_CODE, result);
            } catch (IOException | SecurityException e) {
                e.printStackTrace();
                // The error branches send only a code and no Intent, so on failure the caller
                // receives no data extra.
                reply.send(ERROR_CODE_NO_INTERNET);
            }   catch (Exception e) {
                e.printStackTrace();
                reply.send(ERROR_CODE);
            }
        } catch (PendingIntent.CanceledException exc) {
            Log.i(TAG, "reply cancelled", exc);
        }
    }
}
