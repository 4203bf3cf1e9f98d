package com.lormeno.android.videoendorseme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** A fresh install: launcher, version checker (skipped), home, and its login button lead to the login screen. */
    @Test
    public void launcherReachesLoginOnFreshInstall() {
        // the model is static and may hold a user from another test in this process
        App.Companion.getModel().setUserData(null);

        Activity splash = Robolectric.buildActivity(ActivitySplashScreen.class).setup().get();
        Activity checker = next(splash, ActivityVersionChecker.class);
        buttonWithText(checker.getWindow().getDecorView(), "Skip").performClick();
        Activity home = next(checker, ActivityInitScreen.class);
        home.findViewById(R.id.button48).performClick();
        Activity login = next(home, ActivityLogin.class);

        assertTrue(login.findViewById(R.id.email_sign_in_button).isShown());
    }

    private static Activity next(Activity from, Class<? extends Activity> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    private static View buttonWithText(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = buttonWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
