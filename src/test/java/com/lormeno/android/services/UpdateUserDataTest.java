/*
 * Drives the profile edit screen through Robolectric. Each test fills the city and password
 * fields, calls save and waits for the toast. It then logs in again with whatever password the
 * preferences now hold, and checks that the server returns the saved city. Setup logs in as
 * sample_user and builds a fresh screen. Both tests go through the save helper. The password test
 * changes the password back in a finally block, so later logins with the first password still
 * work.
 */
package com.lormeno.android.services;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.ixdetor.android.ixdetor.Constants;
import com.lormeno.android.goditsmeprofile.GoditsMeEditProfile;
import com.lormeno.android.location.LocationFixtures;
import com.lormeno.android.videoendorseme.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.Programs;
import talranex.CakeHiveClient;
import talranex.datastructures.CakeHiveUserData;

/**
 * Saving the profile screen stores the personal data and changes the password when asked.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateUserDataTest {

    /**
     * Client signed in by ServicesFixtures.login. The save helper uses it to log in again, and the
     * cleanup uses it to change the password back.
     */
    private CakeHiveClient api;
    private GoditsMeEditProfile screen;
    /**
     * Default shared preferences of the screen. The tests read the stored password, user id and
     * login result here.
     */
    private SharedPreferences prefs;

    @BeforeClass
    public static void server() throws Exception {
        Programs.standIn();
    }

    @Before
    public void profileScreen() throws Exception {
        api = ServicesFixtures.login("sample_user");
        screen = Robolectric.buildActivity(GoditsMeEditProfile.class).setup().get();
        prefs = PreferenceManager.getDefaultSharedPreferences(screen);
    }

    /**
     * Fills the form, saves and returns the latest toast text. The login afterwards uses the
     * password the app stored, so it only succeeds if the stored password is one the server
     * accepts. The city is then asserted on the user data from that login, so every call also
     * proves the city was saved.
     */
    private String save(String city, String oldPassword, String newPassword) throws Exception {
        ((TextView) screen.findViewById(R.id.city)).setText(city);
        ((TextView) screen.findViewById(R.id.oldPassword)).setText(oldPassword);
        ((TextView) screen.findViewById(R.id.password)).setText(newPassword);
        ((TextView) screen.findViewById(R.id.confirmPassword)).setText(newPassword);
        // Clears earlier toasts so the wait below only ends on the toast that this save raises.
        ShadowToast.reset();
        screen.save(screen.findViewById(R.id.city));
        LocationFixtures.await(() -> ShadowToast.getTextOfLatestToast() != null);
        // The login is a network call, so it runs off the main thread through
        // LocationFixtures.offMain.
        String login = LocationFixtures.offMain(() -> api.login("sample_user", prefs.getString(Constants.KEY_PASSWORD, null)));
        assertEquals(city, new CakeHiveUserData(new JSONObject(login)).getUser().getPersonalData().getCity());
        return ShadowToast.getTextOfLatestToast();
    }

    /** The new password is stored, so the silent login refreshes the user and the screen opened again shows what was saved. */
    @Test
    public void savesPersonalDataAndPassword() throws Exception {
        try {
            // The success toast and the stored new password together show that both the personal
            // data and the password were saved.
            assertEquals("Profile updated", save("Albany", "PASSWORD_PLACEHOLDER", "NEW_PASSWORD"));
            assertEquals("NEW_PASSWORD", prefs.getString(Constants.KEY_PASSWORD, null));
            // The silent login rewrites the stored login result; waiting for the new city in it
            // makes sure the screen built next reads fresh data.
            LocationFixtures.await(() -> prefs.getString(Constants.KEY_LOGIN_RESULT, "").contains("Albany"));
            GoditsMeEditProfile again = Robolectric.buildActivity(GoditsMeEditProfile.class).setup().get();
            assertEquals("Albany", ((TextView) again.findViewById(R.id.city)).getText().toString());
        } finally {
            // Restores the first password even when an assertion fails, since setup and other
            // tests log in with it.
            LocationFixtures.offMain(() -> api.usersChangePassword(prefs.getString(Constants.KEY_UID, null), "NEW_PASSWORD", "PASSWORD_PLACEHOLDER"));
        }
    }

    @Test
    public void wrongOldPasswordIsReportedAfterThePersonalDataIsSaved() throws Exception {
        // Save still asserts the city Buffalo was stored, so the personal data is saved even
        // though the toast reports the password mismatch.
        assertEquals("Profile not updated Old password does not match", save("Buffalo", "not the password", "NEW_PASSWORD"));
    }
}
