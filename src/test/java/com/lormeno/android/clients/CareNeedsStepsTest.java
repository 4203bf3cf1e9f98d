/*
 * Walks the client's care-needs questions as a logged-in client, pressing one answer button per
 * screen and picking up each activity that the previous screen started.
 */
package com.lormeno.android.clients;

import static com.lormeno.android.services.ServicesFixtures.next;
import static org.junit.Assert.assertTrue;

import com.lormeno.android.services.ServicesFixtures;
import com.lormeno.android.videoendorseme.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.Programs;

@RunWith(RobolectricTestRunner.class)
public class CareNeedsStepsTest {

    @BeforeClass
    public static void server() throws Exception {
        Programs.standIn();
    }

    /** Who needs care, then when, lead to where; each answered step leaves the back stack. */
    @Test
    public void whoThenWhenLeadToWhere() throws Exception {
        ServicesFixtures.login("client");
        ActivityClientWhoNeedsCare who = Robolectric.buildActivity(ActivityClientWhoNeedsCare.class).setup().get();
        // button55 answers the first question, and next returns the when screen that this click
        // started.
        who.findViewById(R.id.button55).performClick();
        ActivityClientWhenNeedsCare when = next(who, ActivityClientWhenNeedsCare.class);
        when.findViewById(R.id.button56).performClick();
        // Only the arrival of the where screen is checked; that screen is not kept.
        next(when, ActivityClientWhereNeedsCare.class);
        // Both earlier screens must be finishing; the where screen itself is not checked.
        assertTrue(who.isFinishing() && when.isFinishing());
    }
}
