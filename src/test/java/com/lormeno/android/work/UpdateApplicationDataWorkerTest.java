/*
 * Checks, under Robolectric, that one run of UpdateApplicationDataWorker pulls an order newly
 * scheduled for the logged-in caregiver into both the app model and the default shared
 * preferences. The test first logs the caregiver in and schedules the order, then runs the worker,
 * then checks the result.
 */
package com.lormeno.android.work;

import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import androidx.work.ListenableWorker;
import androidx.work.testing.TestWorkerBuilder;

import com.lormeno.android.location.LocationFixtures;
import com.lormeno.android.services.ServicesFixtures;
import com.lormeno.android.videoendorseme.App;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Executors;

import standin.Programs;
import talranex.CakeHiveClient;

@RunWith(RobolectricTestRunner.class)
public class UpdateApplicationDataWorkerTest {

    @BeforeClass
    public static void standIn() throws Exception {
        // Starts the local server only if partners.api.url is not set yet, so every test class in
        // the same JVM shares one server and its state.
        Programs.standIn();
    }

    /** The periodic refresh brings an order newly assigned to the caregiver into the app. */
    @Test
    public void refreshLoadsTheCaregiversNewOrder() throws Exception {
        CakeHiveClient api = ServicesFixtures.login("caregiver");
        String caregiver = App.Companion.getModel().getUserData().getUser().getUserUUID();
        String company = App.Companion.getModel().getIcareLikeCompanyUUID();
        // The same patient UUID fills both the patient and the client parameter; "Respite Care" as
        // primary service is the mark the assertions look for.
        LocationFixtures.offMain(() -> api.usersScheduleCaregiver(company, LocationFixtures.PATIENT_UUID, LocationFixtures.PATIENT_UUID,
                caregiver, "2030-05-04 09:00:00", "2030-06-04 17:00:00", "Respite Care", "Overnight", "Fri", "4 Main Street", "", "United States", "NY", "New York", "10001"));

        // TestWorkerBuilder runs the worker on a single-thread executor, and doWork is called
        // directly, so the Result comes back synchronously.
        ListenableWorker.Result result = LocationFixtures.offMain(() -> TestWorkerBuilder.from(RuntimeEnvironment.getApplication(),
                UpdateApplicationDataWorker.class, Executors.newSingleThreadExecutor()).build().doWork());

        assertTrue(result instanceof ListenableWorker.Result.Success);
        // The model is polled with LocationFixtures.await rather than read once.
        LocationFixtures.await(() -> App.Companion.getModel().getPatientOrderList() != null && App.Companion.getModel()
                .getPatientOrderList().getOrders().stream().anyMatch(o -> o.getPrimary_service().contains("Respite Care")));
        // The order must also be stored in the default shared preferences under this key.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString("com.lormeno.android.utilvem1004service order list", "").contains("Respite Care"));
    }
}
