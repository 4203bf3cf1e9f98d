/*
 * Tests for the check-in report screen, signed in as the seed caregiver. The first stores an
 * arrival at 00:10 and a leave at 01:40 today at the patient. It finds the report row whose
 * duration reads 1:30, checks the name it shows and taps it through to the patient's details. The
 * second checks that two menu items start the routes screen and the recognised-activities screen.
 */
package com.lormeno.android.placescheckin;

import static com.lormeno.android.services.ServicesFixtures.next;
import static com.lormeno.android.services.ServicesFixtures.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormeno.android.clientslists.ActivityServiceAreaDetails;
import com.lormeno.android.location.ActivityRecognizedActivities;
import com.lormeno.android.location.LocationFixtures;
import com.lormeno.android.location.MyLocationHistoryActivityRoutes;
import com.lormeno.android.services.ServicesFixtures;
import com.lormeno.android.videoendorseme.App;
import com.lormeno.android.videoendorseme.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import standin.Programs;
import talranex.CakeHiveClient;

@RunWith(RobolectricTestRunner.class)
public class ActivityCheckinsReportTest {

    @BeforeClass
    public static void standIn() throws Exception {
        Programs.standIn();
    }

    /** An arrival and a leave at the patient's today make one time log; tapping it opens the patient. */
    @Test
    public void arrivalAndLeaveShowAsATimelogOfThePatient() throws Exception {
        // Signs in and keeps the API client for the writes below. It also fills the model the next
        // line reads.
        CakeHiveClient api = ServicesFixtures.login("caregiver");
        String caregiver = App.Companion.getModel().getUserData().getUser().getUserUUID();
        // Today's date in the device's default time zone, so both check-ins fall on the day the
        // report shows.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Each pair is a check-in type and a time of day. The arrival is stored before the leave.
        for (String[] c : new String[][]{{"autocheking3-arriveatpatient", "00:10:00"}, {"autocheking3-leftpatient", "01:40:00"}}) {
            // Network calls go through offMain. The same timestamp is used for both time
            // arguments.
            LocationFixtures.offMain(() -> api.usersCheckInLocationStore(caregiver, "" + LocationFixtures.PATIENT_LAT,
                    "" + LocationFixtures.PATIENT_LON, "0", "5", "4 Main Street", c[0], LocationFixtures.PATIENT_UUID,
                    today + " " + c[1], today + " " + c[1]));
        }

        ActivityCheckinsReport report = Robolectric.buildActivity(ActivityCheckinsReport.class,
                new Intent(App.Companion.getAppContext(), ActivityCheckinsReport.class)).setup().get();
        RecyclerView list = report.findViewById(R.id.recyclerView);
        // The returned row is not used. The call only waits until the list holds at least two
        // items and lays it out.
        row(list, 2, 0);
        View timelog = null;
        // Scans from position 1 onward. Each step first waits until position i exists, then stops
        // at the first row whose distance view reads 1:30.
        for (int i = 1; timelog == null; i++) {
            View r = row(list, i + 1, i);
            // 01:40:00 minus 00:10:00 is 90 minutes, shown as 1:30.
            if ("1:30".equals(((TextView) r.findViewById(R.id.distance)).getText().toString())) {
                timelog = r;
            }
        }
        // The time log's address view shows "Carl Client", the same name the details screen must
        // show.
        assertEquals("Carl Client", ((TextView) timelog.findViewById(R.id.address)).getText().toString());

        // The tap goes to the card view, which is what starts ActivityServiceAreaDetails.
        timelog.findViewById(R.id.card).performClick();
        ActivityServiceAreaDetails details = next(report, ActivityServiceAreaDetails.class);
        assertEquals("Carl Client", ((TextView) details.findViewById(R.id.name)).getText().toString());
    }

    /** The report's menu opens the travel routes and the recognised activities. */
    @Test
    public void menuOpensRoutesAndActivities() throws Exception {
        ServicesFixtures.login("caregiver");
        ActivityCheckinsReport report = Robolectric.buildActivity(ActivityCheckinsReport.class,
                new Intent(App.Companion.getAppContext(), ActivityCheckinsReport.class)).setup().get();

        // Each click is followed by its own check of the next started activity, so the two starts
        // are not confused.
        shadowOf(report).clickMenuItem(R.id.travelRoutes);
        assertEquals(MyLocationHistoryActivityRoutes.class.getName(), shadowOf(report).getNextStartedActivity().getComponent().getClassName());
        shadowOf(report).clickMenuItem(R.id.recognizedActivities);
        assertEquals(ActivityRecognizedActivities.class.getName(), shadowOf(report).getNextStartedActivity().getComponent().getClassName());
    }
}

