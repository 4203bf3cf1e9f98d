/*
 * Fetches a user's app folder map from the hive client, stores it in the app model both as the
 * current folders and under the user's UUID in the patients map, and saves the model. Back on the
 * main thread, it runs the Initiable callback when folders came back and the user data is valid.
 * It shows a toast when folders are missing for a valid user. In every case it then broadcasts the
 * folder-ids action so that receivers can react.
 */
package com.lormeno.android.services;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.lormeno.android.events.Initiable;
import com.lormeno.android.receivers.GetFolderIdsEventReceiver;
import com.lormeno.android.videoendorseme.App;

import talranex.datastructures.CakeHiveUserData;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class GetFoldersTask extends AsyncTask<Void, Void, HashMap<String, String>> {
    private WeakReference<Activity> activityReference;

    private String userUUID;
    private Initiable initiable;

    public GetFoldersTask(Activity context, Initiable init, String userUUID){
        activityReference = new WeakReference<>(context);
        this.userUUID= userUUID;
        this.initiable = init;
    }

    @Override
    protected HashMap<String, String> doInBackground(Void... params) {

        try {

            HashMap<String, String> vemFolders = App.Companion.getInstance().getHiveClient().
                    getVideoEndorseMeFolders(App.Companion.getInstance().getHiveClient(), userUUID );
            Log.d(getClass().toGenericString(), "vemFolders: " + vemFolders);
            // A failure while storing or saving is only logged; the fetched map is still returned,
            // so the main-thread path goes on as if it had worked.
            try {
                App.Companion.getModel().setVemFolders(vemFolders);
                App.Companion.getModel().getPatientsVemFolders().put(userUUID, vemFolders);
                App.Companion.getInstance().writeData(App.Companion.getAppContext());
            } catch (Exception e){
                e.printStackTrace();
            }

            return vemFolders;
        } catch (Exception e) {
            e.printStackTrace();
        }


        return null;

    }


    @Override
    protected void onPostExecute(HashMap<String, String> result) {

        CakeHiveUserData userData = App.Companion.getModel().getUserData();

        Context context = App.Companion.getAppContext();
        // An empty map counts as a failure just like null: a reply with no folders skips init()
        // and, for a valid user, shows the toast.
        if (result != null && !result.keySet().isEmpty() &&  userData != null && userData.isSuccess()){
            if (initiable != null){
                initiable.init();
            }

        }
        else {
            // No toast appears when user data is missing or unsuccessful, so that case ends
            // silently apart from the broadcast.
            if (userData != null && userData.isSuccess()) {
                Toast.makeText(context, "Cannot retrieve company data. The application folders are not set up! Please retry", Toast.LENGTH_LONG).show();
            }

        }

        // Sent whatever the outcome, so receivers must check the model themselves rather than
        // assume the folders exist.
        App.Companion.getAppContext().sendBroadcast(new Intent(GetFolderIdsEventReceiver.BROADCAST_GETFOLDERIDS_ACTION));
    }
    @Override
    protected void onCancelled() {

    }
}
