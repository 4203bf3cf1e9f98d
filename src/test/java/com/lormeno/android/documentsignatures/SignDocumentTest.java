/*
 * Logs in as a caregiver, loads the company folders into the app model, then signs the first
 * pending document. The test opens the sign dialog, draws one stroke on the Signatureview found by
 * searching the dialog's views, confirms, and sends through the upload screen. A freshly built
 * documents screen must then show that first row as signed. find walks a view tree depth-first.
 */
package com.lormeno.android.documentsignatures;

import static com.lormeno.android.services.ServicesFixtures.next;
import static com.lormeno.android.services.ServicesFixtures.row;
import static com.lormeno.android.services.ServicesFixtures.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lormeno.android.location.LocationFixtures;
import com.lormeno.android.services.ServicesFixtures;
import com.lormeno.android.videoendorseme.App;
import com.lormeno.android.videoendorseme.R;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Programs;
import talranex.CakeHiveClient;
import talranex.datastructures.CakeHiveFiles;

/**
 * A caregiver opens a pending form, signs it on the pad and sends it; the form list then shows it
 * as signed.
 */
@RunWith(RobolectricTestRunner.class)
public class SignDocumentTest {

    @BeforeClass
    public static void server() throws Exception {
        Programs.standIn();
    }

    @Test
    public void caregiverSignsAPendingDocument() throws Exception {
        CakeHiveClient api = ServicesFixtures.login("caregiver");
        // The company folders, as the home screen loads them: the signature goes to "Pictures".
        String folders = LocationFixtures.offMain(() -> api.getFiles(App.Companion.getModel().getIcareLikeCompanyUUID(), "0", "", ""));
        // setCompanyFiles runs before any screen below is built, so the later upload can find its
        // folder in the model.
        App.Companion.getModel().setCompanyFiles(new CakeHiveFiles(new JSONObject(folders)));

        ActivityDocumentSignatures documents = Robolectric.buildActivity(ActivityDocumentSignatures.class).setup().get();
        // Tapping the first row opens that document's details, which next returns.
        tap(row(documents.findViewById(R.id.recyclerView), 1, 0));

        ActivityDocumentSignatureDetails details = next(documents, ActivityDocumentSignatureDetails.class);
        details.findViewById(R.id.signbutton).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The pad has no known id here, so find searches the dialog's whole decor view for it.
        Signatureview pad = find(dialog.getWindow().getDecorView());
        long now = SystemClock.uptimeMillis();
        // A down at (10,10) and a move to (80,40) fifty milliseconds later give the pad one stroke
        // before the dialog is confirmed.
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 80, 40, 0));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work queued by the confirm, so the upload screen has
        // been started before next looks for it.
        shadowOf(Looper.getMainLooper()).idle();

        ActivityDocumentUpload upload = next(details, ActivityDocumentUpload.class);
        upload.findViewById(R.id.button63).performClick();
        // The toast is checked only after the upload screen finishes, so it is the result of the
        // send.
        LocationFixtures.await(upload::isFinishing);
        assertEquals("Document signed!", ShadowToast.getTextOfLatestToast());

        // A new documents screen is built so the list is read again after the send, not taken from
        // the screen opened earlier.
        documents = Robolectric.buildActivity(ActivityDocumentSignatures.class).setup().get();
        TextView status = row(documents.findViewById(R.id.recyclerView), 1, 0).findViewById(R.id.textViewCaregiver);
        assertEquals("signed", status.getText().toString());
    }

    /**
     * Checks v itself first, then each child in index order, returning the first Signatureview it
     * reaches; null means the tree holds none. A Signatureview that is also a ViewGroup is
     * returned before its children are searched.
     */
    static Signatureview find(View v) {
        if (v instanceof Signatureview) {
            return (Signatureview) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                Signatureview found = find(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
