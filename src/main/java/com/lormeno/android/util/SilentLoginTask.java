/*
 * Logs in in the background using the username and password saved in default shared preferences.
 * It first fetches a token and installs it with the static CakeHiveClient.setToken, then calls
 * login. On success it saves the raw login reply and user UUID to preferences and the shared
 * model. It broadcasts the reply in every case where no exception occurred, and on success also
 * fetches and stores user metadata. Every failure is caught and only printed.
 */
package com.lormeno.android.util;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.preference.PreferenceManager;

import com.ixdetor.android.ixdetor.Constants;
import com.lormeno.android.receivers.UserLoggedinReceiver;
import com.lormeno.android.videoendorseme.App;

import talranex.CakeHiveClient;
import talranex.datastructures.CakeHiveResultData;
import talranex.datastructures.CakeHiveUser;
import talranex.datastructures.CakeHiveUserData;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class SilentLoginTask extends AsyncTask<Void,Void,Void>{
    Handler handler = null;
    String TAG = SilentLoginTask.class.getSimpleName();

    /**
     * Weak, so the task does not keep a finished activity alive. The activity is read only once,
     * at the start.
     */
    private WeakReference<Activity> activityReference;
    public SilentLoginTask(Handler handler, Activity context){
        activityReference = new WeakReference<>(context);
        this.handler = handler;
    }
    @Override
    protected Void doInBackground(Void... voids) {
        try{
            Activity context = activityReference.get();
            // If the activity is gone, the task returns without any request or broadcast.
            if (context == null) return null;

            // Both values are null if never saved, and null is passed to login unchanged.
            String username = PreferenceManager.getDefaultSharedPreferences( context ).getString( Constants.KEY_USERNAME, null );
            String password = PreferenceManager.getDefaultSharedPreferences( context ).getString( Constants.KEY_PASSWORD, null );

            App app=(App) context.getApplication();

            String tokenResponse=App.Companion.getInstance().getHiveClient().getToken("users/user-login","Company");
            app=(App) context.getApplication();
            CakeHiveClient hiveClient=App.Companion.getInstance().getHiveClient();
            // setToken is static, so the token applies to the client globally. It is set before
            // login is called.
            CakeHiveClient.setToken(new CakeHiveResultData(tokenResponse).getToken());

            app=(App) context.getApplication();

            String loginData= App.Companion.getInstance().getHiveClient().login(username,password);
            // The same reply is parsed twice: once as result data with its success flag, and once
            // as the user object stored in the model.
            CakeHiveUserData loginResult = new CakeHiveUserData(new JSONObject(loginData));
            CakeHiveUser cakeHiveUser=new CakeHiveUser(new JSONObject(loginData));
            if (loginResult.isSuccess()) {

                // apply writes asynchronously. Both KEY_USER and KEY_LOGIN_RESULT hold the same
                // raw reply.
                PreferenceManager.getDefaultSharedPreferences( context ).edit()
                        .putString( Constants.KEY_USER, loginData )
                        .putString ( Constants.KEY_LOGIN_RESULT ,loginData)
                        .putString(Constants.KEY_UID, loginResult.getUser().getUserUUID())
                        .apply();

                app=(App) context.getApplication();
                App.Companion.getModel().setUserData(loginResult);

                app=(App) context.getApplication();
                App.Companion.getModel().setUser(cakeHiveUser);
            }

            // Sent whether the login succeeded or not, with the raw reply under "extra user data".
            // Receivers must check success themselves.
            Intent broadcastIntent=new Intent(UserLoggedinReceiver.BROADCAST_USERLOGEDIN_ACTION);
            broadcastIntent.putExtra("extra user data",loginData);
            app=(App)context.getApplication();
            app.sendBroadcast(broadcastIntent);
            if (loginResult.isSuccess()) {
                // Fetched only after a successful login, and after the broadcast has been sent.
                String metadata = ((App) context.getApplication()).getHiveClient().getMetadata(loginResult.getUser().getUserUUID());
                App.Companion.setMetadata(metadata);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
