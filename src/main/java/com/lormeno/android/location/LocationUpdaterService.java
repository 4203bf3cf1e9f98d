/*
 * Runs location tracking in a started service. onCreate starts a background HandlerThread and a
 * handler on its looper. On Android O and later, onCreate also puts the service in the foreground
 * with a notification that opens ActivityInitScreen. Each start command posts a message to that
 * handler, which creates the shared LocationUtils on first use and asks it for a location.
 * onDestroy stops location updates and quits the looper.
 */
package com.lormeno.android.location;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.karumi.dexter.R;
import com.lormeno.android.videoendorseme.ActivityInitScreen;
import com.lormeno.android.videoendorseme.App;

public class LocationUpdaterService extends Service {
    private static final String TAG = "LocationService";
    private ServiceHandler mServiceHandler;
    /**
     * This field is static, so it outlives a single service instance. A recreated service reuses
     * the same object, whose updates onDestroy has stopped.
     */
    static LocationUtils locationUtils;

    /**
     * This is the notification id for startForeground, which must not be zero.
     */
    private static final int serviceId = 5267;
    private Looper mServiceLooper;

    public LocationUpdaterService() {
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        HandlerThread thread = new HandlerThread("ServiceStartArguments",
                Process.THREAD_PRIORITY_BACKGROUND);
        thread.start();

        mServiceLooper = thread.getLooper();
        mServiceHandler = new ServiceHandler(mServiceLooper);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final String notificationText = "Location reporting...";
            Intent notificationIntent = new Intent(this, ActivityInitScreen.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);



            Notification notification = new NotificationCompat.Builder(this, App.Companion.getCHANNEL_ID_LOCATION_REPORTING())
                    .setSmallIcon(com.lormeno.android.videoendorseme.R.drawable.ic_notification)
                    .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), com.lormeno.android.videoendorseme.R.drawable.ic_notification_big))
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText(notificationText)
                    .setTicker("Location reporting ...")
                    .setContentIntent(pendingIntent)
                    .setOnlyAlertOnce(true)
                    .setWhen(System.currentTimeMillis())
                    .build();

            // Runs only on O and later, where a service started in the foreground must call
            // startForeground within a short time.
            startForeground(serviceId, notification);
        }

    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "LocationUpdaterService service starting");

        Message msg = mServiceHandler.obtainMessage();
        msg.arg1 = startId;
        mServiceHandler.sendMessage(msg);

        // START_STICKY asks the system to recreate the service after it is killed, and the system
        // then calls this method again with a null intent. The intent is not read here.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "service done");
        if (locationUtils != null) {
            locationUtils.stopLocationUpdates();
        }
        mServiceLooper.quit();

    }

    private final class ServiceHandler extends Handler {
        public ServiceHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {

            if(locationUtils == null ) {
                // The model's user data must already be loaded, because the UUID is read from it.
                locationUtils = new LocationUtils(getApplicationContext(), App.Companion.getModel().getUserData().getUser().getUserUUID());

            }
            locationUtils.getLocation();

        }
    }
}
