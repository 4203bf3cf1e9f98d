package com.lormeno.android.tests.evernotejobs;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;
import com.lormeno.android.location.ActivityLocationReportingSettings;
import com.lormeno.android.location.BackgroundLocationService;
import com.lormeno.android.location.ServiceTool;
import com.lormeno.android.util.Utilities;

import java.util.concurrent.TimeUnit;

/**
 * Every 15 minutes checks that location tracking still runs. When it does not, tracking is
 * started again if the location service is bound and location is permitted; otherwise the user
 * is warned that location reporting is off.
 */
public class BackgroundLocationServiceCheckerJob extends Job {

    public static final String TAG = "job_background_location_service_tag";

    @NonNull
    @Override
    protected Result onRunJob(@NonNull Params params) {
        Context context = getContext().getApplicationContext();
        if (ServiceTool.isServiceRunningInForeground(context, BackgroundLocationService.class.getName())
                && BackgroundLocationService.mLocationCallback != null) {
            return Result.SUCCESS;
        }
        if (ActivityLocationReportingSettings.gpsService != null
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Starting the service and the permission check belong on the main thread.
            new Handler(Looper.getMainLooper()).post(() -> ActivityLocationReportingSettings.enStart(null, context));
        } else {
            Utilities.displayLocationReportingWarningNotification(context);
        }
        return Result.SUCCESS;
    }

    public static void scheduleJob() {
        new JobRequest.Builder(TAG)
                .setPeriodic(TimeUnit.MINUTES.toMillis(15))
                .setUpdateCurrent(true)
                .build()
                .schedule();
    }

    public void stop() {
        JobManager.instance().cancelAllForTag(TAG);
    }
}
