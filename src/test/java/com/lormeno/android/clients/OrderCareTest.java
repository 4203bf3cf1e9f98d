/*
 * Drives a client's full care order through the screens with Robolectric and the shared fixtures.
 * The client adds a patient, picks a service type and sub-type, and searches by zip. The client
 * then views a caregiver's profile and schedules, and the test reads the order back from the app
 * model. A second test recreates the add-patient screen and checks that the open date picker
 * survives. onlyOnChange wraps a spinner listener so the scheduling screen can be driven without
 * runaway callbacks.
 */
package com.lormeno.android.clients;

import static com.lormeno.android.services.ServicesFixtures.next;
import static com.lormeno.android.services.ServicesFixtures.row;
import static com.lormeno.android.services.ServicesFixtures.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.lormeno.android.location.LocationFixtures;
import com.lormeno.android.services.ServicesFixtures;
import com.lormeno.android.videoendorseme.App;
import com.lormeno.android.videoendorseme.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.Programs;

/**
 * A client adds a patient and orders care for them: service, sub-service, zip, then the patient's Schedule finds
 * a caregiver whose profile they look at, schedule; the order then shows in the client's service orders.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderCareTest {

    @BeforeClass
    public static void server() throws Exception {
        Programs.standIn();
    }

    @Test
    public void clientOrdersCareAndSeesTheOrder() throws Exception {
        ServicesFixtures.login("client");
        // The controller is kept as well as the activity, because the test later pauses and
        // resumes this screen.
        ActivityController<ActivityClientPatients> patientsScreen = Robolectric.buildActivity(ActivityClientPatients.class).setup();
        ActivityClientPatients patients = patientsScreen.get();
        // Menu item id 1 must start ActivityAddPatient, which next checks and returns.
        shadowOf(patients).clickMenuItem(1);
        ActivityAddPatient add = next(patients, ActivityAddPatient.class);
        ((TextView) add.findViewById(R.id.editTextFirstName)).setText("Pat");
        ((TextView) add.findViewById(R.id.editTextTextLastName)).setText("Patient");
        add.findViewById(R.id.button61).performClick();
        ((TextView) add.findViewById(R.id.editTextDateOfBirth)).setText("1950-01-01");
        ((TextView) add.findViewById(R.id.editTextAddress1)).setText("5 Main Street");
        ((TextView) add.findViewById(R.id.editTextCity)).setText("New York");
        ((TextView) add.findViewById(R.id.editTextZip)).setText("10001");
        // Saving does not complete at once, so the test proceeds only once the add screen reports
        // it is finishing.
        add.findViewById(R.id.buttonSave).performClick();
        LocationFixtures.await(add::isFinishing);
        // The pause and resume run the patients screen's lifecycle again before the model is
        // checked for a patient named Pat.
        patientsScreen.pause().resume();
        LocationFixtures.await(() -> App.Companion.getModel().getPatients().stream().anyMatch(p -> "Pat".equals(p.getFirstname())));
        // Menu item id 2 must start the service types screen.
        shadowOf(patients).clickMenuItem(2);

        ActivityClientCareServicesTypes types = next(patients, ActivityClientCareServicesTypes.class);
        // The first service type and then the first sub-type are chosen; the final check expects
        // them to be Personal Care and Bathing.
        tap(row(types.findViewById(R.id.recyclerView), 3, 0));
        ActivityClientCareServicesSubTypes subTypes = next(types, ActivityClientCareServicesSubTypes.class);
        tap(row(subTypes.findViewById(R.id.recyclerView), 2, 0));
        next(subTypes, ActivityClientWhoNeedsCare.class);

        // The where screen is built directly instead of being reached through who and when, whose
        // steps CareNeedsStepsTest walks.
        ActivityClientWhereNeedsCare where = Robolectric.buildActivity(ActivityClientWhereNeedsCare.class).setup().get();
        ((TextView) where.findViewById(R.id.editTextNumber)).setText("10001");
        where.findViewById(R.id.button54).performClick();
        // This only checks that the zip search starts a caregiver search; the search used below is
        // started again from the patient row.
        next(where, ActivityClientSearchCaregivers.class);
        // The schedule button in the first patient row starts the search screen whose results are
        // used from here on.
        row(patients.findViewById(R.id.recyclerView), 1, 0).findViewById(R.id.schedule).performClick();
        ActivityClientSearchCaregivers search = next(patients, ActivityClientSearchCaregivers.class);
        row(search.findViewById(R.id.recyclerView), 1, 0).findViewById(R.id.viewProfile).performClick();
        ActivityClientCaregiverProfile profile = next(search, ActivityClientCaregiverProfile.class);
        // The profile's list is asked for a row before its title is checked; the caregiver's name
        // is expected as the screen title.
        row(profile.findViewById(R.id.recyclerView), 2, 0);
        assertEquals("Cora Caregiver", profile.getTitle().toString());
        // Back on the search screen, the first row's schedule button starts the scheduling screen.
        row(search.findViewById(R.id.recyclerView), 1, 0).findViewById(R.id.schedule).performClick();

        ActivityClientScheduleACaregiver schedule = next(search, ActivityClientScheduleACaregiver.class);
        Spinner patient = schedule.findViewById(R.id.textViewPatientDetails);
        // The wrapper must be installed before any setSelection on this spinner, or the screen's
        // own listener would see every call.
        onlyOnChange(patient);
        // The +1 shifts a model index to a spinner position: a patient at index 0 in the model is
        // selected at spinner position 1.
        patient.setSelection(App.Companion.getModel().getPatientIndex("Pat Patient") + 1);
        ((TextView) schedule.findViewById(R.id.textViewStartDate)).setText("2030-01-07");
        ((TextView) schedule.findViewById(R.id.textViewEndDate)).setText("2030-02-07");
        ((TextView) schedule.findViewById(R.id.editTextNumberRepeat)).setText("Mon,Wed");
        ((TextView) schedule.findViewById(R.id.editTextAddress1)).setText("5 Main Street");
        ((TextView) schedule.findViewById(R.id.editTextAddress2)).setText("Apt 1");
        ((Spinner) schedule.findViewById(R.id.spinner5)).setSelection(1);
        ((Spinner) schedule.findViewById(R.id.spinner6)).setSelection(1);
        ((TextView) schedule.findViewById(R.id.editTextCity)).setText("New York");
        ((TextView) schedule.findViewById(R.id.editTextZip)).setText("10001");
        schedule.findViewById(R.id.button64).performClick();
        // The approval toast is the only sign the test takes that the order was accepted, so it
        // waits for exactly that text.
        LocationFixtures.await(() -> "Service scheduled. It needs approval. You are going to be informed.".equals(ShadowToast.getTextOfLatestToast()));

        // A fresh order list screen is built after scheduling, and its list is asked for a row
        // before the model is read.
        ActivityClientPatientOrderLists orders = Robolectric.buildActivity(ActivityClientPatientOrderLists.class).setup().get();
        row(orders.findViewById(R.id.recyclerView), 1, 0);
        // A single order must carry all three at once: Personal Care, Bathing and the patient Pat.
        assertTrue(App.Companion.getModel().getPatientOrderList().getOrders().stream().anyMatch(o ->
                o.getPrimary_service().contains("Personal Care") && o.getSub_service().contains("Bathing") && "Pat".equals(o.getPatient().getFirstname())));
    }

    @Test
    public void datePickerStaysOpenWhenTheScreenTurns() {
        // This test does not log in; it only needs the add-patient screen and its date button.
        ActivityController<ActivityAddPatient> screen = Robolectric.buildActivity(ActivityAddPatient.class).setup();
        screen.get().findViewById(R.id.button65).performClick();
        // Idling the main looper lets the posted fragment transaction run, so the picker exists
        // before recreate tears the activity down.
        shadowOf(Looper.getMainLooper()).idle();
        screen.recreate();
        // After recreate, get returns the new instance, so the restored fragment is looked up
        // there under the tag "datePicker".
        ActivityAddPatient add = screen.get();
        DialogFragment picker = (DialogFragment) add.getSupportFragmentManager().findFragmentByTag("datePicker");
        assertTrue(add.findViewById(R.id.button65).isShown());
        // A missing picker fails here on getDialog, and a dialog of another type fails the
        // instanceof check.
        assertTrue(picker.getDialog() instanceof DatePickerDialog && picker.getDialog().isShowing());
    }

    /**
     * Android tells a spinner's listener only when the selection changes; Robolectric tells it on
     * every setSelection, which the screen's own re-selection would turn into endless recursion.
     */
    static void onlyOnChange(Spinner spinner) {
        // The screen's current listener is read first so the wrapper can delegate to it; the
        // spinner must already have one.
        AdapterView.OnItemSelectedListener listener = spinner.getOnItemSelectedListener();
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // last starts at the current selection. With last at 0, setSelection(0) is dropped,
            // while setSelection(2) is forwarded and sets last to 2.
            int last = spinner.getSelectedItemPosition();

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // last is updated before delegating, so if the screen's listener re-selects the
                // same position, the nested call is dropped.
                if (position != last) {
                    last = position;
                    listener.onItemSelected(parent, view, position, id);
                }
            }

            // Nothing-selected events are swallowed and never reach the screen's listener.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}
