package com.lormeno.android.videoendorseme;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.lormeno.android.placescheckin.ActivityCheckinsReport;
import com.lormeno.android.services.Finishable;

import org.json.JSONObject;

/**
 * Decides which screen follows the launch screens, and opens the shared screens several menus use.
 */
public class ApplicationFlowController {

    public static final String TAG = "AppFlowController";

    public static void checkinsReport(Context context) {
        context.startActivity(new Intent(context, ActivityCheckinsReport.class));
    }

    /**
     * After the version check a caregiver or employee who has not yet accepted the GPS beta terms
     * sees them first; everyone else goes home. A screen started for a result only returns it.
     */
    public static void goToNextScreen(Activity activity, String tag) {
        if (activity.getCallingActivity() != null) {
            return;
        }
        Log.d(TAG, "goToNextScreen from " + tag);
        boolean betaAccepted = PreferenceManager.getDefaultSharedPreferences(activity)
                .getBoolean("com.lormeno.android.utilvem1004.beta gps warning", false);
        if (ActivityVersionChecker.TAG.equals(tag) && App.Companion.getModel().isCaregiverOrEmployer() && !betaAccepted) {
            activity.startActivity(new Intent(activity, ActivityGpsLocationBetaWarning.class));
        } else {
            activity.startActivity(new Intent(activity, ActivityInitScreen.class));
        }
    }

    /**
     * versions.json names the latest version code and where to get it. A newer version offers an
     * update (or skip); otherwise the flow moves on.
     */
    public static void processUpdatecheckerResult(App app, Activity activity, String json, Finishable finishable) {
        try {
            JSONObject latest = new JSONObject(json);
            int versionCode = latest.optInt("versionCode", 0);
            String url = latest.optString("url", "");
            Log.d(TAG, "latest version " + versionCode + " installed " + BuildConfig.VERSION_CODE);
            if (versionCode > BuildConfig.VERSION_CODE && !activity.isFinishing()) {
                new AlertDialog.Builder(activity)
                        .setTitle(app.getString(R.string.app_name))
                        .setMessage("A new version " + latest.optString("versionName", "") + " is available.")
                        .setPositiveButton("Update", (dialog, which) -> {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                            finishable.finishActivity();
                        })
                        .setNegativeButton(R.string.lbl_skip, (dialog, which) -> finishable.skipAction(null))
                        .setCancelable(false)
                        .show();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        finishable.finishAndProceedToNextScreen();
    }
}
