/*
 * Handles check-in confirmation intents on the IntentService worker thread. A SKIP action only
 * cancels the check-in confirmation notification. Any other intent sends the location, tags,
 * patient uuid and timestamps from its extras to the hive client's check-in store call. On a
 * successful reply it records the check-in as the latest confirmed one in the model and writes app
 * data. It also cancels the confirmation notification when a non-zero notification_id extra is
 * present; failures are only logged.
 */
package com.lormeno.android.services;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import com.lormeno.android.maps.Checkin;
import com.lormeno.android.videoendorseme.App;

import talranex.datastructures.CakeHiveResultData;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class IntentServiceCheckinConfirm extends IntentService {
    public static final String PENDING_RESULT_EXTRA = "pending_result";
    /**
     * Extra keys read by onHandleIntent; latitude and longitude are read as doubles, the other
     * location values as strings.
     */
    public static final String EXTRA_ADDRESS = "addr";
    public static final String EXTRA_LATITUDE = "LATITUDE";
    public static final String EXTRA_LONGITUDE = "LONGITUDE";
    public static final String EXTRA_TAGS = "tags";
    public static final String EXTRA_CREATED = "cr";
    public static final String EXTRA_MODOFIED = "mod";

    public static final String EXTRA_USERUUID = "userUUID";
    public static final String EXTRA_PATIENTUUD = "patientUUID";
    public static final int RESULT_CODE = 0;
    public static final int INVALID_URL_CODE = 1;
    public static final int ERROR_CODE = 2;
    public static final String EXTRA_ALTITUDE = "altitude";
    public static final String EXTRA_ACCURACY = "uaccuracy";

    public static final String ACTION_SKIP = "SKIP";
    public static final String TAG = "IntServiceCheckinConfirm";

    private Exception e;

    public IntentServiceCheckinConfirm() {
        super("IntentServiceCheckinConfirm");

    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        Log.d(TAG, "new intent for IntentServiceCheckinConfirm");
        if (intent != null) {
            String action = intent.getAction();
            if(ACTION_SKIP.equals(action)){
                NotificationManagerCompat notificationManager = NotificationManagerCompat.from(getApplicationContext());
                notificationManager.cancel(App.Companion.getNOTIFICATION_ID_AUTOCHECKIN_CHECKIN_CONFIRMATION());

            }else {
                try {
                    // Missing latitude or longitude default to 0 and are sent as text, e.g. "0.0";
                    // altitude and accuracy are joined to "", so a missing extra is sent as the
                    // text "null".
                    String result = App.Companion.getInstance().getHiveClient().usersCheckInLocationStore(intent.getStringExtra(EXTRA_USERUUID),""+intent.getDoubleExtra(EXTRA_LATITUDE,0),"" + intent.getDoubleExtra(EXTRA_LONGITUDE,0),""+intent.getStringExtra(EXTRA_ALTITUDE),""+intent.getStringExtra(EXTRA_ACCURACY),intent.getStringExtra(EXTRA_ADDRESS),intent.getStringExtra(EXTRA_TAGS),intent.getStringExtra(EXTRA_PATIENTUUD),intent.getStringExtra(EXTRA_CREATED),intent.getStringExtra(EXTRA_MODOFIED));

                    Log.d(TAG, "result " + result );
                    CakeHiveResultData checkinResult = new CakeHiveResultData(result);

                    if(checkinResult.isSuccess()){
                        Log.d(TAG,"success");
                        // The Checkin is built from the same extras that were sent, with latitude
                        // and longitude again defaulting to 0.
                        App.Companion.getModel().setLastestCheckinConfirmed(new Checkin(intent.getDoubleExtra(EXTRA_LATITUDE,0),intent.getDoubleExtra(EXTRA_LONGITUDE,0),intent.getStringExtra(EXTRA_TAGS),intent.getStringExtra(EXTRA_PATIENTUUD),null));
                        App.Companion.getInstance().writeData(this); // write new checkin time
                        // notification_id is only tested for being non-zero; the id actually
                        // cancelled is always the check-in confirmation one.
                        if(intent.getIntExtra("notification_id",0)!=0){
                            App.Companion.cancelNotification(this,App.Companion.getNOTIFICATION_ID_AUTOCHECKIN_CHECKIN_CONFIRMATION());
                        }
                    }else{
                        Log.d(TAG,"failed");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    this.e=e;

                }
            }


        }
    }
}
