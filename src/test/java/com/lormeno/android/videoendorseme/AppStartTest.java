package com.lormeno.android.videoendorseme;

import static com.lormeno.android.services.ServicesFixtures.next;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.preference.PreferenceManager;

import com.ixdetor.android.ixdetor.Constants;
import com.lormeno.android.location.LocationFixtures;
import com.lormeno.android.maps.MapsActivity;
import com.lormeno.android.services.ServicesFixtures;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.ThreadPoolExecutor;

import standin.Programs;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** Before the Application starts: its client fetches a token from the stand-in. */
    @BeforeClass
    public static void standIn() throws Exception {
        Programs.standIn();
    }

    /**
     * No user signed in. The model is static and may hold a user from another test in this process,
     * and a silent login that test started may still be running, so that ends first.
     */
    private static void signedOut() throws Exception {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        LocationFixtures.await(() -> pool.getActiveCount() == 0);
        App.Companion.getModel().setUserData(null);
    }

    /** A fresh install: launcher, version check (no newer version), home, and its login button lead to the login screen. */
    @Test
    public void launcherReachesLoginOnFreshInstall() throws Exception {
        signedOut();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(ActivitySplashScreen.class.getName(), launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(ActivitySplashScreen.class, launch).setup().get();
        Activity checker = next(splash, ActivityVersionChecker.class);
        LocationFixtures.await(() -> shadowOf(checker).peekNextStartedActivity() != null);
        Activity home = next(checker, ActivityInitScreen.class);
        home.findViewById(R.id.button48).performClick();
        Activity login = next(home, ActivityLogin.class);

        assertTrue(login.findViewById(R.id.email_sign_in_button).isShown());
    }

    /** The versions server can't be reached: the version check moves on to home, as Skip does. */
    @Test
    public void versionCheckMovesOnWhenTheServerIsUnreachable() throws Exception {
        signedOut();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity splash = Robolectric.buildActivity(ActivitySplashScreen.class).setup().get();

        // the checker reads the setting as it starts; nothing listens on port 1
        String url = System.getProperty("partners.api.url");
        Activity checker;
        try {
            System.setProperty("partners.api.url", "http://127.0.0.1:1");
            checker = next(splash, ActivityVersionChecker.class);
        } finally {
            System.setProperty("partners.api.url", url);
        }
        LocationFixtures.await(() -> shadowOf(checker).peekNextStartedActivity() != null);
        next(checker, ActivityInitScreen.class);
        assertTrue(checker.isFinishing());
    }

    /** A caregiver's home menu: Uploads and Map open their screens, Contact support mails the agency's address. */
    @Test
    public void caregiverHomeMenuOpensUploadsMapAndMailsTheAgency() throws Exception {
        ServicesFixtures.login("caregiver");
        App.Companion.getModel().setCompanyMetadata(null);
        ActivityInitScreen home = Robolectric.buildActivity(ActivityInitScreen.class).setup().get();
        LocationFixtures.await(() -> App.Companion.getModel().getCompanyMetadata() != null);
        shadowOf(home).clearNextStartedActivities();

        shadowOf(home).clickMenuItem(R.id.uploads);
        assertEquals(ActivityUploadManager.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        shadowOf(home).clickMenuItem(R.id.map);
        assertEquals(MapsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        shadowOf(home).clickMenuItem(R.id.contactSupport);
        Intent mail = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:office@agency.test", mail.getDataString());
    }

    /** A stored login whose user data didn't load: home opens signed out instead of crashing. */
    @Test
    public void homeOpensWithATokenButNoUserData() throws Exception {
        signedOut();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(Constants.KEY_LOGIN_RESULT, "stored login").apply();

        Activity home = Robolectric.buildActivity(ActivityInitScreen.class).setup().get();

        assertTrue(home.findViewById(R.id.button48).isShown());
    }

    /** Fine location is asked for first; background location on the next start, once fine is granted. */
    @Test
    public void caregiverHomeAsksForFineLocationBeforeBackground() throws Exception {
        signedOut();
        ServicesFixtures.login("caregiver");
        Activity home = Robolectric.buildActivity(ActivityInitScreen.class).setup().get();
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                shadowOf(home).getLastRequestedPermission().requestedPermissions);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        home = Robolectric.buildActivity(ActivityInitScreen.class).setup().get();
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION},
                shadowOf(home).getLastRequestedPermission().requestedPermissions);
    }
}

