/*
 * Runs as a foreground service whose ongoing notification shows the text passed in the start
 * intent's "inputExtra". Each start command creates the channel and posts the notification again.
 */
package com.lormeno.android.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.lormeno.android.videoendorseme.R;

/**
 * Example foreground service: it shows the text passed in "inputExtra" in its ongoing
 * notification until it is stopped.
 */
public class ForegroundService extends Service {

    public static final String CHANNEL_ID = "ForegroundServiceChannel";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String input = intent.getStringExtra("inputExtra");
        // Creating a channel whose id already exists does not fail, so every start can run this
        // before it posts.
        getSystemService(NotificationManager.class).createNotificationChannel(
                new NotificationChannel(CHANNEL_ID, "Foreground Service Channel", NotificationManager.IMPORTANCE_DEFAULT));
        Notification notification = new Notification.Builder(this, CHANNEL_ID)
                .setContentTitle("Foreground Service")
                .setContentText(input)
                .setSmallIcon(R.drawable.ic_notification)
                .build();
        // Id 1 is reused, so a later start replaces the same notification instead of adding
        // another.
        startForeground(1, notification);
        // If the system kills the process, the service is not restarted until it is started again.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service can only be started; it cannot be bound.
        return null;
    }
}
