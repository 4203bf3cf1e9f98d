/*
 * Robolectric tests that drive the location reporting settings screen's buttons by calling their
 * click handlers directly. Each test starts from the caregiver fixture and a bound
 * BackgroundLocationService. The list buttons are checked by writing rows into Room, following the
 * screen each button starts and reading the first adapter row. The check-in confirmation buttons
 * are checked by posting the notification and running its Yes or Skip intent through
 * IntentServiceCheckinConfirm. Server check-in counts are compared before and after.
 */
package com.lormeno.android.location;

import static com.lormeno.android.services.ServicesFixtures.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lormeno.android.location.storage.EndorsemeLocation;
import com.lormeno.android.location.storage.Geofence;
import com.lormeno.android.services.IntentServiceCheckinConfirm;
import com.lormeno.android.videoendorseme.ActivityGeofencesManager;
import com.lormeno.android.videoendorseme.App;
import com.lormeno.android.videoendorseme.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.Programs;

/**
 * The buttons of the location settings screen that show what tracking stored and confirm a
 * check-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationSettingsButtonsTest {

    private ActivityLocationReportingSettings settings;

    /**
     * Runs once for the whole class, before any per-test setup. Every test below relies on it
     * having run.
     */
    @BeforeClass
    public static void standIn() throws Exception {
        Programs.standIn();
    }

    /**
     * Order matters here. The fixture data goes in first, the service binding is registered
     * second, and the activity is built last, because setup() runs onCreate through onResume,
     * where the screen can already read the model and bind the service.
     */
    @Before
    public void settings() throws Exception {
        LocationFixtures.caregiverWithActiveOrder();
        Application app = RuntimeEnvironment.getApplication();
        // Registers the binder of a service Robolectric really created. When the activity binds
        // BackgroundLocationService, its connection then receives that binder rather than none.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BackgroundLocationService.class),
                Robolectric.setupService(BackgroundLocationService.class).onBind(null));
        settings = Robolectric.buildActivity(ActivityLocationReportingSettings.class).setup().get();
    }

    /**
     * The geofences button opens ActivityGeofencesManager, listing stored geofence events with the
     * type in one text view and the details in the other.
     */
    @Test
    public void geofencesButtonListsTheStoredGeofenceEvents() throws Exception {
        Geofence event = new Geofence();
        event.setType(LocationUtils.AUTOCHEKING_3_ARRIVEATPATIENT);
        event.setDetails("Carl Client");
        event.setCreated("2026-01-02 10:00:00");
        // Room refuses database access on the main thread by default, so the insert runs through
        // offMain. The lambda returns null only because offMain expects a value back.
        LocationFixtures.offMain(() -> {
            App.Companion.getDatabase(settings).geofenceDao().insertAll(event);
            return null;
        });

        // The handler is called with a null view, so the test depends on it not using the clicked
        // view.
        settings.geofencesDebugActivity(null);
        // next() asserts that the started intent targets ActivityGeofencesManager and then builds
        // that screen from the same intent.
        ActivityGeofencesManager log = next(settings, ActivityGeofencesManager.class);
        ListView list = log.findViewById(R.id.list);
        // The adapter is only set once the screen's load finishes, so the test waits for it before
        // reading a row.
        LocationFixtures.await(() -> list.getAdapter() != null);
        View row = list.getAdapter().getView(0, null, list);
        // Row 0 is expected to be the event inserted above: its type in textView1 and its details
        // in textView2.
        assertEquals(LocationUtils.AUTOCHEKING_3_ARRIVEATPATIENT, ((TextView) row.findViewById(R.id.textView1)).getText().toString());
        assertEquals("Carl Client", ((TextView) row.findViewById(R.id.textView2)).getText().toString());
    }

    /** Yes on the check-in confirmation sends the confirmed check-in at the patient and clears the notification. */
    @Test
    public void confirmingTheCheckinSendsItToTheServer() throws Exception {
        // Pointing the last service-area check-in at the patient's area gives the confirmation
        // something to confirm.
        App.Companion.getModel().setLastServiceAreaCheckin(App.Companion.getModel().getServiceArea(LocationFixtures.PATIENT_UUID));
        // The server count is taken first, so the assertion checks for an increase rather than an
        // absolute number that other stored check-ins would change.
        int confirmed = LocationFixtures.checkins("autocheking3-arriveatpatient-confirmed");

        // Posts the confirmation notification under the app's confirmation id, which is looked up
        // right after.
        settings.checkinConfirmation(null);
        NotificationManager nm = settings.getSystemService(NotificationManager.class);
        int id = App.Companion.getNOTIFICATION_ID_AUTOCHECKIN_CHECKIN_CONFIRMATION();
        Notification n = shadowOf(nm).getNotification(id);
        // Action 0 is Yes. Robolectric does not fire PendingIntents, so the saved intent is pulled
        // out and handed to IntentServiceCheckinConfirm directly.
        Intent yes = shadowOf(n.actions[0].actionIntent).getSavedIntent();
        Robolectric.buildIntentService(IntentServiceCheckinConfirm.class, yes).create().handleIntent();

        assertTrue(LocationFixtures.checkins("autocheking3-arriveatpatient-confirmed") > confirmed);
        // The confirmed check-in must carry the patient's latitude, within a tolerance of 1e-9.
        assertEquals(LocationFixtures.PATIENT_LAT, App.Companion.getModel().getLastestCheckinConfirmed().getLatitude(), 1e-9);
        // A null here means the service cancelled the notification after handling Yes.
        assertNull(shadowOf(nm).getNotification(id));
    }

    /** Skip on the check-in confirmation only dismisses it. */
    @Test
    public void skippingTheCheckinSendsNothing() throws Exception {
        App.Companion.getModel().setLastServiceAreaCheckin(App.Companion.getModel().getServiceArea(LocationFixtures.PATIENT_UUID));
        int confirmed = LocationFixtures.checkins("autocheking3-arriveatpatient-confirmed");

        settings.checkinConfirmation(null);
        NotificationManager nm = settings.getSystemService(NotificationManager.class);
        int id = App.Companion.getNOTIFICATION_ID_AUTOCHECKIN_CHECKIN_CONFIRMATION();
        // Action 1 is Skip, taken the same way as Yes but from the second action.
        Intent skip = shadowOf(shadowOf(nm).getNotification(id).actions[1].actionIntent).getSavedIntent();
        Robolectric.buildIntentService(IntentServiceCheckinConfirm.class, skip).create().handleIntent();

        assertNull(shadowOf(nm).getNotification(id));
        // Skip must leave the server count exactly as it was and record no confirmed check-in.
        assertEquals(confirmed, LocationFixtures.checkins("autocheking3-arriveatpatient-confirmed"));
        assertNull(App.Companion.getModel().getLastestCheckinConfirmed());
    }

    /** Not synced lists only the stored locations that have not reached the server yet. */
    @Test
    public void notSyncedButtonListsOnlyUnsentLocations() throws Exception {
        // One row is marked sent, with the home latitude. The other is left without setSent and
        // carries the patient latitude, so the two rows are told apart by latitude.
        EndorsemeLocation sent = new EndorsemeLocation();
        sent.setLatitude(LocationFixtures.HOME_LAT);
        sent.setSent(true);
        EndorsemeLocation unsent = new EndorsemeLocation();
        unsent.setLatitude(LocationFixtures.PATIENT_LAT);
        LocationFixtures.offMain(() -> {
            App.Companion.getDatabase(settings).endorsemeLocationDao().insertAll(sent, unsent);
            return null;
        });

        settings.listNotSynced(null);
        ActivityDebugLocationStorage storage = next(settings, ActivityDebugLocationStorage.class);
        ListView list = storage.findViewById(R.id.list);
        LocationFixtures.await(() -> list.getAdapter() != null);
        // Exactly one row means the sent location was filtered out.
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        // The row shows the latitude formatted as %9.6f, six decimals padded to width nine. For
        // example, 1.5 becomes " 1.500000" and 12.345678 stays "12.345678".
        assertEquals(String.format("%9.6f", LocationFixtures.PATIENT_LAT), ((TextView) row.findViewById(R.id.textView1)).getText().toString());
    }
}
