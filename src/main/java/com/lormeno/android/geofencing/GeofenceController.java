/*
 * Turns the app model's active patient orders into circular Play services geofences and registers
 * or removes them through a GeofencingClient. populateGeofencingListServiceAreas fills the shared
 * geofenceList, which getGeofencingRequest and addGeofences then read, so it has to run first.
 * Every registration and removal goes through one cached PendingIntent aimed at
 * GeofenceTransitionsIntentService, which receives the transitions. A successful add saves the
 * geofence count to default shared preferences and broadcasts it, and a failed add shows toasts.
 */
package com.lormeno.android.geofencing;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.location.LocationManagerCompat;

import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.lormeno.android.receivers.GeofencesUpdateReceiver;
import com.lormeno.android.videoendorseme.App;

import talranex.datastructures.CakeHivePatientOrder;
import talranex.datastructures.CakeHiveUser;

import java.util.ArrayList;

public class GeofenceController {
    private static final String TAG = "GeofenceController";
    private GeofencingClient geofencingClient;
    /**
     * Rebuilt on every populate call, then read by the request builder and by the success callback
     * for the reported count.
     */
    private ArrayList<com.google.android.gms.location.Geofence> geofenceList = new ArrayList<com.google.android.gms.location.Geofence>();
    /**
     * Created lazily and then reused, so removal targets the same PendingIntent the geofences were
     * added with.
     */
    private PendingIntent geofencePendingIntent;

    public GeofenceController(Context activity)
    {
        geofencingClient = LocationServices.getGeofencingClient(activity);
    }

    public void populateGeofencingListServiceAreas() {

        try {
            // Clearing first keeps orders that are inactive or gone from an earlier run out of the
            // list.
            geofenceList.clear();
        }catch (Exception e)
        {

        }

        ArrayList<CakeHivePatientOrder> orders = App.Companion.getModel().getPatientOrderList().getOrders();
        for (CakeHivePatientOrder order : orders) {
            CakeHiveUser patient = order.getPatient();
            if (order.isActive()) {
                Log.d(TAG, "clientServiceAreas adding geofence adding to list " + patient.toLocationString());
                try {

                    // Each request id is the patient UUID, which the transition service later
                    // passes to getServiceArea. The radius is 150 metres, and expiration -1 keeps
                    // the geofence until it is removed. The loitering delay is 1000 * 60 * 3 =
                    // 180000 ms, so a dwell fires after three minutes inside.
                    geofenceList.add(new com.google.android.gms.location.Geofence.Builder()
                            .setRequestId(patient.getUserUUID())
                            .setCircularRegion(
                                    patient.getLatitude(),
                                    patient.getLongitude(),
                                    150.0F
                            )
                            .setExpirationDuration(-1)
                            .setLoiteringDelay(1000 * 60 * 3)
                            .setTransitionTypes(com.google.android.gms.location.Geofence.GEOFENCE_TRANSITION_ENTER | com.google.android.gms.location.Geofence.GEOFENCE_TRANSITION_EXIT | com.google.android.gms.location.Geofence.GEOFENCE_TRANSITION_DWELL)
                            .build());
                } catch (Exception e) {
                    // A patient whose geofence cannot be built is only logged, and the loop goes
                    // on to the next order.
                    e.printStackTrace();
                }

            }else
            {
                Log.d(TAG, "clientServiceAreas adding geofence SKIPING PATIENT IS NOT ACTIVE "+patient.toLocationString());

            }
        }
    }

    public void populateGeofencingListDemo()
    {
    }

    private GeofencingRequest getGeofencingRequest() {
        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
        // With enter and dwell as initial triggers, a device already inside a region when it is
        // registered gets an enter event at once and a dwell event after the loitering delay.
        builder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER | GeofencingRequest.INITIAL_TRIGGER_DWELL);
        builder.addGeofences(geofenceList);
        return builder.build();
    }

    static boolean warningShown = false;
    static boolean warningShown2 = false;


    @SuppressLint("MissingPermission")
    public void addGeofences(Context context) {
        if (geofenceList == null || geofenceList.size() == 0) {
            Log.d(TAG, "adding geofences addGeofences geofenceList is empty returning");
            return;
        }
        Log.d(TAG, "adding geofences addGeofences geofenceList " + geofenceList.size());

        com.google.android.gms.tasks.Task<Void> task = geofencingClient.addGeofences(getGeofencingRequest(), getGeofencePendingIntent(context));

        if(context != null) {
            // The count stored and broadcast is the list size when the callback runs, under the
            // key patients in both places.
            task.addOnSuccessListener(geofencingInte -> {
                        Log.d(TAG, "geofenced areas updated");
                        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("patients", geofenceList.size()).apply();
                        Intent intent = new Intent(GeofencesUpdateReceiver.BROADCAST_ACTION);
                        intent.putExtra("patients", geofenceList.size());
                        context.sendBroadcast(intent);
                    })
                    .addOnFailureListener(geofencingInte -> {
                        geofencingInte.printStackTrace();
                        Log.d(TAG, "problem updating geofenced areas " + geofencingInte.getMessage());
                        // The static flag limits this toast to once per process, however many adds
                        // fail.
                        if (!warningShown2) {
                            warningShown2 = true;
                            Toast.makeText(context, "Problem updating geofenced areas. " + geofencingInte.getMessage(), Toast.LENGTH_LONG).show();
                        }

                        // The location check runs on each failure and shows its toast every time
                        // location is off.
                        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                        if (!LocationManagerCompat.isLocationEnabled(locationManager)) {
                            Log.e("Network Provider", "Provider is not avaible");

                            Toast.makeText(context, "Please turn on location on your device. ", Toast.LENGTH_LONG).show();
                            warningShown = true;
                        }
                    });
        }

    }

    public void removeGeovences(Activity activity)
    {
        // Removing by PendingIntent drops every geofence registered with this controller's intent.
        // The listeners are bound to the activity, so they are dropped if the activity stops
        // first.
        geofencingClient.removeGeofences(getGeofencePendingIntent(activity))
                .addOnSuccessListener(activity, new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
            }
                })
                .addOnFailureListener(activity, new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                Toast.makeText(activity, "removed", Toast.LENGTH_LONG).show();
            }
                });
    }

    private PendingIntent getGeofencePendingIntent(Context context) {
        if (geofencePendingIntent != null) {
            return geofencePendingIntent;
        }
        Intent intent = new Intent(context, GeofenceTransitionsIntentService.class);
        // FLAG_MUTABLE lets Play services add the geofencing event extras to the intent. Request
        // code 0 with FLAG_UPDATE_CURRENT keeps a single PendingIntent for this service.
        return geofencePendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
    }
}
