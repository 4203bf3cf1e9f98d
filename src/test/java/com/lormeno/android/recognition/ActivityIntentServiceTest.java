/*
 * Checks how ActivityIntentService handles a recognition result. A result with STILL at 80 and
 * WALKING at 20 is placed in an intent under the extra key Play services uses and handled off the
 * main thread. Room must then hold one row, for STILL, while shared preferences hold both
 * activities as JSON, which detectedActivitiesFromJson reads back in order. A second test checks
 * that an empty string reads as an empty list.
 */
package com.lormeno.android.recognition;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.preference.PreferenceManager;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;
import com.lormeno.android.location.LocationFixtures;
import com.lormeno.android.location.storage.Activity;
import com.lormeno.android.videoendorseme.App;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.Programs;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivityIntentServiceTest {

    @BeforeClass
    public static void standIn() throws Exception {
        Programs.standIn();
    }

    /** The host's recognition result, delivered as Play services delivers it, is stored and listed. */
    @Test
    public void recognizedActivityIsStoredAndListed() throws Exception {
        // Clears earlier data so the single-row count below holds.
        LocationFixtures.reset();
        // The activities are ordered by confidence, 80 then 20. The result is timed now, with an
        // elapsed-realtime value of 1000.
        ActivityRecognitionResult result = new ActivityRecognitionResult(Arrays.asList(
                new DetectedActivity(DetectedActivity.STILL, 80), new DetectedActivity(DetectedActivity.WALKING, 20)),
                System.currentTimeMillis(), 1000L);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityIntentService.class)
                .putExtra("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT", result);
        // Only create() is run. The intent is handled explicitly below.
        ActivityIntentService service = Robolectric.buildIntentService(ActivityIntentService.class, intent).create().get();

        // Handling writes to Room, so it cannot run on the main thread.
        LocationFixtures.offMain(() -> {
            service.onHandleIntent(intent);
            return null;
        });

        List<Activity> rows = LocationFixtures.offMain(() -> App.Companion.getDatabase(service).activityDao().getLast400());
        // Only one row is stored, the activity with confidence 80, with tag "Still" and that
        // confidence as its accuracy.
        assertEquals(1, rows.size());
        assertEquals(DetectedActivity.STILL, rows.get(0).getActivity());
        assertEquals("Still", rows.get(0).getTag());
        assertEquals(80, rows.get(0).getAccuracy());

        // The JSON kept under DETECTED_ACTIVITY holds all detected activities in their original
        // order, so index 1 is WALKING at 20. An empty string is the default when nothing is
        // stored.
        List<DetectedActivity> listed = ActivityIntentService.detectedActivitiesFromJson(PreferenceManager
                .getDefaultSharedPreferences(service).getString(ActivityIntentService.DETECTED_ACTIVITY, ""));
        assertEquals(2, listed.size());
        assertEquals(DetectedActivity.WALKING, listed.get(1).getType());
        assertEquals(20, listed.get(1).getConfidence());
    }

    /**
     * An empty string, what the preference read gives when nothing is stored, must give an empty
     * list rather than an exception.
     */
    @Test
    public void nothingStoredReadsAsNoActivities() {
        assertEquals(0, ActivityIntentService.detectedActivitiesFromJson("").size());
    }
}
