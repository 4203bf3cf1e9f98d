/*
 * Checks that ActivityEvv stops opening ActivityPrivacyPolicy once the policy is accepted. The
 * helper builds a fresh EVV screen and searches the intents it started. The test opens the policy
 * from that intent and accepts it with the policy screen's button.
 */
package com.lormeno.android.videoendorseme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.lormeno.android.location.LocationFixtures;
import com.lormeno.android.services.ServicesFixtures;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.Programs;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest {

    @BeforeClass
    public static void standIn() throws Exception {
        Programs.standIn();
    }

    /** The privacy policy that the EVV screen opens, or null when it opens none. */
    private static Intent policyFromEvv() {
        // A new EVV screen on each call, so the second check depends on what acceptance stored,
        // not on this instance's state.
        ActivityEvv evv = Robolectric.buildActivity(ActivityEvv.class).setup().get();
        Intent intent;
        // Drains the started intents until the policy intent turns up; other screens started on
        // creation are passed over.
        while ((intent = shadowOf(evv).getNextStartedActivity()) != null) {
            if (ActivityPrivacyPolicy.class.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }

    /** Accepting the policy that the EVV screen opens keeps the EVV screen from asking again. */
    @Test
    public void acceptedPolicyIsNotAskedAgain() throws Exception {
        LocationFixtures.reset();
        // Signs in the caregiver, whose EVV screen asks for the policy.
        ServicesFixtures.login("caregiver");
        Intent intent = policyFromEvv();
        assertNotNull(intent);

        // Built from the intent EVV sent, so the policy screen gets the same extras as in the app.
        ActivityPrivacyPolicy policy = Robolectric.buildActivity(ActivityPrivacyPolicy.class, intent).setup().get();
        policy.findViewById(R.id.fab).performClick();

        // Clicking the fab accepts the policy, and the screen returns RESULT_OK to its caller.
        assertEquals(Activity.RESULT_OK, shadowOf(policy).getResultCode());
        assertNull(policyFromEvv());
    }
}
