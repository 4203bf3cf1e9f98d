/*
 * Receives geofence transitions from Play services on the IntentService worker thread and turns
 * each triggering geofence into a notification and a server report. onHandleIntent looks up the
 * patient for each geofence by request id and builds a readable message with
 * getGeofenceTransitionDetails. It notifies only when that patient differs from the last one
 * stored in the app model for the same transition type. post then saves a local geofence record,
 * reports it on a new thread and updates the same last-enter, last-dwell and last-exit state,
 * which stops repeated transitions for one patient from notifying again.
 */
package com.lormeno.android.geofencing;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.util.Log;

import androidx.core.app.TaskStackBuilder;

import com.lormeno.android.location.LocationUtils;
import com.lormeno.android.location.storage.Geofence;
import com.lormeno.android.videoendorseme.ActivityInitScreen;
import com.lormeno.android.videoendorseme.App;
import com.lormeno.android.videoendorseme.R;

import talranex.datastructures.CakeHiveUser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class GeofenceTransitionsIntentService extends IntentService
{
    public static final String TAG = "GeofenceService";

    /**
     * IntentService needs a no-argument constructor here, and the name passed to super names its
     * worker thread.
     */
    public GeofenceTransitionsIntentService() {
        super(TAG);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Every geofence notification uses this one id, so each new one replaces the previous one
     * instead of stacking.
     */
    int notificationId = 56788;
    int notificationIdDebug = 56789;
    /**
     * Id of the missing-patient notification posted by post, which likewise replaces itself.
     */
    int notificationIdDebug2 = 56790;
    /**
     * Overwritten by post for each transition. The reporting thread uses a copy taken before it starts.
     */
    String event = "autocheckin4-other";

    @Override
    protected void onHandleIntent(Intent intent) {
        Log.v(TAG, "new geofencing intent " + intent);
        com.google.android.gms.location.GeofencingEvent geofencingEvent = com.google.android.gms.location.GeofencingEvent.fromIntent(intent);
        // An errored event carries no transition or geofences, so nothing is processed.
        if (geofencingEvent.hasError()) {
            Log.e(TAG, "error " + geofencingEvent.getErrorCode());
            return;
        }
        int geofenceTransition = geofencingEvent.getGeofenceTransition();

        Log.v(TAG, "new geofencing intent geofenceTransition " + geofenceTransition);

        // Test that the reported transition was of interest.
        if (geofenceTransition == com.google.android.gms.location.Geofence.GEOFENCE_TRANSITION_ENTER ||
                geofenceTransition == com.google.android.gms.location.Geofence.GEOFENCE_TRANSITION_DWELL ||
                geofenceTransition == com.google.android.gms.location.Geofence.GEOFENCE_TRANSITION_EXIT) {

            boolean sent = false;

            // One event can list several geofences, for example two overlapping patient circles
            // entered at once, and each is handled in turn with the same transition type.
            List triggeringGeofences = geofencingEvent.getTriggeringGeofences();

            // Get the transition details as a String.
            for (Object tr : triggeringGeofences) {
                com.google.android.gms.location.Geofence geo = (com.google.android.gms.location.Geofence) tr;

                // This may be null when no patient matches the request id. The switch then sends
                // nothing and post shows the missing-patient notification.
                CakeHiveUser serviceArea = App.Companion.getModel().getServiceArea(geo.getRequestId());

                String geofenceTransitionDetails = getGeofenceTransitionDetails(
                        this,
                        geofenceTransition,
                        geo,
                        serviceArea);


                Log.i(TAG, geofenceTransitionDetails);
                // Each case compares by reference with the last patient stored for this
                // transition. Example: entering A notifies and stores A, and a second enter for A
                // is silent. An exit from A clears last enter and last dwell, so the next enter
                // for A notifies again, unless the daily key in sendNotification suppresses it.
                switch (geofenceTransition) {
                    case com.google.android.gms.location.Geofence.GEOFENCE_TRANSITION_ENTER:
                        //Service Area patientList arrivals
                        if (serviceArea != null && serviceArea != App.Companion.getModel().getLastServiceAreaGeofenceEnter()) {
                            sendNotification(geo, geofenceTransitionDetails);
                            sent = true;
                        }
                        // This is stored even when serviceArea is null, which clears the last
                        // enter so that a later enter for any patient notifies.
                        App.Companion.getModel().setLastServiceAreaGeofenceEnter(serviceArea);
                        App.Companion.getModel().setLastServiceAreaGeofenceEnterDate(System.currentTimeMillis());
                        break;

                    case com.google.android.gms.location.Geofence.GEOFENCE_TRANSITION_EXIT:
                        //Service Area patientList exits
                        if (serviceArea != null && serviceArea != App.Companion.getModel().getLastServiceAreaGeofenceExit()) {
                            sendNotification(geo, geofenceTransitionDetails);
                            sent = true;
                        }
                        App.Companion.getModel().setLastServiceAreaGeofenceExitDate(System.currentTimeMillis());
                        App.Companion.getModel().setLastServiceAreaGeofenceExit(serviceArea);
                        App.Companion.getModel().setLastServiceAreaGeofenceEnter(null);
                        App.Companion.getModel().setLastServiceAreaGeofenceDwell(null);
                        break;
                    // Dwell fires after the loitering delay set at registration. It is
                    // deduplicated the same way, but a later enter does not clear it; only an exit
                    // does.
                    case com.google.android.gms.location.Geofence.GEOFENCE_TRANSITION_DWELL:
                        if (serviceArea != null && serviceArea != App.Companion.getModel().getLastServiceAreaGeofenceDwell()) {
                            sendNotification(geo, geofenceTransitionDetails);
                            sent = true;
                        }
                        App.Companion.getModel().setLastServiceAreaGeofenceDwell(serviceArea);
                        App.Companion.getModel().setLastServiceAreaGeofenceDwellDate(System.currentTimeMillis());
                        break;

                    default:
                        break;
                }
                // Order matters: post stores serviceArea as the last enter, dwell or exit, so it
                // runs after the checks above have compared against the previous one.
                post(geofenceTransition, serviceArea);
                Log.v(TAG, " " + sent + " false");
            }
        } else {
            // Log the error.
            Log.e(TAG, getString(R.string.geofence_transition_invalid_type) + " " + geofenceTransition);
        }
    }


    /**
     * Builds the message from the transition verb and the patient's first and last name. It falls
     * back to the geofence request id when no patient was found, and any exception yields unable
     * to get details.
     */
    private String getGeofenceTransitionDetails(
            IntentService service,
            int geofenceTransition,
            com.google.android.gms.location.Geofence triggeringGeofence,
            CakeHiveUser serviceArea
    ) {

        Log.v(TAG, "getGeofenceTransitionDetails " + geofenceTransition + " " + triggeringGeofence + " " + serviceArea);

        String geofenceTransitionString = "";
        try {

            geofenceTransitionString = "You are ";
            if (geofenceTransition == com.google.android.gms.location.Geofence.GEOFENCE_TRANSITION_ENTER) {
                geofenceTransitionString += "coming to ";
            }
            if (geofenceTransition == com.google.android.gms.location.Geofence.GEOFENCE_TRANSITION_EXIT) {
                geofenceTransitionString += "getting away from ";
            }
            if (geofenceTransition == com.google.android.gms.location.Geofence.GEOFENCE_TRANSITION_DWELL) {
                geofenceTransitionString += "at ";
            }

            if (triggeringGeofence != null) {
                Log.d(TAG, "geofenceTransitionDetails triggeringGeofences != null");
                if (serviceArea != null) {
                    geofenceTransitionString +=
                            serviceArea.getFirstname() + " " + serviceArea.getLastname();
                } else {
                    geofenceTransitionString +=
                            triggeringGeofence.getRequestId();
                    Log.d(TAG, "geofenceTransitionDetails service area chp == null");
                }

            } else {
                geofenceTransitionString += " unknown place";
                Log.d(TAG, "geofenceTransitionDetails triggeringGeofences == null");
            }
        } catch (Exception e) {
            geofenceTransitionString = "unable to get details";
            return geofenceTransitionString;
        }
        return geofenceTransitionString;
    }

    /**
     * Records and reports one transition for a known patient, while a null patient only produces
     * the debug notification.
     */
    private void post(int geofenceTransition, CakeHiveUser serviceArea) {
        if (serviceArea != null) {
            Geofence geoModel = new Geofence();
            switch (geofenceTransition) {
                case com.google.android.gms.location.Geofence.GEOFENCE_TRANSITION_ENTER:
                    event = LocationUtils.AUTOCHEKING_3_ARRIVEATPATIENT;
                    break;

                case com.google.android.gms.location.Geofence.GEOFENCE_TRANSITION_EXIT:
                    event = LocationUtils.AUTOCHEKING_3_LEFTPATIENT;
                    break;
                case com.google.android.gms.location.Geofence.GEOFENCE_TRANSITION_DWELL:
                    event = LocationUtils.AUTOCHEKING_3_DWELING;
                    break;

                default:
                    break;
            }
            geoModel.setStatus(geofenceTransition);
            geoModel.setType(event);
            geoModel.setDetails(serviceArea.getFirstname() + " " + serviceArea.getLastname());
            geoModel.setUuid(serviceArea.getUserUUID());
            // Created and modified are formatted separately, in the default time zone, as
            // year/month/day hour:minute:second. They can differ if a second boundary passes
            // between the two calls.
            geoModel.setCreated(new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date()));
            geoModel.setModified(new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date()));


            // Patients whose caregiver lives with them are neither stored nor reported. The return
            // also skips the model update below, which onHandleIntent has already done.
            if (serviceArea.isCaregiverLivingwithPatient()) {
                Log.d(TAG, "isCaregiverLivingwithPatient() true");
                return;
            } else {
                //send geofence to server
                final String reportedEvent = event;
                // The database insert and the network report run in a thread that is never joined,
                // so onHandleIntent may return before the report finishes.
                Thread t = new Thread(() -> {

                    // The insert runs before the report, so the local record exists even if
                    // reporting throws.
                    App.Companion.getDatabase(GeofenceTransitionsIntentService.this).geofenceDao().insertAll(geoModel);
                    String userUUID = App.Companion.getModel().getUserData().getUser().getUserUUID();
                    // The reported location is the patient's stored coordinates stamped with the
                    // current time, not a fix from the device.
                    Location location = new Location("");
                    location.setLatitude(serviceArea.getLatitude());
                    location.setLongitude(serviceArea.getLongitude());
                    location.setTime(new Date().getTime());
                    Log.d(TAG, "reportCheckingToServer autocheckin tryingToReport " +
                            String.format("userUUID: %s, patientUUID: %s, tags: %s ", userUUID, "" + serviceArea.getUserID(), reportedEvent)
                    );

                    // Uses the application context because the service may already be destroyed
                    // after onHandleIntent returns while this thread still runs.
                    final LocationUtils locationUtils = new LocationUtils(GeofenceTransitionsIntentService.this.getApplicationContext(), userUUID);
                    locationUtils.reportCheckingToServer(userUUID,
                            "" + serviceArea.getUserID(),
                            location, serviceArea.getPersonalData().getAddress(), reportedEvent);
                    Log.d(TAG, "inserted geofence " + geoModel);
                });
                t.start();

            }
            // Repeats the model update from onHandleIntent. Exit again clears last enter and last
            // dwell, so the next enter or dwell for that patient notifies.
            switch (geofenceTransition) {
                case com.google.android.gms.location.Geofence.GEOFENCE_TRANSITION_ENTER:
                    App.Companion.getModel().setLastServiceAreaGeofenceEnter(serviceArea);
                    App.Companion.getModel().setLastServiceAreaGeofenceEnterDate(System.currentTimeMillis());
                    break;
                case com.google.android.gms.location.Geofence.GEOFENCE_TRANSITION_DWELL:
                    App.Companion.getModel().setLastServiceAreaGeofenceDwell(serviceArea);
                    App.Companion.getModel().setLastServiceAreaGeofenceDwellDate(System.currentTimeMillis());
                    break;
                case com.google.android.gms.location.Geofence.GEOFENCE_TRANSITION_EXIT:
                    App.Companion.getModel().setLastServiceAreaGeofenceExitDate(System.currentTimeMillis());
                    App.Companion.getModel().setLastServiceAreaGeofenceExit(serviceArea);
                    App.Companion.getModel().setLastServiceAreaGeofenceEnter(null);
                    App.Companion.getModel().setLastServiceAreaGeofenceDwell(null);
                    break;
            }
        } else {
            getNotification("missing patient by uuid", "", null, notificationIdDebug2);
        }
    }

    /**
     * Shows at most one notification per geofence per day. The key is today's date as yyyyMMdd
     * followed by the request id, and a key already present in the model's daily counter
     * suppresses the notification. A null geofence always notifies, with no tap action.
     */
    void sendNotification(com.google.android.gms.location.Geofence geofence, String geofenceTransitionDetails) {
        Log.d(TAG, "sendNotification " + geofenceTransitionDetails);
        if (geofence != null) {
            String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
            String key = today+geofence.getRequestId();
            Log.d(TAG, "key " + key + " " + App.Companion.getModel().getEndorsmeSmartNottificationDailyCounter().containsKey(key));
            if (!App.Companion.getModel().getEndorsmeSmartNottificationDailyCounter().containsKey(key)) {
                // Create an explicit content Intent that starts the main activity.
                Intent notificationIntent = new Intent(this, ActivityInitScreen.class);

                // Construct a task stack.
                TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);

                // Add the main Activity to the task stack as the parent.
                stackBuilder.addNextIntentWithParentStack(notificationIntent);

                // Tapping opens ActivityInitScreen with its parent stack. Request code 0 with
                // FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its extras each time.
                getNotification("New Geofencing Event", geofenceTransitionDetails, stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT), notificationId);
            }
            else
            {
                Log.v(TAG, "sendNotification we already send it. Key: "+key+" " + geofenceTransitionDetails);
            }
        } else {
            getNotification("New Geofencing Event", geofenceTransitionDetails, null, notificationId);
        }
    }

    private void getNotification(String title, String content, PendingIntent pendingIntent, int uuid) {

        NotificationManager mNotificationManager = getSystemService(NotificationManager.class);

        Log.d(TAG, " " + Build.VERSION.SDK_INT);
        String NOTIFICATION_CHANNEL_ID = "channel_01";


        // From Android O onward a channel is required. Creating channel_01 again on every call
        // keeps the importance it already has.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, getString(R.string.app_name) + " Notifications", NotificationManager.IMPORTANCE_DEFAULT);
            mNotificationManager.createNotificationChannel(mChannel);
        }

        Notification.Builder notificationBuilder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder = new Notification.Builder(getApplicationContext(), NOTIFICATION_CHANNEL_ID);
        } else {
            notificationBuilder = new Notification.Builder(getApplicationContext());
        }

        // Auto-cancel is off, so the notification stays after it is tapped, and with a null
        // pendingIntent tapping does nothing.
        notificationBuilder
                .setSmallIcon(R.drawable.ic_notification)
                .setAutoCancel(false)
                .setWhen(System.currentTimeMillis())
                .setContentText(content)
                .setContentTitle(title)
                .setContentIntent(pendingIntent);

        mNotificationManager.notify(uuid, notificationBuilder.build());
    }

} // class GeofenceTransitionsIntentService
