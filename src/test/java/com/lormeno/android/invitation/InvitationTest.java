/*
 * Sends an invitation from the preview screen as the agency user, then finds it as the last row of
 * the sent-invitations list and matches its name and phone.
 */
package com.lormeno.android.invitation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.lormeno.android.location.LocationFixtures;
import com.lormeno.android.services.ServicesFixtures;
import com.lormeno.android.videoendorseme.RecoveryTest;
import com.lormeno.android.videoendorseme.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.Programs;

@RunWith(RobolectricTestRunner.class)
public class InvitationTest {

    @BeforeClass
    public static void standIn() throws Exception {
        Programs.standIn();
    }

    /** The agency sends an invitation to a contact, and the sent list shows it. */
    @Test
    public void sentInvitationIsListed() throws Exception {
        ServicesFixtures.login("agency");
        // The nanoTime suffix makes the name unique, so an invitation left by an earlier run
        // cannot satisfy the check.
        String name = "Ivy " + System.nanoTime();
        Intent intent = new Intent().putExtra("name", name).putExtra("mobile", "+15551230000")
                .putExtra("email", "ivy@mail.example").putExtra("country_code", "1");
        SendInvitationPreviewActivity preview = Robolectric.buildActivity(SendInvitationPreviewActivity.class, intent).setup().get();
        RecoveryTest.tap(preview, "Send Invitation");
        // The send completes later, so the toast is polled for; it names the number without the
        // country prefix.
        LocationFixtures.await(() -> "Your invitation to 5551230000 was sent successfully.".equals(ShadowToast.getTextOfLatestToast()));

        SentInvitationListActivity sent = Robolectric.buildActivity(SentInvitationListActivity.class).setup().get();
        ListView list = sent.findViewById(R.id.invitationlistview);
        LocationFixtures.await(() -> list.getAdapter().getCount() > 0);
        // The newest invitation is expected at the end of the list.
        int last = list.getAdapter().getCount() - 1;
        TextView row = list.getAdapter().getView(last, null, list).findViewById(R.id.name);
        assertEquals(name, row.getText().toString());
        TextView phone = list.getAdapter().getView(last, null, list).findViewById(R.id.phone);
        // The mobile "+15551230000" with country code "1" is listed as "5551230000".
        assertEquals("5551230000", phone.getText().toString());
    }
}
