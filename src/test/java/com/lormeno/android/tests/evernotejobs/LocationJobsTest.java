/*
 * Runs the app's android-job jobs through WorkManager's test driver. Setup installs a test
 * WorkManager with a synchronous executor and a caregiver with an active order. Each test
 * schedules a job, and runPeriod marks that job's period as elapsed so WorkManager runs it. The
 * tests then wait for the effect: a posted notification, or location rows marked sent and present
 * on the server. The last test calls LocationSyncEngine directly to check that a row inserted
 * during an upload stays unsent.
 */
package com.lormeno.android.tests.evernotejobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;

import org.robolectric.RuntimeEnvironment;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.evernote.android.job.JobManager;
import com.lormeno.android.location.ActivityLocationReportingSettings;
import com.lormeno.android.location.LocationFixtures;
import com.lormeno.android.location.LocationSyncEngine;
import com.lormeno.android.location.storage.EndorsemeLocation;
import com.lormeno.android.videoendorseme.App;
import com.lormeno.android.videoendorseme.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.Programs;

/**
 * The evernote jobs, run the way the host runs them: android-job hands periodic jobs to
 * WorkManager, whose test driver says when the period is up.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationJobsTest {

    @BeforeClass
    public static void standIn() throws Exception {
        Programs.standIn();
    }

    /**
     * Robolectric's application, also the context for WorkManager, notifications and the database.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Must run before any scheduleJob, because android-job hands the job to the WorkManager
        // set up here. SynchronousExecutor runs the work on the calling thread.
        WorkManagerTestInitHelper.initializeTestWorkManager(app,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        LocationFixtures.caregiverWithActiveOrder();
    }

    /**
     * Takes the first job request for the tag and builds WorkManager's tag for it from its job id,
     * so job 7 gives android-job-7. It then marks the period delay of the first matching work as
     * met, which makes the test driver run that work. Throws if no job with that tag was
     * scheduled.
     */
    private void runPeriod(String tag) throws Exception {
        int jobId = JobManager.instance().getAllJobRequestsForTag(tag).iterator().next().getJobId();
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosByTag("android-job-" + jobId).get();
        WorkManagerTestInitHelper.getTestDriver(app).setPeriodDelayMet(work.get(0).getId());
    }

    @Test
    public void checkerWarnsWhenTrackingIsNotRunning() throws Exception {
        // With the static service reference cleared, the checker sees location tracking as not
        // running.
        ActivityLocationReportingSettings.gpsService = null;
        BackgroundLocationServiceCheckerJob.scheduleJob();

        runPeriod(BackgroundLocationServiceCheckerJob.TAG);

        String warning = app.getString(R.string.txt_location_reporting_service_turned_off);
        // Polls until a posted notification's content text equals the warning string.
        LocationFixtures.await(() -> shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().stream()
                .anyMatch(n -> warning.equals(shadowOf(n).getContentText().toString())));
    }

    @Test
    public void syncSendsUnsentLocationsAndMarksThemSent() throws Exception {
        EndorsemeLocation location = new EndorsemeLocation();
        location.setLatitude(LocationFixtures.PATIENT_LAT);
        location.setLongitude(LocationFixtures.PATIENT_LON);
        // The day of this created timestamp is the day the server listing is queried for below.
        location.setCreated("2026-01-02 10:00:00");
        LocationFixtures.offMain(() -> {
            // The database refuses main-thread access, so the insert runs through offMain and
            // returns null to satisfy the callable.
            App.Companion.getDatabase(app).endorsemeLocationDao().insertAll(location);
            return null;
        });
        LocationsSyncJob.scheduleJob();

        runPeriod(LocationsSyncJob.TAG);

        // Waits until the local table has no unsent rows. It then checks that the server's stored
        // locations for that caregiver and day contain the latitude text.
        LocationFixtures.await(() -> LocationFixtures.offMain(() -> App.Companion.getDatabase(app).endorsemeLocationDao().getNotSent()).isEmpty());
        assertTrue(LocationFixtures.offMain(() -> App.Companion.getInstance().getHiveClient()
                .usersLocationStoreGet(LocationFixtures.CAREGIVER_UUID, "2026-01-02")).contains("40.753"));
    }

    /** A fix stored while the batch is on its way waits for the next sync instead of being marked sent. */
    @Test
    public void syncLeavesALocationStoredDuringTheUploadUnsent() throws Exception {
        // Two identical rows, but only the first is in the database when the sync starts.
        EndorsemeLocation[] rows = {new EndorsemeLocation(), new EndorsemeLocation()};
        for (EndorsemeLocation row : rows) {
            row.setLatitude(LocationFixtures.PATIENT_LAT);
            row.setLongitude(LocationFixtures.PATIENT_LON);
            row.setCreated("2026-01-03 10:00:00");
        }
        LocationFixtures.offMain(() -> {
            App.Companion.getDatabase(app).endorsemeLocationDao().insertAll(rows[0]);
            return null;
        });
        LocationFixtures.offMain(() -> {
            // Starts the upload of the single unsent row. Per the comment below, its reply is only
            // handled when the main looper runs.
            new LocationSyncEngine().sync(app);
            return null;
        });
        // the reply is handed over only when the main looper runs, so this row lands while the batch is out
        LocationFixtures.offMain(() -> {
            App.Companion.getDatabase(app).endorsemeLocationDao().insertAll(rows[1]);
            return null;
        });

        // Waits until the first row is marked sent. Exactly one unsent row must remain, the one
        // inserted while the batch was out.
        LocationFixtures.await(() -> LocationFixtures.offMain(() -> App.Companion.getDatabase(app).endorsemeLocationDao().getNotSent()).size() < 2);
        assertEquals(1, LocationFixtures.offMain(() -> App.Companion.getDatabase(app).endorsemeLocationDao().getNotSent()).size());
    }
}
