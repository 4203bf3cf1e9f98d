/*
 * Tests the client picker of the recording flow with a caregiver signed in. Before each test,
 * openPicker resets state, gives the model an empty current recording and opens the list screen.
 * It then runs the company-users fetch service and idles the main looper so the result reaches the
 * list. The tests pick a client by a tap, through a long press and the details screen, or after
 * filtering with the search field. They read the pick back from the model's current recording or
 * from the row texts of a reopened list.
 */
package com.lormeno.android.goditsmeprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lormeno.android.location.LocationFixtures;
import com.lormeno.android.services.IntentServiceGetCompanyUsers;
import com.lormeno.android.services.ServicesFixtures;
import com.lormeno.android.videoendorseme.App;
import com.lormeno.android.videoendorseme.R;
import com.lormeno.android.videoendorseme.model.CurrentRecording;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.Programs;

/**
 * The recording flow's subject picker lists the clients of the caregiver's company and keeps
 * the one tapped on the recording.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfilePickerTest {

    @BeforeClass
    public static void server() throws Exception {
        Programs.standIn();
    }

    /**
     * Assigned again before every test by openPicker.
     */
    private GoditsMeListActivity picker;

    /** The caregiver opens the picker, which fetches the company's users. */
    @Before
    public void openPicker() throws Exception {
        LocationFixtures.reset();
        ServicesFixtures.login("caregiver");
        // A fresh CurrentRecording keeps a profile picked in an earlier test from showing up as
        // the selection here.
        App.Companion.getModel().setCurrentRecording(new CurrentRecording());
        picker = Robolectric.buildActivity(GoditsMeListActivity.class).setup().get();
        // The list screen queues the fetch; handling it here and then idling the looper delivers
        // the users before any row is read.
        Robolectric.buildIntentService(IntentServiceGetCompanyUsers.class,
                ServicesFixtures.nextService(IntentServiceGetCompanyUsers.class)).create().handleIntent();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void companyClientsAreListedAndTheTappedOneIsKept() throws Exception {
        RecyclerView list = picker.findViewById(R.id.goditsme_list);
        // Two rows are expected: the clients Carl and Zoe that the tests go on to pick.
        assertEquals(2, list.getAdapter().getItemCount());
        ServicesFixtures.row(list, 1, 0).performClick();

        assertEquals("Carl Client", App.Companion.getModel().getCurrentRecording().getProfile().getName());
        // A pick returns RESULT_OK and closes the picker.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertTrue(picker.isFinishing());
    }

    /** Details from a long press on a searched client show the profile; its button picks it for the recording. */
    @Test
    public void detailsOfALongPressedClientSelectIt() throws Exception {
        RecyclerView list = picker.findViewById(R.id.goditsme_list);
        ServicesFixtures.row(list, 2, 0);
        ((TextView) picker.findViewById(R.id.search)).setText("Zo");
        // After "Zo" is typed into the search field, the long-pressed row is Zoe's.
        ServicesFixtures.row(list, 1, 0).performLongClick();
        AlertDialog actions = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 0 of the long-press menu opens the details screen for that client.
        actions.getListView().performItemClick(null, 0, 0);
        GoditsMeDetailActivity details = ServicesFixtures.next(picker, GoditsMeDetailActivity.class);
        assertEquals("Zoe Client", ((CollapsingToolbarLayout) details.findViewById(R.id.toolbar_layout)).getTitle().toString());
        // The details screen's floating button stores the shown profile on the recording and
        // closes the screen.
        details.findViewById(com.partnersincareathome.android.app.R.id.fab).performClick();

        assertEquals("Zoe Client", App.Companion.getModel().getCurrentRecording().getProfile().getName());
        assertTrue(details.isFinishing());
    }

    /** A client picked from a search is the only one the reopened picker marks as selected. */
    @Test
    public void theReopenedPickerMarksOnlyTheClientPickedFromASearch() throws Exception {
        RecyclerView list = picker.findViewById(R.id.goditsme_list);
        ServicesFixtures.row(list, 2, 0);
        ((TextView) picker.findViewById(R.id.search)).setText("Zo");
        ServicesFixtures.row(list, 1, 0).performClick();

        // Nothing is reset between the two screens, so the second one sees the pick made from the
        // filtered list.
        GoditsMeListActivity again = Robolectric.buildActivity(GoditsMeListActivity.class).setup().get();
        Robolectric.buildIntentService(IntentServiceGetCompanyUsers.class,
                ServicesFixtures.nextService(IntentServiceGetCompanyUsers.class)).create().handleIntent();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = again.findViewById(R.id.goditsme_list);
        // Carl's row carries no marker, while Zoe's text is prefixed with "(selected)".
        assertEquals("Carl Client", ((TextView) ServicesFixtures.row(rows, 2, 0)
                .findViewById(com.karumi.dexter.R.id.content)).getText().toString());
        assertEquals("(selected)Zoe Client", ((TextView) ServicesFixtures.row(rows, 2, 1)
                .findViewById(com.karumi.dexter.R.id.content)).getText().toString());
    }
}
