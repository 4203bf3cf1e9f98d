package com.lormeno.android.location;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;
import android.widget.Switch;

import org.robolectric.RuntimeEnvironment;

import com.lormeno.android.tests.evernotejobs.ActivityRecognitionServiceCheckerJob;
import com.lormeno.android.tests.evernotejobs.ApplicationJobCreator;
import com.lormeno.android.tests.evernotejobs.BackgroundLocationServiceCheckerJob;
import com.lormeno.android.tests.evernotejobs.LocationsSyncJob;
import com.lormeno.android.videoendorseme.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.Programs;

/**
 * The tracking switch of the location settings screen: on starts tracking and schedules the
 * evernote jobs, off stops tracking and the jobs that would restart it.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationReportingSwitchTest {

    @BeforeClass
    public static void standIn() throws Exception {
        Programs.standIn();
    }

    @Test
    public void switchStartsAndStopsTrackingAndJobs() throws Exception {
        LocationFixtures.caregiverWithActiveOrder();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        BackgroundLocationService service = Robolectric.setupService(BackgroundLocationService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BackgroundLocationService.class), service.onBind(null));
        ActivityLocationReportingSettings screen = Robolectric.buildActivity(ActivityLocationReportingSettings.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Switch tracking = screen.findViewById(R.id.btnStartTracking);

        tracking.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ActivityLocationReportingSettings.mTracking);
        assertTrue(BackgroundLocationService.mLocationCallback != null);
        assertTrue(ApplicationJobCreator.isLocationJobRunning(LocationsSyncJob.TAG));
        assertTrue(ApplicationJobCreator.isLocationJobRunning(BackgroundLocationServiceCheckerJob.TAG));
        assertTrue(ApplicationJobCreator.isLocationJobRunning(ActivityRecognitionServiceCheckerJob.TAG));

        tracking.setChecked(false);

        assertFalse(ActivityLocationReportingSettings.mTracking);
        assertFalse(ApplicationJobCreator.isLocationJobRunning(LocationsSyncJob.TAG));
        assertFalse(ApplicationJobCreator.isLocationJobRunning(BackgroundLocationServiceCheckerJob.TAG));
    }
}
