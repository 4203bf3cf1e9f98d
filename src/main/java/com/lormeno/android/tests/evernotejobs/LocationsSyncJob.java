/*
 * Periodic job whose run hands off to LocationSyncEngine.sync and turns the outcome into a job
 * result; scheduleJob sets a 15 minute period and stop cancels by the same TAG.
 */
package com.lormeno.android.tests.evernotejobs;

import androidx.annotation.NonNull;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;
import com.lormeno.android.location.LocationSyncEngine;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;

/**
 * Every 15 minutes sends the locations not yet sent to the server.
 */
public class LocationsSyncJob extends Job {

    /**
     * Key used by ApplicationJobCreator, scheduleJob and stop alike; renaming it leaves requests
     * that are already scheduled without a matching job.
     */
    public static final String TAG = "job_locations_sync_tag";

    @NonNull
    @Override
    protected Result onRunJob(@NonNull Params params) {
        // Only a JSONException is caught, and it yields FAILURE; any other exception propagates
        // out of onRunJob.
        try {
            new LocationSyncEngine().sync(getContext());
            return Result.SUCCESS;
        } catch (JSONException e) {
            e.printStackTrace();
            return Result.FAILURE;
        }
    }

    public static void scheduleJob() {
        // setUpdateCurrent(true) replaces an existing request for this tag instead of adding
        // another.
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
