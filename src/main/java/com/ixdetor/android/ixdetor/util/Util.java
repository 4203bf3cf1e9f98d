package com.ixdetor.android.ixdetor.util;

import android.content.Context;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.lormeno.android.videoendorseme.App;
import com.lormeno.android.videoendorseme.R;

public class Util {

    /**
     * Posts text on the app's channel. A later post with the same id replaces this one, and a tap
     * removes it.
     */
    public static void postNotification(Context context, String text, int id) {
        NotificationCompat.Builder alertBuilder = new NotificationCompat.Builder(context, App.Companion.getCHANNEL_ID())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(text)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT);

        NotificationManagerCompat.from(context).notify(id, alertBuilder.build());
    }
}
