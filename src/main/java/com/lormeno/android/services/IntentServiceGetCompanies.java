/*
 * Answers a get-companies request by handing the companies JSON back through a PendingIntent, then
 * broadcasting ApiResultReceiver.BROADCAST_ACTION. onHandleIntent dispatches only
 * ACTION_GETCOMPANIES to handleActionGetCompanies and logs other actions. The handler reuses the
 * model's cached companies when that list is non-empty. Otherwise it asks the hive client for the
 * companies of the enterprise uuid.
 */
package com.lormeno.android.services;

import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.Nullable;

import com.lormeno.android.receivers.ApiResultReceiver;
import com.lormeno.android.videoendorseme.App;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class IntentServiceGetCompanies extends IntentService {
    public static final String PENDING_RESULT_EXTRA = "pending_result_getting companies_a";
    public static final String URL_EXTRA = "url";
    /**
     * Same key as URL_EXTRA; the result is stored under the literal "url" in
     * handleActionGetCompanies.
     */
    public static final String GETINGCOMAPIES_RESULT_EXTRA = "url";

    public static final String ACTION_GETCOMPANIES = "com.ujabtech.android.services.action.GETCOMPANIES";

    public static final int RESULT_CODE = 250;
    public static final int INVALID_URL_CODE = 1;
    public static final int ERROR_CODE = 2;

    public static final String TAG = "IntServiceGetCompanies";

    public IntentServiceGetCompanies() {
        super("IntentServiceGetCompanies");

    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_GETCOMPANIES.equals(action)) {
                handleActionGetCompanies(intent);
            } else {
                Log.v(TAG, "action not found " + action);
            }
        }
    }

    /**
     * Sends the companies to the pending result of the intent and broadcasts
     * that they were fetched.
     */
    private void handleActionGetCompanies(Intent intent) {
        PendingIntent reply = intent.getParcelableExtra(PENDING_RESULT_EXTRA);
        Log.d(TAG, "reply "+reply);
        try {
            Context baseContext = getApplicationContext();
            Intent resultIntent = new Intent();
            try {
                if (baseContext == null)
                    Log.i(TAG, "context is null");
                Log.v(TAG, "getting companies");
                String result;
                // return cached else call api
                if (App.Companion.getModel().getCompanies() != null && App.Companion.getModel().getCompanies().getCompanies()!=null && App.Companion.getModel().getCompanies().getCompanies().size()>0){
                    result = App.Companion.getModel().getCompanies().getRowData();
                }else {
                    result = App.Companion.getInstance().getHiveClient().getCompanies(App.Companion.getInstance().getHiveClient().getEnterpriseUUID());
                }

                resultIntent.putExtra("url", result);
                Log.d(TAG, "result " + result );
                Log.d(TAG, "put result " );
                // The reply carries RESULT_CODE (250) with the JSON under "url"; the broadcast
                // below is sent only if this send did not throw.
                reply.send(this, RESULT_CODE, resultIntent);
                Log.d(TAG, "reply sent ");

                Intent broadCaseResultIntent = new Intent(ApiResultReceiver.BROADCAST_ACTION);
                broadCaseResultIntent.putExtra("extra raw data", "getting companies");

                sendBroadcast(broadCaseResultIntent);
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure while fetching or sending is answered with ERROR_CODE and no extras;
                // if this send fails because the PendingIntent was cancelled, the outer catch logs
                // it.
                reply.send(ERROR_CODE);

            }

        } catch (PendingIntent.CanceledException e) {
            Log.i(TAG, "reply cancelled", e);
        }
    }
}
