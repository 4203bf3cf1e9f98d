/*
 * Loads the stored app data, reads the signed-in user's UUID from it, and builds a LocationUtils
 * for that user. It then asks for the last location and after that for new updates. The job
 * reports success once these requests are issued.
 */
package com.lormeno.android.tests.evernotejobs;

import androidx.annotation.NonNull;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobManager;
import com.lormeno.android.location.LocationUtils;
import com.lormeno.android.videoendorseme.App;

/**
 * Takes the last known location, then asks for location updates, for the signed-in user.
 */
public class LocationsJob extends Job {

    public static final String TAG = "job_location_tag";

    @NonNull
    @Override
    protected Result onRunJob(@NonNull Params params) {
        // Must run first: the user data read on the next line comes from the model this call
        // fills.
        App.Companion.readData(getContext());
        String userUUID = App.Companion.getModel().getUserData().getUser().getUserUUID();
        LocationUtils locationUtils = new LocationUtils(getContext(), userUUID);
        locationUtils.getLastLocation(getContext(), null);
        locationUtils.getLocation();
        return Result.SUCCESS;
    }

    /**
     * Cancels the pending requests and running jobs that carry TAG.
     */
    public void stop() {
        JobManager.instance().cancelAllForTag(TAG);
    }
}
