/*
 * Stores one check-in for the fixture caregiver on the server through the app's API client, then
 * opens ActivityCheckinsRecent. It checks that the first list row shows that check-in's address
 * and creation time.
 */
package com.lormeno.android.placescheckin;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.lormeno.android.location.LocationFixtures;
import com.lormeno.android.services.ServicesFixtures;
import com.lormeno.android.videoendorseme.App;
import com.lormeno.android.videoendorseme.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.Programs;

@RunWith(RobolectricTestRunner.class)
public class ActivityCheckinsRecentTest {

    @BeforeClass
    public static void standIn() throws Exception {
        Programs.standIn();
    }

    /** The caregiver's check-ins on the server are listed, address and time. */
    @Test
    public void listsTheServersCheckins() throws Exception {
        // Sets up the caregiver data before the server call.
        LocationFixtures.caregiverWithActiveOrder();
        // Latitude and longitude are sent as strings built by concatenation. The same timestamp is
        // passed for both time arguments, and it is the one the row must show.
        LocationFixtures.offMain(() -> App.Companion.getInstance().getHiveClient().usersCheckInLocationStore(
                LocationFixtures.CAREGIVER_UUID, "" + LocationFixtures.PATIENT_LAT, "" + LocationFixtures.PATIENT_LON, "0", "5",
                "4 Main Street", "autocheking3-arriveatpatient", "3", "2026-01-02 10:00:00", "2026-01-02 10:00:00"));

        ActivityCheckinsRecent screen = Robolectric.buildActivity(ActivityCheckinsRecent.class).setup().get();
        // Waits for at least one item, then lays the list out at 1080x1920 so a view holder exists
        // for position 0.
        View row = ServicesFixtures.row(screen.findViewById(R.id.recyclerView), 1, 0);

        // The row uses the framework's two-line ids: text1 for the address and text2 for the time.
        TextView address = row.findViewById(android.R.id.text1);
        TextView created = row.findViewById(android.R.id.text2);
        assertEquals("4 Main Street", address.getText().toString());
        assertEquals("2026-01-02 10:00:00", created.getText().toString());
    }
}
