/*
 * Runs location tracking as a foreground service on the fused provider. onStartCommand registers
 * the notification channels and goes foreground. A bound client reaches the instance through
 * LocationServiceBinder and calls startTracking, which builds a one-minute balanced-power request,
 * registers a callback on the main looper and passes each fix to a LocationUtils tied to the
 * current user. The request, callback, client and LocationUtils sit in static fields shared across
 * instances, and startTracking registers nothing new while a request is held. stopTracking and
 * onDestroy both end updates through stopLocationUpdates.
 */
package com.lormeno.android.location;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.lormeno.android.videoendorseme.App;
import com.lormeno.android.videoendorseme.R;

import talranex.datastructures.CakeHiveUserData;

import java.util.Objects;

public class BackgroundLocationService extends Service {
    /**
     * Returned by onBind; clients cast it to LocationServiceBinder and call getService to reach
     * this instance.
     */
    private final LocationServiceBinder        binder = new LocationServiceBinder();
    private final String TAG = "BackgroundLocationService";
    private final int LOCATION_INTERVAL = 1000 * 60;
    private final int LOCATION_DISTANCE = 10;
    /**
     * Non-null while updates are requested or being set up. startTracking tests it to avoid
     * registering twice, and stopLocationUpdates or a missing permission clears it.
     */
    public static LocationRequest mLocationRequest;
    /**
     * Shared LocationUtils that handles every fix; it is built lazily in the callback.
     */
    private static LocationUtils lu;
    /**
     * The user UUID that lu was built for; it is compared on each fix to decide whether lu must be
     * rebuilt.
     */
    private static Object luUserUUID;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public class LocationServiceBinder extends Binder {
        public BackgroundLocationService getService() {
            return BackgroundLocationService.this;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        Log.d(TAG, "onStartCommand"+intent.toString()+" falgs: "+flags+" startId: "+startId);
        // The channel has to exist before startForeground, since on API 26 and later the
        // notification names CHANNEL_FOREGROUND_ID.
        createNotificationChannel();
        startForeground(1, getNotification(null));
        // If the process is killed, the system does not recreate the service on its own.
        return START_NOT_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate");
    }

    /**
     * Both channels are registered in createNotificationChannel, but getNotification uses only
     * CHANNEL_FOREGROUND_ID.
     */
    String CHANNEL_ID = "my_channel_01";
    String CHANNEL_FOREGROUND_ID = "channel_01";

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onDestroy");
        stopLocationUpdates();
    }

    public void startTracking() {
        Log.d(TAG, "startTracking()");
        initializeLocationManager();
        // A new callback is made only when no request is held; otherwise the registered one is
        // kept, because removing updates needs the same callback object that was registered.
        if (mLocationRequest == null) mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                if (locationResult == null) {
                    return;
                }
                for (Location location : locationResult.getLocations()) {
                    Log.i(TAG, "LocationChanged:  locationCallback fused " + location);
                    // Created with the user UUID read at that moment and recreated when the
                    // user UUID changes; with no user signed in the current one is kept.
                    CakeHiveUserData userData = App.Companion.getModel().getUserData();
                    // With a signed-in user this is that user's UUID; with none it equals the
                    // cached value, so lu is not rebuilt. Example: fixes for user A and then user
                    // B give a new LocationUtils on B's first fix.
                    Object userUUID = userData == null || userData.getUser() == null ? luUserUUID : userData.getUser().getUserUUID();
                    if (lu == null || !Objects.equals(userUUID, luUserUUID)) {
                        lu = new LocationUtils(getApplicationContext(), App.Companion.getModel().getUserData().getUser().getUserUUID());
                        luUserUUID = userUUID;
                    }

                    lu.processLocations(location, "active_tracker_fused_.");
                }
            }
        };
        // startLocationUpdates reads both the request and the client, so they are set first.
        if (mLocationRequest == null) {
            createLocationRequest(this.getApplicationContext());
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this.getApplicationContext());
            startLocationUpdates(this.getApplicationContext());
        } else {
            Log.d(TAG, "mLocationRequest != null and we must receive updates");
        }

    }
    public static FusedLocationProviderClient mFusedLocationClient;
    public static LocationCallback                  mLocationCallback;
    private void startLocationUpdates(Context context) {
        // Needs fine or coarse permission; without either, the request is dropped so that a later
        // startTracking builds it again.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            mLocationRequest = null;
            return;
        }
        try {
            Log.d(TAG, "startLocationUpdates() fastest: "+mLocationRequest.getFastestInterval()+" interval: "+mLocationRequest.getInterval()+" expirationTime : "+mLocationRequest.getExpirationTime());
        } catch (Exception e) { }
        // Fixes are delivered on the main looper, so the callback and its LocationUtils work run
        // on the UI thread.
        mFusedLocationClient.requestLocationUpdates(mLocationRequest,
                mLocationCallback,
                Looper.getMainLooper() );
    }
    public void stopTracking() {
        Log.d(TAG, "topTracking()");

        // Reuses onDestroy's cleanup, which removes updates; the service itself is not stopped and
        // stays in the foreground.
        this.onDestroy();
    }
    /**
     * On API 26 and later the builder needs a channel id; subText may be null, as it is at start.
     */
    private Notification getNotification(String subText) {
        Log.d(TAG, " "+Build.VERSION.SDK_INT);
        Notification.Builder builder;
        if(Build.VERSION.SDK_INT >= 26){
            builder = new Notification.Builder(this, CHANNEL_FOREGROUND_ID )
                    .setSmallIcon(R.drawable.ic_notification)
                    .setAutoCancel(false)
                    .setContentTitle("Gps tracking is running");
        } else {
            builder = new Notification.Builder(this)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setAutoCancel(false)
                    .setContentTitle("Gps tracking is running");
        }
        builder.setSubText(subText);
        return builder.build();
    }
    /**
     * Builds the shared request once: updates every 60,000 ms (one minute) and never faster,
     * balanced power, and Long.MAX_VALUE as the expiration duration so it does not lapse. It then
     * asks the settings client whether the device can meet the request. The answer is only logged
     * and neither changes the request nor stops startTracking.
     */
    protected void createLocationRequest(Context context) {
        if (mLocationRequest != null) {
            return;
        }
        mLocationRequest = new LocationRequest();
        Log.d(TAG, "createLocationRequest() interval: 60000"
        );
        // Sets the desired interval for active location updates. This interval is
        // inexact. You may not receive updates at all (if no location sources are available), or
        // you may receive them slower than requested. You may also receive updates faster than
        // requested if other applications are requesting location at a faster interval.
        mLocationRequest.setInterval(60 * 1000);

        // Sets the fastest rate for active location updates. This interval is exact, and your
        // application will never receive updates faster than this value.
        mLocationRequest.setFastestInterval(60 * 1000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        mLocationRequest.setExpirationDuration(Long.MAX_VALUE);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(mLocationRequest);
        SettingsClient client = LocationServices.getSettingsClient(context);
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());

        task.addOnCompleteListener(new OnCompleteListener<LocationSettingsResponse>() {
            @Override
            public void onComplete(Task<LocationSettingsResponse> task) {
                try {
                    // getResult throws ApiException when the settings are not met, which leads
                    // into the status-code branches.
                    LocationSettingsResponse response = task.getResult(ApiException.class);
                    // All location settings are satisfied.
                    Log.d(TAG, "all settings are fine, we can obtain location;");

                } catch (ApiException exception) {
                    // Both cases only log; a service has no Activity to show the resolution dialog
                    // from.
                    switch (exception.getStatusCode()) {
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            Log.d(TAG, "LocationSettingsStatusCodes.RESOLUTION_REQUIRED");
                            // Location settings are not satisfied. But could be fixed by showing the
                            // user a dialog.
                            break;
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                            Log.d(TAG, "Location settings are not satisfied. We haven't a way to fix the settings so we won't show the dialog.");
                            // Location settings are not satisfied. However, we have no way to fix the
                            // settings so we won't show the dialog.
                            break;
                    }
                }
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // A failed check reaches both this listener and onComplete, so the same problem
                // can be logged twice.
                if (e instanceof ResolvableApiException) {
                    // Location settings are not satisfied, but this can be fixed
                    // by showing the user a dialog.
                    Log.d(TAG, "Location settings are not satisfied, but this can be fixed by showing the user a dialog.");
                }
            }
        });
    }

    /**
     * Asks the client to drop the registered callback and clears the shared request and callback
     * at once. If tracking never started, the client is null and the exception is only printed.
     */
    public void stopLocationUpdates() {
        try {
            Task<Void> returningTask = mFusedLocationClient.removeLocationUpdates(mLocationCallback);
            mLocationRequest = null;
            mLocationCallback = null;
            Log.d(TAG, "mFusedLocationClient.removeLocationUpdates() successful: " + returningTask.isSuccessful());
            // The statics are cleared right away, so a startTracking before removal completes
            // registers again; completion leaves a newly started callback in place.
            returningTask.addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> result) {
                    Log.d(TAG, "mFusedLocationClient.removeLocationUpdates() mLocationRequest, mLocationCallback setting to null");
                    if (mLocationCallback == null) {
                        mLocationRequest   = null;
                        mLocationCallback = null;
                    }
                    Log.d(TAG, "mFusedLocationClient.removeLocationUpdates() mLocationRequest, mLocationCallback set to null");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initializeLocationManager() {
    }

    /**
     * Runs on every start; registering an id that already exists does not add a duplicate channel.
     */
    private void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "Foreground Service Channel";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);

            NotificationChannel channelDefault = new NotificationChannel(CHANNEL_FOREGROUND_ID, getString(R.string.app_name) + " Notifications", importance);

            // Register the channel with the system;
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
            notificationManager.createNotificationChannel(channelDefault);
        }
}

    private NotificationManager notificationManager;
}
