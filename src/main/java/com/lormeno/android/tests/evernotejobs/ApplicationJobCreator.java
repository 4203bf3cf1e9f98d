package com.lormeno.android.tests.evernotejobs;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobCreator;
import com.evernote.android.job.JobManager;

/**
 * Creates the app's evernote jobs by tag. App adds it to the JobManager when it starts.
 */
public class ApplicationJobCreator implements JobCreator {

    @Nullable
    @Override
    public Job create(@NonNull String tag) {
        switch (tag) {
            case LocationsJob.TAG:
                return new LocationsJob();
            case LocationsSyncJob.TAG:
                return new LocationsSyncJob();
            case BackgroundLocationServiceCheckerJob.TAG:
                return new BackgroundLocationServiceCheckerJob();
            case ActivityRecognitionServiceCheckerJob.TAG:
                return new ActivityRecognitionServiceCheckerJob();
            default:
                return null;
        }
    }

    public static boolean isLocationJobRunning() {
        return isLocationJobRunning(LocationsJob.TAG);
    }

    /**
     * True while a job with this tag is scheduled.
     */
    public static boolean isLocationJobRunning(String tag) {
        return !JobManager.instance().getAllJobRequestsForTag(tag).isEmpty();
    }
}
