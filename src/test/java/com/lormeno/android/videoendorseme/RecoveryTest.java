/*
 * Drives three account-recovery screens end to end under Robolectric. Each test registers a fresh
 * user with a unique name and mobile, fills in the first screen, and reads the code for that user
 * and event from Programs.otp. It then submits that code and checks the outcome by a toast, a
 * login or the stored user record. RegistrationTest also uses tap, submitCode and unique.
 */
package com.lormeno.android.videoendorseme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lormeno.android.location.LocationFixtures;
import com.lormeno.android.services.ServicesFixtures;
import com.lormeno.android.users.ActivityForgottenPassword;
import com.lormeno.android.users.ActivityForgottenPasswordStep2;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import standin.Programs;
import talranex.CakeHiveClient;
import talranex.datastructures.CakeHiveUserData;

/**
 * The jobs that use a code sent to the mobile: forgotten password, forgotten username and a new
 * mobile number. Each works on its own new user of the stand-in, as the seed users are shared.
 */
@RunWith(RobolectricTestRunner.class)
public class RecoveryTest {

    /**
     * Runs once before any test of this class, so all three tests share what Programs.standIn()
     * prepares.
     */
    @BeforeClass
    public static void standIn() throws Exception {
        Programs.standIn();
    }

    /** Taps the button that shows this text. */
    public static void tap(Activity a, String text) {
        ArrayList<View> found = new ArrayList<>();
        // With FIND_VIEWS_WITH_TEXT, views match when their text contains the given text, ignoring
        // case, so the first match in tree order is clicked; with no match, get(0) throws
        // IndexOutOfBoundsException.
        a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    /** Types the code on the verify screen, taps the button that shows this text and waits for the next screen. */
    static void submitCode(Activity verify, String button, String otp) throws Exception {
        RegistrationTest.type(verify, R.id.otp_et, otp);
        tap(verify, button);
        // peekNextStartedActivity leaves the intent queued, so the caller can still take the next
        // screen from it after the wait.
        LocationFixtures.await(() -> shadowOf(verify).peekNextStartedActivity() != null);
    }

    private static CakeHiveClient client() {
        return App.Companion.getInstance().getHiveClient();
    }

    /** Registers a user with this name and mobile on the stand-in; returns its uuid. */
    private static String newUser(String name, String mobile) throws Exception {
        // The email is the name plus a fixed domain, the country code is "1", and the password is
        // LoginTest.PASSWORD, which later logins reuse; the uuid is read from the parsed JSON
        // reply.
        String reply = LocationFixtures.offMain(() -> client().usersRegisterUser(name + "@mail.example", LoginTest.PASSWORD,
                "CAREGIVER", CakeHiveClient.enterpriseUUID, name, null, mobile, "1"));
        return new CakeHiveUserData(new JSONObject(reply)).getUser().getUserUUID();
    }

    /** Eight digits that no other run of these tests used. */
    static String unique() {
        // Keeps the last eight decimal digits of System.nanoTime(), zero-padded: 123456789012
        // gives "56789012" and 1234 gives "00001234".
        return String.format("%08d", System.nanoTime() % 100000000);
    }

    @Test
    public void forgottenPasswordIsResetWithCodeAndNewOneLogsIn() throws Exception {
        String name = "fp" + unique();
        // Each test uses its own two-digit prefix, so the mobiles of the three tests differ even
        // if their unique() values coincide; the result is ten digits.
        String mobile = "56" + unique();
        String uuid = newUser(name, mobile);

        ActivityForgottenPassword forgot = Robolectric.buildActivity(ActivityForgottenPassword.class).setup().get();
        RegistrationTest.type(forgot, R.id.username, name);
        RegistrationTest.type(forgot, R.id.countryCode, "1");
        RegistrationTest.type(forgot, R.id.mobileNumber, mobile);
        tap(forgot, "Continue");
        // The wait lets the screen start its next activity before ServicesFixtures.next reads it.
        LocationFixtures.await(() -> shadowOf(forgot).peekNextStartedActivity() != null);
        MobileVerifyActivity verify = ServicesFixtures.next(forgot, MobileVerifyActivity.class);
        // The code is the one for this user's uuid and the forgot-password event.
        submitCode(verify, "Verify", Programs.otp(uuid, CakeHiveClient.OTP_EVENT_FORGOT_PASSWORD));
        ActivityForgottenPasswordStep2 step2 = ServicesFixtures.next(verify, ActivityForgottenPasswordStep2.class);
        RegistrationTest.type(step2, R.id.password, "renewed1");
        RegistrationTest.type(step2, R.id.repeatepassword, "renewed1");
        tap(step2, "Change Password");
        // The wait ends when step two finishes itself, and the toast is checked only after that.
        LocationFixtures.await(step2::isFinishing);

        assertEquals("Password is changed.", ShadowToast.getTextOfLatestToast());
        ActivityLogin login = LoginTest.login(name, "renewed1");
        // A login with the new password must start ActivityInitScreen; getNextStartedActivity
        // consumes that intent.
        assertEquals(ActivityInitScreen.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void forgottenUsernameIsSentAfterCode() throws Exception {
        String mobile = "57" + unique();
        String uuid = newUser("fu" + unique(), mobile);

        ActivityForgotUsername forgot = Robolectric.buildActivity(ActivityForgotUsername.class).setup().get();
        RegistrationTest.type(forgot, R.id.countryCode, "1");
        RegistrationTest.type(forgot, R.id.mobileNumber, mobile);
        tap(forgot, "Submit");
        // The mobile field is hidden when the screen moves on to asking for the code, and the code
        // is typed on the same activity, so submitCode is given forgot itself.
        LocationFixtures.await(() -> forgot.findViewById(R.id.mobileNumber).getVisibility() == View.GONE);
        submitCode(forgot, "Submit", Programs.otp(uuid, CakeHiveClient.OTP_EVENT_FORGOT_USERNAME));

        assertEquals("Shortly you are going to receive a message containing your username.", ShadowToast.getTextOfLatestToast());
        // After the code, the screen goes on to ActivityLogin.
        ServicesFixtures.next(forgot, ActivityLogin.class);
    }

    @Test
    public void changedMobileIsVerifiedWithCodeAndStored() throws Exception {
        String name = "cm" + unique();
        String uuid = newUser(name, "58" + unique());
        String newMobile = "59" + unique();

        ChangeMobileActivity change = Robolectric.buildActivity(ChangeMobileActivity.class,
                new Intent().putExtra(ChangeMobileActivity.EXTRA_UUID, uuid)).setup().get();
        RegistrationTest.type(change, R.id.countryCode, "44");
        RegistrationTest.type(change, R.id.mobileNumber, newMobile);
        tap(change, "Submit");
        LocationFixtures.await(() -> shadowOf(change).peekNextStartedActivity() != null);
        // The event here is the literal "ChangeMobile", not a client constant.
        submitCode(ServicesFixtures.next(change, MobileVerifyActivity.class), "Verify", Programs.otp(uuid, "ChangeMobile"));

        // A direct client login returns the user record, so the new mobile, stored without its
        // country code, and the verified flag are read from that reply.
        CakeHiveUserData user = new CakeHiveUserData(new JSONObject(LocationFixtures.offMain(() -> client().login(name, LoginTest.PASSWORD))));
        assertEquals(newMobile, user.getUser().getMobile());
        assertTrue(user.getUser().isMobileVerified());
    }
}
