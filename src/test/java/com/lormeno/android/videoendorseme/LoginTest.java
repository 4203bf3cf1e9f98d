/*
 * Signs in through ActivityLogin against the backend. The login helper types the credentials,
 * clicks sign in and waits until the progress view is gone. The tests then check where the screen
 * went, what was stored in default shared preferences and what the shared App model holds. Setup
 * empties the model's user data first, because the model is static and outlives each test. The
 * success test then runs SilentLoginTask to show that the stored credentials are enough to sign in
 * again.
 */
package com.lormeno.android.videoendorseme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ixdetor.android.ixdetor.Constants;
import com.lormeno.android.location.LocationFixtures;
import com.lormeno.android.services.ServicesFixtures;
import com.lormeno.android.users.ActivityForgottenPassword;
import com.lormeno.android.util.SilentLoginTask;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Programs;

/**
 * Signing in on the login screen, and the silent re-login that later starts use.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Password of sample_user; UpdateUserDataTest changes that account's password back to this
     * same value.
     */
    static final String PASSWORD = "PASSWORD_PLACEHOLDER";

    @BeforeClass
    public static void standIn() throws Exception {
        Programs.standIn();
    }

    @Before
    public void signedOut() {
        // The model is static, so a user left by an earlier test would otherwise make every model
        // assertion pass or fail on its own.
        App.Companion.getModel().setUserData(null);
    }

    /** Types the credentials, taps sign in and waits for the answer. */
    static ActivityLogin login(ActivityLogin login, String username, String password) throws Exception {
        ((TextView) login.findViewById(R.id.email)).setText(username);
        ((TextView) login.findViewById(R.id.password)).setText(password);
        // The click starts the request; the screen shows the progress view while it runs.
        login.findViewById(R.id.email_sign_in_button).performClick();
        // The progress view going to GONE marks the end of the request, on success and on failure
        // alike, so one wait serves both tests.
        LocationFixtures.await(() -> login.findViewById(R.id.login_progress).getVisibility() == View.GONE);
        return login;
    }

    static ActivityLogin login(String username, String password) throws Exception {
        // Builds a fresh login screen for each call, so no earlier input or started intent carries
        // over.
        return login(Robolectric.buildActivity(ActivityLogin.class).setup().get(), username, password);
    }

    @Test
    public void rightPasswordStoresCredentialsReachesHomeAndLogsInSilentlyLater() throws Exception {
        ActivityLogin login = login("sample_user", PASSWORD);

        // On success the screen starts home and finishes itself.
        assertEquals(ActivityInitScreen.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(login);
        assertEquals("sample_user", sp.getString(Constants.KEY_USERNAME, null));
        assertEquals(PASSWORD, sp.getString(Constants.KEY_PASSWORD, null));
        // The plain username and password keys are separate from the Constants keys: the username
        // is stored under the plain key, the password under its plain key is empty.
        assertEquals("sample_user", sp.getString("username", null));
        assertEquals("", sp.getString("password", null));
        // The user id the server returns for sample_user, stored for later calls such as changing
        // the password.
        assertEquals("a0000000-0000-4000-8000-000000000001", sp.getString(Constants.KEY_UID, null));

        // a later start: the model is empty and the silent login signs in with what was stored
        App.Companion.getModel().setUserData(null);
        // Runs with the login activity as context and a handler on the main looper. The await
        // below ends once the task has put the user into the model.
        new SilentLoginTask(new Handler(Looper.getMainLooper()), login).execute();
        LocationFixtures.await(() -> App.Companion.getModel().getUserData() != null);
        assertEquals("EMPLOYEE", App.Companion.getModel().getUserData().getUser().getUserType());
    }

    /** The links, found by their text, open both recovery screens and, through the register choice, agency registration. */
    @Test
    public void linksOpenRecoveryAndAgencyRegistration() throws Exception {
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class).setup().get();

        // RecoveryTest.tap finds a link by its text; each ServicesFixtures.next call asserts which
        // screen was started.
        RecoveryTest.tap(login, "Forgot username");
        ServicesFixtures.next(login, ActivityForgotUsername.class);
        RecoveryTest.tap(login, "Forgot password");
        ServicesFixtures.next(login, ActivityForgottenPassword.class);
        RecoveryTest.tap(login, "Register");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        ServicesFixtures.next(login, CaregiverAgencyRegistration.class);
    }

    @Test
    public void wrongPasswordShowsServerErrorAndStoresNothing() throws Exception {
        ActivityLogin login = login("sample_user", "not the password");

        // The toast carries the server's error message.
        assertEquals("Invalid username or password", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(login);
        // Nothing is stored under any key and the model stays empty, so a failed attempt leaves no
        // partial sign-in behind.
        assertNull(sp.getString(Constants.KEY_USERNAME, null));
        assertNull(sp.getString("username", null));
        assertNull(sp.getString(Constants.KEY_LOGIN_RESULT, null));
        assertNull(App.Companion.getModel().getUserData());
    }
}
