package com.lormeno.android.videoendorseme;

import static com.lormeno.android.services.ServicesFixtures.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.lormeno.android.location.LocationFixtures;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.Programs;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** Before the Application starts: its client fetches a token from the stand-in. */
    @BeforeClass
    public static void standIn() throws Exception {
        Programs.standIn();
    }

    /** A fresh install: launcher, version check (no newer version), home, and its login button lead to the login screen. */
    @Test
    public void launcherReachesLoginOnFreshInstall() throws Exception {
        // the model is static and may hold a user from another test in this process
        App.Companion.getModel().setUserData(null);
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
}
