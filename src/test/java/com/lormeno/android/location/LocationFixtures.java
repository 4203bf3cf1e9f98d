package com.lormeno.android.location;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixdetor.android.ixdetor.model.Model;
import com.lormeno.android.util.RoomDB;
import com.lormeno.android.videoendorseme.App;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import talranex.datastructures.CakeHivePatientOrderLists;
import talranex.datastructures.CakeHiveUserData;

/**
 * The state the app holds after a caregiver signs in and loads her active service orders: a
 * patient she visits (a stand-in seed user) and one she lives with.
 */
public final class LocationFixtures {

    public static final String CAREGIVER_UUID = "a0000000-0000-4000-8000-000000000002";
    public static final String PATIENT_UUID = "a0000000-0000-4000-8000-000000000003";
    public static final double PATIENT_LAT = 40.7530;
    public static final double PATIENT_LON = -73.9940;
    /** Where the caregiver lives with a second, live-in patient, about 1.1 km north. */
    public static final double HOME_LAT = 40.7630;

    private LocationFixtures() {
    }

    public static JSONObject user(String uuid, int id, String type, String first, double lat, double lon) throws Exception {
        return new JSONObject().put("userUUID", uuid).put("userID", id).put("userType", type)
                .put("personalData", new JSONObject().put("firstname", first).put("lastname", "Test")
                        .put("patientLivesWithCaregiver", lat == HOME_LAT)
                        .put("address", "4 Main Street").put("country", "US").put("countryCode", "1")
                        .put("latitude", "" + lat).put("longitude", "" + lon));
    }

    /**
     * App's model and RoomDB's instance are static and outlive one test's Application: start each
     * test with a fresh database and no check-in state. The new instance is made at once, under
     * RoomDB's lock, so a thread left from the last test can't open a second one on the old file.
     */
    public static void reset() throws Exception {
        Field instance = RoomDB.class.getDeclaredField("instance");
        instance.setAccessible(true);
        synchronized (RoomDB.class) {
            instance.set(null, null);
            RoomDB.getInstance(RuntimeEnvironment.getApplication());
        }
        Model m = App.Companion.getModel();
        m.setLastestCheckin(null);
        m.setLastestCheckinConfirmed(null);
        m.setLastServiceAreaCheckin(null);
        m.setLastProcessedLocation(null);
        m.setLastServiceAreaGeofenceEnter(null);
        m.setLastServiceAreaGeofenceDwell(null);
        m.setLastServiceAreaGeofenceExit(null);
    }

    public static void caregiverWithActiveOrder() throws Exception {
        reset();
        JSONObject caregiver = user(CAREGIVER_UUID, 2, "CAREGIVER", "Cora", 40.7520, -73.9950);
        App.Companion.getModel().setUserData(new CakeHiveUserData(new JSONObject().put("status", true)
                .put("result", new JSONObject().put("success", true).put("user_data", caregiver))));
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        JSONArray orders = new JSONArray();
        for (JSONObject patient : new JSONObject[]{user(PATIENT_UUID, 3, "CLIENT", "Carl", PATIENT_LAT, PATIENT_LON),
                user("a0000000-0000-4000-8000-000000000099", 99, "CLIENT", "Lena", HOME_LAT, PATIENT_LON)}) {
            orders.put(new JSONObject().put("order_no", "" + orders.length()).put("order_status", "Accepted")
                    .put("service_date_from", day.format(new Date(System.currentTimeMillis() - 3 * 86400000L)))
                    .put("service_date_to", day.format(new Date(System.currentTimeMillis() + 3 * 86400000L)))
                    .put("caregiverInfo", caregiver).put("patientInfo", patient));
        }
        App.Companion.getModel().setPatientOrderList(new CakeHivePatientOrderLists(new JSONObject()
                .put("result", new JSONObject().put("totalNumber", 2).put("orderList", orders))));
    }

    /** How many of the caregiver's check-ins on the stand-in carry this tag. */
    public static int checkins(String tag) throws Exception {
        String history = offMain(() -> App.Companion.getInstance().getHiveClient().getCheckInHistory(CAREGIVER_UUID));
        return history.split("\"tags\":\"" + tag + "\"", -1).length - 1;
    }

    /** Room refuses the main thread, which is the test's thread. */
    public static <T> T offMain(Callable<T> call) throws Exception {
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

    /** Runs the main looper (AsyncTask results, posted work) until the condition holds, 15 s at most. */
    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
