package com.lormeno.android.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdetor.android.ixdetor.Constants;
import com.lormeno.android.location.LocationFixtures;
import com.lormeno.android.videoendorseme.App;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import talranex.CakeHiveClient;
import talranex.datastructures.CakeHiveUserData;

/**
 * Signing in a stand-in seed user and walking list screens the way a finger would.
 */
public final class ServicesFixtures {

    private ServicesFixtures() {
    }

    /** Signs the seed user in through the app's API client and keeps what the login screen keeps. */
    public static CakeHiveClient login(String username) throws Exception {
        CakeHiveClient client = App.Companion.getInstance().getHiveClient();
        String password = "PASSWORD_PLACEHOLDER";
        String login = LocationFixtures.offMain(() -> client.login(username, password));
        CakeHiveUserData userData = new CakeHiveUserData(new JSONObject(login));
        PreferenceManager.getDefaultSharedPreferences(App.Companion.getAppContext()).edit()
                .putString(Constants.KEY_USERNAME, username)
                .putString(Constants.KEY_PASSWORD, password)
                .putString(Constants.KEY_LOGIN_RESULT, login)
                .putString(Constants.KEY_UID, userData.getUser().getUserUUID())
                .putString("username", username)
                .putString("password", "")
                .apply();
        App.Companion.getModel().setUserData(userData);
        App.Companion.getModel().setUser(userData.getUser());
        return client;
    }

    /** Waits for the list to show at least count rows, then returns the row at pos, laid out. */
    public static View row(RecyclerView list, int count, int pos) throws Exception {
        LocationFixtures.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= count);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Taps the first view inside v that listens for taps. */
    public static boolean tap(View v) {
        if (v.hasOnClickListeners()) {
            return v.performClick();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (tap(((ViewGroup) v).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The next started Intent of this service, skipping other services; null when there is none. */
    public static Intent nextService(Class<?> service) {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (service.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }

    /** Starts the screen that from asked for, as Android would. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
