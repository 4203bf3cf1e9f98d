/*
 * Registers a new caregiver through the registration screen and follows the flow to the home
 * start: a login, the mobile code check and a second login. Programs.standIn() runs once for the
 * class. The type helper here is also used by RecoveryTest, which in turn supplies unique and
 * submitCode.
 */
package com.lormeno.android.videoendorseme;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.lormeno.android.location.LocationFixtures;
import com.lormeno.android.services.ServicesFixtures;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.Programs;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    @BeforeClass
    public static void standIn() throws Exception {
        Programs.standIn();
    }

    /**
     * Casts the view to TextView, so a missing id gives a NullPointerException and a non-text view
     * a ClassCastException.
     */
    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** A new caregiver registers, signs in, verifies the mobile with the code sent at login, and signs in to home. */
    @Test
    public void newCaregiverRegistersAndLogsIn() throws Exception {
        String name = "nina" + RecoveryTest.unique();
        ActivityRegisterCaregiverSimple reg = Robolectric.buildActivity(ActivityRegisterCaregiverSimple.class).setup().get();
        type(reg, R.id.editTextName, name);
        type(reg, R.id.editTextFirstname, "Nina");
        type(reg, R.id.editTextLastname, "New");
        type(reg, R.id.editTextEmail, name + "@mail.example");
        type(reg, R.id.editTextPassword, "secret1");
        type(reg, R.id.editTextConfirmPassword, "secret1");
        type(reg, R.id.countryCode, "1");
        // The prefix 55 keeps these mobiles apart from the 56 to 59 prefixes that RecoveryTest
        // uses.
        type(reg, R.id.mobileNumber, "55" + RecoveryTest.unique());
        reg.findViewById(R.id.buttonRegister).performClick();
        LocationFixtures.await(() -> shadowOf(reg).peekNextStartedActivity() != null);

        ActivityLogin login = LoginTest.login(ServicesFixtures.next(reg, ActivityLogin.class), name, "secret1");
        // a new user's mobile is not verified: the login sends a code and asks for it first
        MobileVerifyActivity verify = ServicesFixtures.next(login, MobileVerifyActivity.class);
        // The new user's uuid is read from the verify screen's intent, because this test
        // registered through the screen and not through the client.
        String uuid = verify.getIntent().getStringExtra(MobileVerifyActivity.EXTRA_UUID);
        RecoveryTest.submitCode(verify, "Verify", Programs.otp(uuid, "Login"));
        // The verify screen leads back to login, where the same credentials now pass.
        login = LoginTest.login(ServicesFixtures.next(verify, ActivityLogin.class), name, "secret1");

        assertEquals(ActivityInitScreen.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // The model holds the logged-in user, whose type must be the one that the simple caregiver
        // form registers.
        assertEquals("CAREGIVER", App.Companion.getModel().getUserData().getUser().getUserType());
    }
}
