package com.lormeno.android.geofencing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.location.Geofence;
import com.lormeno.android.location.LocationFixtures;
import com.lormeno.android.videoendorseme.App;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.Programs;

@RunWith(RobolectricTestRunner.class)
public class GeofenceTransitionTest {

    @BeforeClass
    public static void standIn() throws Exception {
        Programs.standIn();
    }

    /** The geofence transition Intent the host sends on entering the patient's fence. */
    private static Intent enter(String requestId) {
        Parcelable fence = (Parcelable) new Geofence.Builder().setRequestId(requestId)
                .setCircularRegion(LocationFixtures.PATIENT_LAT, LocationFixtures.PATIENT_LON, 150)
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER).build();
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
        int arrivals = LocationFixtures.checkins("autocheking3-arriveatpatient");

        service.onHandleIntent(intent);

        NotificationManager nm = service.getSystemService(NotificationManager.class);
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        LocationFixtures.await(() -> {
            List<com.lormeno.android.location.storage.Geofence> rows =
                    LocationFixtures.offMain(() -> App.Companion.getDatabase(service).geofenceDao().getLast40());
            return rows.size() == 1 && "autocheking3-arriveatpatient".equals(rows.get(0).getType());
        });
        LocationFixtures.await(() -> LocationFixtures.checkins("autocheking3-arriveatpatient") > arrivals);
    }

    /** A fence of a patient without an active order neither notifies nor checks in. */
    @Test
    public void unknownFenceIsIgnored() throws Exception {
        LocationFixtures.caregiverWithActiveOrder();
        Intent intent = enter("no-such-patient");
        GeofenceTransitionsIntentService service = Robolectric.buildIntentService(GeofenceTransitionsIntentService.class, intent).create().get();

        service.onHandleIntent(intent);

        NotificationManager nm = service.getSystemService(NotificationManager.class);
        assertTrue(shadowOf(nm).getAllNotifications().stream().noneMatch(n -> "New Geofencing Event".equals(n.extras.getString("android.title"))));
        assertEquals(0, LocationFixtures.offMain(() -> App.Companion.getDatabase(service).geofenceDao().getLast40()).size());
    }
}
