package com.lormeno.android.services;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.ixdetor.android.ixdetor.Constants;
import com.lormeno.android.goditsmeprofile.GoditsmeProfileData;
import com.lormeno.android.util.SilentLoginTask;
import com.lormeno.android.videoendorseme.App;

import talranex.CakeHiveClient;
import talranex.datastructures.CakeHiveResultData;

/**
 * Saves the profile's personal data and, when a new password is given, changes the password. The
 * outcome is shown as a toast on the calling screen.
 */
public class UpdateUserDataTask extends AsyncTask<GoditsmeProfileData, Void, String> {

    private Activity activity;

    public UpdateUserDataTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected String doInBackground(GoditsmeProfileData... params) {
        GoditsmeProfileData data = params[0];
        try {
            CakeHiveClient client = App.Companion.getInstance().getHiveClient();
            CakeHiveResultData result = new CakeHiveResultData(client.usersAddPersonalData(data.userUUID, data.country, data.address,
                    data.firstName, data.lastName, data.city, data.state, data.zip, null, data.countryCode, data.phone));
            if (!result.isSuccess()) {
                return result.getError();
            }
            if (!TextUtils.isEmpty(data.newPassword)) {
                result = new CakeHiveResultData(client.usersChangePassword(data.userUUID, data.oldPassword, data.newPassword));
                if (!result.isSuccess()) {
                    return result.getError();
                }
                PreferenceManager.getDefaultSharedPreferences(activity).edit()
                        .putString(Constants.KEY_PASSWORD, data.newPassword).apply();
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return e.getMessage() != null ? e.getMessage() : "";
        }
    }

    /**
     * A null error means every request succeeded; then what the app keeps of the user is
     * refreshed as a silent login does.
     */
    @Override
    protected void onPostExecute(String error) {
        if (error == null) {
            new SilentLoginTask(new Handler(), activity).execute();
        }
        Toast.makeText(activity, error == null ? "Profile updated" : "Profile not updated " + error, Toast.LENGTH_LONG).show();
    }
}
