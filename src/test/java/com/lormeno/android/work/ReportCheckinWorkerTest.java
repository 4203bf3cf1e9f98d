/*
 * Runs ReportCheckinWorker directly for a left-patient event, after setting up a caregiver with an
 * active order and a current check-in. It then checks that the worker cleared the check-in and
 * that the number of recorded leave events has gone up.
 */
package com.lormeno.android.work;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.work.Data;
import androidx.work.testing.TestWorkerBuilder;

import com.lormeno.android.location.LocationFixtures;
import com.lormeno.android.location.LocationUtils;
import com.lormeno.android.maps.Checkin;
import com.lormeno.android.videoendorseme.App;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Executors;

import standin.Programs;

@RunWith(RobolectricTestRunner.class)
public class ReportCheckinWorkerTest {

    @BeforeClass
    public static void standIn() throws Exception {
        Programs.standIn();
    }

    /** The scheduled leave reports the check-out at the patient and clears the check-in. */
    @Test
    public void reportsTheLeaveAndClearsTheCheckin() throws Exception {
        LocationFixtures.caregiverWithActiveOrder();
        // A non-null check-in is set so that the null assert below shows the worker cleared it.
        App.Companion.getModel().setLastestCheckin(new Checkin());
        // This is the count of leave events before the run, and the final assert compares against
        // it, so records from earlier tests do not matter.
        int leaves = LocationFixtures.checkins(LocationUtils.AUTOCHEKING_3_LEFTPATIENT);
        // The worker's input carries the patient as a JSON string, the event name and the
        // caregiver's uuid under these keys.
        Data input = new Data.Builder()
                .putString("patient", LocationFixtures.user(LocationFixtures.PATIENT_UUID, 3, "CLIENT", "Carl",
                        LocationFixtures.PATIENT_LAT, LocationFixtures.PATIENT_LON).toString())
                .putString("event", LocationUtils.AUTOCHEKING_3_LEFTPATIENT)
                .putString("userUUID", LocationFixtures.CAREGIVER_UUID)
                .build();

        // doWork is called directly and returns before the asserts run; the single-thread executor
        // is the one TestWorkerBuilder takes.
        LocationFixtures.offMain(() -> TestWorkerBuilder.from(RuntimeEnvironment.getApplication(), ReportCheckinWorker.class,
                Executors.newSingleThreadExecutor()).setInputData(input).build().doWork());

        assertNull(App.Companion.getModel().getLastestCheckin());
        assertTrue(LocationFixtures.checkins(LocationUtils.AUTOCHEKING_3_LEFTPATIENT) > leaves);
    }
}
