package com.lormeno.android.documentsignatures;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.lormeno.android.location.LocationFixtures;
import com.lormeno.android.services.GetMetadataTask;
import com.lormeno.android.services.OnRequestListener;
import com.lormeno.android.services.ServicesFixtures;
import com.lormeno.android.videoendorseme.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.Programs;

/** The pay rate calculator, with the agency's rates (40 regular hours, 30 gross, 5 fixed profit). */
@RunWith(RobolectricTestRunner.class)
public class PayrateCalculatorTest {

    @BeforeClass
    public static void server() throws Exception {
        Programs.standIn();
    }

    /** 30 billed hours at 15 an hour have no overtime: pay 600 against 900 billed leaves more than the 150 wanted. */
    @Test
    public void hoursUnderTheWeeklyMaximumAreNoOvertime() throws Exception {
        ServicesFixtures.login("caregiver");
        ActivityPayrateCalculator calculator = Robolectric.buildActivity(ActivityPayrateCalculator.class).setup().get();
        LocationFixtures.await(() -> calculator.icare_fixed_profit_rate > 0);

        ((EditText) calculator.findViewById(R.id.editTextTotalBillableHours)).setText("30");
        ((EditText) calculator.findViewById(R.id.editTextDesiredWage)).setText("15");
        calculator.findViewById(R.id.button63).performClick();

        assertEquals("Yes!", ((TextView) calculator.findViewById(R.id.textView67)).getText().toString());
    }

    /** A metadata reply that reports failure reaches the listener as an error, not as the metadata. */
    @Test
    public void metadataFailureReachesOnError() throws Exception {
        String[] heard = new String[1];
        new GetMetadataTask(null, "", new OnRequestListener() {
            @Override
            public void onSuccess(String result) {
                heard[0] = "success";
            }

            @Override
            public void onError(String error) {
                heard[0] = "error";
            }

            @Override
            public void onIntent(Intent intent) {
            }
        }).execute();
        LocationFixtures.await(() -> heard[0] != null);
        assertEquals("error", heard[0]);
    }
}
