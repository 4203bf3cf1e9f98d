/*
 * Walks the app's screens starting from the launcher intent. Each screen is built with its intent,
 * next waits up to 5 s for the activity it starts, and its visible texts are printed. When a
 * screen opens nothing, the next queued tap text is clicked and another wait follows. The loop
 * ends when a screen opens nothing and no tap remains. The print and find helpers walk the view
 * tree depth first, in child order.
 */
package com.lormeno.android.videoendorseme;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

import standin.Programs;

/**
 * Not a test: starts the app from its launcher against the stand-in, follows the screens it opens,
 * prints each one's visible texts and, where it stops, taps the next text of -Dtap=a,b,...
 * mvn -o -B test -Dtest=AppRun [-Dtap=Login]
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {

    @Test
    public void run() throws Exception {
        // Starts the backend once and prints what Programs.standIn returns.
        System.out.println("stand-in at " + Programs.standIn());
        // the user allows what the version checker asks for
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The tap property is split on commas into a queue. With no property, splitting the empty
        // string gives one empty entry, which the next line removes.
        Deque<String> taps = new ArrayDeque<>(Arrays.asList(System.getProperty("tap", "").split(",")));
        taps.remove("");
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        while (intent != null) {
            // The intent's component names the activity class; asSubclass throws if that class is
            // not an Activity.
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            // Waiting here also idles the main looper, so texts set by work posted during start-up
            // show in the print below.
            intent = next(activity);
            System.out.println("== " + screen.getSimpleName());
            print(activity.getWindow().getDecorView());
            if (intent == null && !taps.isEmpty()) {
                String text = taps.poll();
                System.out.println("-- tap " + text);
                // If no shown TextView has this exact text, view is null and the walk up its
                // parents throws.
                View view = find(activity.getWindow().getDecorView(), text);
                // a label inside a clickable row: click the row
                while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                }
                view.performClick();
                intent = next(activity);
            }
        }
    }

    /** The next screen of the app the activity opens within 5 s, or null. */
    private static Intent next(Activity activity) throws InterruptedException {
        // 100 rounds of idling plus a 50 ms sleep make the 5 s. Idling runs posted main-thread
        // work, and the sleep gives background threads time to post theirs.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            // Intents without a component, such as implicit ones, are passed over, so only
            // explicit activity starts are followed.
            if (intent != null && intent.getComponent() != null) {
                return intent;
            }
            Thread.sleep(50);
        }
        return null;
    }

    private static void print(View view) {
        // Prints only shown, non-empty texts, indented, in depth-first order.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static View find(View view, String text) {
        // contentEquals compares the query with the TextView's CharSequence text exactly, case
        // included. The first match in depth-first order wins.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
