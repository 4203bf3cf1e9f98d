/*
 * Reads location rows for one date from the app's local database through the location DAO, and
 * returns them as a Serializable list to the caller's PendingIntent. Only
 * ACTION_GET_LOCATIONS_FROM_DB is handled. The date arrives under EXTRA_DATE and is echoed back
 * under DATE_RESULT_EXTRA beside the list. Every reply, on success or failure, uses RESULT_CODE.
 */
package com.lormeno.android.services;

import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Intent;
import android.util.Log;

import com.lormeno.android.videoendorseme.App;

import java.io.Serializable;
import java.util.ArrayList;


/** 
 * A subclass of {@link IntentService} used to perform added tasks on request.
 */
public class IntentServiceLoadUsersLocationHistory extends IntentService {
    public static final String TAG = "IntServiceGetCU";

    public static final String ACTION_GET_LOCATIONS_FROM_DB = "get_locations_db_list_action";

    
    public static final String PENDING_RESULT_EXTRA = "pending_result";

    public static final String EXTRA_DATE = "date";
    
    
    public static final String GET_DB_LOCATIONS_RESULT_EXTRA = "db_list";

    public static final String DATE_RESULT_EXTRA = "date";


	public static final int INVALID_URL_CODE = 1;
    public static final int RESULT_CODE = 0;
    public static final int ERROR_CODE = 2;
    public static final int ERROR_CODE_NO_INTERNET = 3;

    public IntentServiceLoadUsersLocationHistory() {
        super("IntentServiceGetProfiles");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_GET_LOCATIONS_FROM_DB.equals(action)) {
                handleAction(intent, intent.getStringExtra(EXTRA_DATE));
            } else {
            	Log.v(TAG, "action not found "+action);
            }
        }
    }

    private void handleAction(Intent intent, final String date) {
    	Log.d(TAG, "handle intent "+date);
        PendingIntent reply = intent.getParcelableExtra(PENDING_RESULT_EXTRA);
        try {
            Intent result = new Intent();
            try {
                // A trailing "%" is added to the date before the query, so a day string D is
                // passed as "D%". The cast needs the DAO's list to be Serializable; if it is not,
                // the ClassCastException lands in the catch below.
                result.putExtra(GET_DB_LOCATIONS_RESULT_EXTRA, (Serializable) App.Companion.getDatabase(getApplicationContext()).endorsemeLocationDao().getLocationsByCreated(date+"%"));
                result.putExtra(DATE_RESULT_EXTRA, date);                
                reply.send(this, RESULT_CODE, result);
                
                Log.d(TAG, "reply sent "+date);
            } catch (Exception e) {
                e.printStackTrace();
                // On any failure the caller still gets RESULT_CODE, with an empty ArrayList and
                // the same date, so a failed query looks like a date with no rows.
                result.putExtra(GET_DB_LOCATIONS_RESULT_EXTRA, new ArrayList<>());
                result.putExtra(DATE_RESULT_EXTRA, date);                
                reply.send(this, RESULT_CODE, result);
                
                Log.d(TAG, "reply sent "+date);
                
            }
        } catch (PendingIntent.CanceledException exc) {
            Log.i(TAG, "reply cancelled", exc);
        }
    }
}
