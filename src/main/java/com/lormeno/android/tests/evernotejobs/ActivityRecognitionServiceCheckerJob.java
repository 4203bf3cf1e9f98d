/*
 * Periodic job that asks for activity updates again through ActivityIntentService on every run and
 * returns SUCCESS on every path.
 */
package com.lormeno.android.tests.evernotejobs;

import androidx.annotation.NonNull;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobRequest;
import com.lormeno.android.recognition.ActivityIntentService;

import java.util.concurrent.TimeUnit;

/**
 * Every 15 minutes asks again for activity updates every 3 s, delivered to ActivityIntentService,
 * as the location settings screen does.
 */
public class ActivityRecognitionServiceCheckerJob extends Job {

    public static final String TAG = "job_activity_recognition_service_tag";

    @NonNull
    @Override
    protected Result onRunJob(@NonNull Params params) {
        // The application context is passed, so the request does not hold the job's own context.
        ActivityIntentService.requestUpdates(getContext().getApplicationContext());
        return Result.SUCCESS;
    }

    public static void scheduleJob() {
        // setUpdateCurrent(true) makes a repeat call replace the request already scheduled for
        // this tag instead of adding a second one.
        new JobRequest.Builder(TAG)
                .setPeriodic(TimeUnit.MINUTES.toMillis(15))
                .setUpdateCurrent(true)
                .build()
                .schedule();
    }
}
