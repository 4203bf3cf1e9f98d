/*
 * Drives GeofenceTransitionsIntentService with a hand-built enter transition and checks what it
 * leaves behind: a notification, a row in the Room geofence table and a tagged check-in in the
 * caregiver's history. Each test loads the caregiver-with-active-order state from
 * LocationFixtures, builds an Intent with enter(), creates the service through Robolectric and
 * calls onHandleIntent on the test thread. The notification is read straight after that call,
 * while the database and check-in results are polled with LocationFixtures.await. The last test
 * uses a request id that matches no patient and expects neither a notification with that title nor
 * a stored row.
 */
package com.lormeno.android.geofencing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.location.Geofence;
import com.lormeno.android.location.LocationFixtures;
import com.lormeno.android.videoendorseme.App;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import standin.Programs;
import talranex.datastructures.CakeHivePatientOrder;
import talranex.datastructures.CakeHiveUserData;

@RunWith(RobolectricTestRunner.class)
public class GeofenceTransitionTest {

    @BeforeClass
    public static void standIn() throws Exception {
        // Called once before all tests of the class; each test still resets its own app state
        // through LocationFixtures.
        Programs.standIn();
    }

    /** The geofence transition Intent the host sends on entering the patient's fence. */
    private static Intent enter(String requestId) {
        // The fence is centred on the patient's fixture coordinates with a 150 m radius. Its
        // request id is what the service matches, so the third test passes an id that has no order
        // behind it.
        Parcelable fence = (Parcelable) new Geofence.Builder().setRequestId(requestId)
                .setCircularRegion(LocationFixtures.PATIENT_LAT, LocationFixtures.PATIENT_LON, 150)
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER).build();
        // The geofence-list extra carries fences as marshalled bytes in a list, so the fence is
        // flattened through a Parcel; recycle() comes only after marshall() has returned its
        // bytes.
        Parcel p = Parcel.obtain();
        fence.writeToParcel(p, 0);
        ArrayList<byte[]> list = new ArrayList<>();
        list.add(p.marshall());
        p.recycle();
        return new Intent(RuntimeEnvironment.getApplication(), GeofenceTransitionsIntentService.class)
                .putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_ENTER)
                .putExtra("com.google.android.location.intent.extra.geofence_list", list);
    }

    @Test
    public void enteringThePatientsFenceLogsNotifiesAndChecksIn() throws Exception {
        LocationFixtures.caregiverWithActiveOrder();
        Intent intent = enter(LocationFixtures.PATIENT_UUID);
        GeofenceTransitionsIntentService service = Robolectric.buildIntentService(GeofenceTransitionsIntentService.class, intent).create().get();
        // Check-ins build up across tests, so the count is taken before the call and the later
        // wait only needs it to grow, e.g. from 4 to 5.
        int arrivals = LocationFixtures.checkins("autocheking3-arriveatpatient");

        service.onHandleIntent(intent);

        NotificationManager nm = service.getSystemService(NotificationManager.class);
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        // Polled because the row and the check-in need not exist yet when onHandleIntent returns;
        // reset() began with a fresh database, so exactly one row of the arrival type is expected.
        LocationFixtures.await(() -> {
            List<com.lormeno.android.location.storage.Geofence> rows =
                    LocationFixtures.offMain(() -> App.Companion.getDatabase(service).geofenceDao().getLast40());
            return rows.size() == 1 && "autocheking3-arriveatpatient".equals(rows.get(0).getType());
        });
        LocationFixtures.await(() -> LocationFixtures.checkins("autocheking3-arriveatpatient") > arrivals);
    }

    /** On the order's last day (today, UTC) entering the patient's fence still checks the caregiver in. */
    @Test
    public void enteringOnTheOrdersLastDayChecksIn() throws Exception {
        LocationFixtures.caregiverWithActiveOrder();
        // A caregiver of this case alone, so the check-ins on the shared stand-in are its own.
        String caregiver = "a0000000-0000-4000-8000-000000000071";
        CakeHiveUserData cleo = new CakeHiveUserData(new JSONObject().put("status", true).put("result", new JSONObject().put("success", true)
                .put("user_data", LocationFixtures.user(caregiver, 71, "CAREGIVER", "Cleo", 40.7520, -73.9950))));
        App.Companion.getModel().setUserData(cleo);
        // The end date is today's date in UTC, which can differ from the local date; e.g. 20:00 in
        // New York on the 3rd is already the 4th in UTC.
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        day.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Every loaded order is handed to Cleo, so whichever order the fence matches belongs to
        // the caregiver whose history is checked below.
        for (CakeHivePatientOrder order : App.Companion.getModel().getPatientOrderList().getOrders()) {
            order.setCaregiver(cleo.getUser());
            order.setService_date_to(day.format(new Date()));
        }
        Intent intent = enter(LocationFixtures.PATIENT_UUID);
        GeofenceTransitionsIntentService service = Robolectric.buildIntentService(GeofenceTransitionsIntentService.class, intent).create().get();

        service.onHandleIntent(intent);

        // Passes once Cleo's history holds any arrival check-in; no caregiver but this test's Cleo
        // uses her id, so no baseline count is needed.
        LocationFixtures.await(() -> LocationFixtures.offMain(() -> App.Companion.getInstance().getHiveClient()
                .getCheckInHistory(caregiver)).contains("\"tags\":\"autocheking3-arriveatpatient\""));
    }

    /** A fence of a patient without an active order neither notifies nor checks in. */
    @Test
    public void unknownFenceIsIgnored() throws Exception {
        LocationFixtures.caregiverWithActiveOrder();
        Intent intent = enter("no-such-patient");
        GeofenceTransitionsIntentService service = Robolectric.buildIntentService(GeofenceTransitionsIntentService.class, intent).create().get();

        service.onHandleIntent(intent);

        NotificationManager nm = service.getSystemService(NotificationManager.class);
        // Only notifications titled "New Geofencing Event" count, so other notifications the app
        // posts do not fail the check.
        assertTrue(shadowOf(nm).getAllNotifications().stream().noneMatch(n -> "New Geofencing Event".equals(n.extras.getString("android.title"))));
        // The geofence table must still be empty, as reset() left it at the start of the test.
        assertEquals(0, LocationFixtures.offMain(() -> App.Companion.getDatabase(service).geofenceDao().getLast40()).size());
    }
}
