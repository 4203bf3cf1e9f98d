/*
 * Fetches company users for a user type and filter string and publishes them in a
 * GoditsMeListActivity.BROADCAST_ACTION broadcast. onHandleIntent accepts only
 * ACTION_GETCOMPANY_USERS. It reads the user type and uuid extras and passes them to handleAction.
 * handleAction calls adminCompanyUsers2 and puts the raw JSON under URL_EXTRA. Failures produce
 * the same broadcast carrying an EXTRA_ERROR code instead of data.
 */
package com.lormeno.android.services;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.Nullable;

import com.lormeno.android.goditsmeprofile.GoditsMeListActivity;
import com.lormeno.android.videoendorseme.App;

import java.io.IOException;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class IntentServiceGetCompanyUsers extends IntentService {
    public static final String PENDING_RESULT_EXTRA = "pending_result";
    public static final String URL_EXTRA = "url";
    /**
     * Same key as URL_EXTRA, so receivers read the user list under "url".
     */
    public static final String GETINGPROFILES_RESULT_EXTRA = "url";
    /**
     * The user type and uuid are read in onHandleIntent, the filter inside handleAction; a missing
     * filter is passed on as null.
     */
    public static final String EXTRA_USERTYPE = "userType";
    public static final String EXTRA_USERUUID = "userUUID";
    public static final String EXTRA_FILTER = "userFilter";
    public static final String EXTRA_ERROR = "extra_error";

    public static final String ACTION_GETCOMPANY_USERS = "com.lormeno.android.services.action.GETCOMPANYUSERS";
    private static final String EXTRA_PARAM1 = "com.ujabtech.android.services.extra.PARAM1";
    private static final String EXTRA_PARAM2 = "com.ujabtech.android.services.extra.PARAM2";
    public static final int RESULT_CODE = 0;
    public static final int INVALID_URL_CODE = 1;
    public static final int ERROR_CODE = 2;
    public static final int ERROR_CODE_NO_INTERNET = 3;
    public static final String TAG = "IntServiceGetCU";

    public IntentServiceGetCompanyUsers() {
        super("IntentServiceGetProfiles");

    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_GETCOMPANY_USERS.equals(action)) {
                String userType = intent.getStringExtra(EXTRA_USERTYPE);
                String userUUID = intent.getStringExtra(EXTRA_USERUUID);
                handleAction(intent,userUUID,userType);
            } else {
                Log.v(TAG, "action not found " + action);
            }
        }
    }

    /**
     * Fetches the company users of the given type and broadcasts them, or an
     * error code on failure.
     */
    private void handleAction(Intent intent,String userUUID, String userType) {
        try {

            try{
                String profiles;
                profiles = App.Companion.getInstance().getHiveClient()
                        .adminCompanyUsers2(userUUID, userType, "0","20000",intent.getStringExtra(EXTRA_FILTER));

                Intent resultIntent = new Intent();
                resultIntent.putExtra("url", profiles);
                Intent intentGodits = new Intent(GoditsMeListActivity.BROADCAST_ACTION);
                intentGodits.putExtra(URL_EXTRA,profiles);
                sendBroadcast(intentGodits);
            } catch (IOException | SecurityException e) {
                e.printStackTrace();

                Intent intentGodits = new Intent();
                intentGodits.setAction(GoditsMeListActivity.BROADCAST_ACTION);
                intentGodits.putExtra(EXTRA_ERROR,ERROR_CODE_NO_INTERNET);
                sendBroadcast(intentGodits);


            } catch (Exception e) {
                e.printStackTrace();
                Intent intentGodits = new Intent();
                intentGodits.setAction(GoditsMeListActivity.BROADCAST_ACTION);
                intentGodits.putExtra(EXTRA_ERROR,ERROR_CODE);
                sendBroadcast(intentGodits);

            }
        } catch (Exception e) {
            Log.e(TAG, "reply cancelled", e);
        }
    }
}
