/*
 * Tests that feed location fixes straight into BackgroundLocationService's static callback after
 * tracking has started, then check the app's response in Room, in the model's check-in state and
 * in the server's check-in counts. One fix at the patient's coordinates is stored, uploaded and
 * recorded as an arrival. A fix back home clears the check-in and reports a leave only when the
 * check-in is over four minutes old; a fresher check-in is kept.
 */
package com.lormeno.android.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.location.LocationResult;
import com.lormeno.android.location.storage.EndorsemeLocation;
import com.lormeno.android.maps.Checkin;
import com.lormeno.android.videoendorseme.App;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import standin.Programs;

/**
 * Fixes delivered by the fused location host to the tracking service run through the app's own
 * path: Room, the stand-in server, and automatic check-in and leave at the patient's address.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationTrackingTest {

    /**
     * The application, reused to reach the Room database in the assertions.
     */
    private Application app;

    /**
     * Runs once for the class before any setUp.
     */
    @BeforeClass
    public static void standIn() throws Exception {
        Programs.standIn();
    }

    /**
     * Location permissions are granted before tracking starts, so startTracking runs with them in
     * place.
     */
    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationFixtures.caregiverWithActiveOrder();
        // deliver reaches the service only through its static mLocationCallback, so a service must
        // be created and tracking before any fix is delivered.
        BackgroundLocationService service = Robolectric.setupService(BackgroundLocationService.class);
        service.startTracking();
    }

    /**
     * Builds one "fused" fix with 10 m accuracy and the given time, then hands it to the callback
     * on the test thread as a one-element LocationResult.
     */
    private static void deliver(double lat, double lon, long time) {
        Location l = new Location("fused");
        l.setLatitude(lat);
        l.setLongitude(lon);
        l.setAccuracy(10);
        l.setTime(time);
        BackgroundLocationService.mLocationCallback.onLocationResult(LocationResult.create(Collections.singletonList(l)));
    }

    @Test
    public void arrivingAtThePatientStoresSendsAndChecksIn() throws Exception {
        int arrivals = LocationFixtures.checkins(LocationUtils.AUTOCHEKING_3_ARRIVEATPATIENT);
        // The current time is used so the fix reads as fresh.
        deliver(LocationFixtures.PATIENT_LAT, LocationFixtures.PATIENT_LON, System.currentTimeMillis());

        // Polls until the newest Room row is the patient fix and is marked sent, meaning the
        // upload finished. Each read goes off the main thread.
        LocationFixtures.await(() -> {
            EndorsemeLocation row = LocationFixtures.offMain(() -> App.Companion.getDatabase(app).endorsemeLocationDao().getNewest());
            // Exact == on doubles holds because the same constant is stored and read back.
            return row != null && row.getLatitude() == LocationFixtures.PATIENT_LAT && row.isSent();
        });
        assertEquals(LocationFixtures.PATIENT_UUID, App.Companion.getModel().getLastServiceAreaCheckin().getUserUUID());
        LocationFixtures.await(() -> LocationFixtures.checkins(LocationUtils.AUTOCHEKING_3_ARRIVEATPATIENT) > arrivals);
    }

    /** Back home more than four minutes after the check-in, the leave is reported. */
    @Test
    public void leavingThePatientLaterReportsTheLeave() throws Exception {
        // A check-in at the patient, backdated five minutes so it is past the four-minute limit.
        Checkin checkin = new Checkin(LocationFixtures.PATIENT_LAT, LocationFixtures.PATIENT_LON,
                LocationUtils.AUTOCHEKING_3_ARRIVEATPATIENT, LocationFixtures.PATIENT_UUID, null);
        checkin.setTime(System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(5));
        App.Companion.getModel().setLastestCheckin(checkin);
        App.Companion.getModel().setLastServiceAreaCheckin(App.Companion.getModel().getServiceArea(LocationFixtures.PATIENT_UUID));
        int leaves = LocationFixtures.checkins(LocationUtils.AUTOCHEKING_3_LEFTPATIENT);

        // Only the latitude moves, to home, while the longitude stays the patient's.
        deliver(LocationFixtures.HOME_LAT, LocationFixtures.PATIENT_LON, System.currentTimeMillis());

        // Checked right after deliver, with no wait, so clearing the check-in must happen within
        // the callback itself. The server report is awaited separately.
        assertNull(App.Companion.getModel().getLastestCheckin());
        LocationFixtures.await(() -> LocationFixtures.checkins(LocationUtils.AUTOCHEKING_3_LEFTPATIENT) > leaves);
    }

    /** Back home within four minutes of the check-in is not yet a leave. */
    @Test
    public void leavingTooSoonKeepsTheCheckin() throws Exception {
        // No setTime is called, so the check-in keeps the time its constructor gives it, which
        // this test relies on being recent.
        Checkin checkin = new Checkin(LocationFixtures.PATIENT_LAT, LocationFixtures.PATIENT_LON,
                LocationUtils.AUTOCHEKING_3_ARRIVEATPATIENT, LocationFixtures.PATIENT_UUID, null);
        App.Companion.getModel().setLastestCheckin(checkin);
        App.Companion.getModel().setLastServiceAreaCheckin(App.Companion.getModel().getServiceArea(LocationFixtures.PATIENT_UUID));

        deliver(LocationFixtures.HOME_LAT, LocationFixtures.PATIENT_LON, System.currentTimeMillis());

        // Identity comparison: the same check-in object must remain, neither cleared nor replaced.
        assertTrue(App.Companion.getModel().getLastestCheckin() == checkin);
    }
}
