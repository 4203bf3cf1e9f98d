/*
 * A Robolectric test that the map screen's menu item with id 1 starts ActivityMapFilters for a
 * result.
 */
package com.lormeno.android.maps;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lormeno.android.location.LocationFixtures;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import standin.Programs;

@RunWith(RobolectricTestRunner.class)
public class MapsActivityTest {

    @BeforeClass
    public static void standIn() throws Exception {
        Programs.standIn();
    }

    /** The map's Filters item opens the filter screen for a result. */
    @Test
    public void filtersOpenTheFilterScreen() throws Exception {
        // The fixture is set up before building, since setup() runs the activity through onResume.
        LocationFixtures.caregiverWithActiveOrder();
        MapsActivity map = Robolectric.buildActivity(MapsActivity.class).setup().get();

        // clickMenuItem takes a menu item id, here 1, not a position.
        shadowOf(map).clickMenuItem(1);

        // This only records startActivityForResult calls, so a plain startActivity would leave it
        // null and fail the test.
        ShadowActivity.IntentForResult next = shadowOf(map).getNextStartedActivityForResult();
        assertEquals(ActivityMapFilters.class.getName(), next.intent.getComponent().getClassName());
    }
}
