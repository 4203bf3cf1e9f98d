/*
 * Checks the tracking switch of the location settings screen against BackgroundLocationService,
 * whose binder is wired up so the screen's bind reaches a real service instance. The first test
 * flips the switch on and then off, and reads the screen's and the service's static state and
 * whether the evernote jobs run. The second test installs ShadowFusedClient to record the
 * callbacks given to the fused location client. It marks the service as running in the foreground
 * so a new screen restores the switch to on, then checks the recorded set after the switch is
 * turned off and on again.
 */
package com.lormeno.android.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;
import android.widget.Switch;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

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
        // Granted up front so that any permission checks the screen or the service makes succeed.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        BackgroundLocationService service = Robolectric.setupService(BackgroundLocationService.class);
        // Makes bindService for this component return the binder of the instance created above.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BackgroundLocationService.class), service.onBind(null));
        ActivityLocationReportingSettings screen = Robolectric.buildActivity(ActivityLocationReportingSettings.class).setup().get();
        // Idling delivers the service connection and other posted work before the switch is used.
        shadowOf(Looper.getMainLooper()).idle();
        Switch tracking = screen.findViewById(R.id.btnStartTracking);

        tracking.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();

        // Turning the switch on must set the screen's tracking flag, give the service a location
        // callback and start all three jobs.
        assertTrue(ActivityLocationReportingSettings.mTracking);
        assertTrue(BackgroundLocationService.mLocationCallback != null);
        assertTrue(ApplicationJobCreator.isLocationJobRunning(LocationsSyncJob.TAG));
        assertTrue(ApplicationJobCreator.isLocationJobRunning(BackgroundLocationServiceCheckerJob.TAG));
        assertTrue(ApplicationJobCreator.isLocationJobRunning(ActivityRecognitionServiceCheckerJob.TAG));

        // Turning the switch off is checked without idling the looper, so stopping must take
        // effect during setChecked itself.
        tracking.setChecked(false);

        assertFalse(ActivityLocationReportingSettings.mTracking);
        assertFalse(ApplicationJobCreator.isLocationJobRunning(LocationsSyncJob.TAG));
        assertFalse(ApplicationJobCreator.isLocationJobRunning(BackgroundLocationServiceCheckerJob.TAG));
    }

    /** The fused host's side: the callbacks it would deliver fixes to. */
    @Implements(FusedLocationProviderClient.class)
    public static class ShadowFusedClient {
        /**
         * Static, so every client instance shares it; it holds the callbacks that were requested
         * and not yet removed.
         */
        static final Set<LocationCallback> callbacks = new HashSet<>();

        /**
         * Records the callback and returns an already completed task, so callers' listeners run
         * without a location host.
         */
        @Implementation
        protected Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
            callbacks.add(callback);
            return Tasks.forResult(null);
        }

        @Implementation
        protected Task<Void> removeLocationUpdates(LocationCallback callback) {
            // Removing a callback that is not in the set leaves the set unchanged.
            callbacks.remove(callback);
            return Tasks.forResult(null);
        }
    }

    /**
     * Back on the screen while tracking runs, the switch is restored on; off then leaves the host
     * no callback to deliver fixes to, and on right after registers one again.
     */
    @Test
    @Config(shadows = ShadowFusedClient.class)
    public void offAfterReturningToTheScreenStopsTheFixes() throws Exception {
        LocationFixtures.caregiverWithActiveOrder();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        BackgroundLocationService service = Robolectric.setupService(BackgroundLocationService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BackgroundLocationService.class), service.onBind(null));
        ActivityController<ActivityLocationReportingSettings> first = Robolectric.buildActivity(ActivityLocationReportingSettings.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ((Switch) first.get().findViewById(R.id.btnStartTracking)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        // The first screen is fully torn down, so the second screen must rebuild the switch state
        // on its own.
        first.pause().stop().destroy();
        // The host now runs the started service in the foreground.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, BackgroundLocationService.class);
        running.foreground = true;
        // The faked running-service list tells the new screen that the service is still running in
        // the foreground.
        shadowOf(app.getSystemService(ActivityManager.class)).setServices(Collections.singletonList(running));

        ActivityLocationReportingSettings screen = Robolectric.buildActivity(ActivityLocationReportingSettings.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Switch tracking = screen.findViewById(R.id.btnStartTracking);
        // The switch is restored to on because the service is still running.
        assertTrue(tracking.isChecked());
        tracking.setChecked(false);
        // Asserted without idling, so the callback must already be removed during the switch
        // change.
        assertEquals(Collections.emptySet(), ShadowFusedClient.callbacks);

        tracking.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        // The set must hold exactly the service's current callback: turning the switch on
        // registers one callback again, and turning it off left no stale one behind.
        assertEquals(Collections.singleton(BackgroundLocationService.mLocationCallback), ShadowFusedClient.callbacks);
    }
}
