/*
 * Asks the hive client, on a background thread, for a user's app folders, passing a fixed label
 * string, and logs the raw reply. The activity is held only weakly, and the request is skipped
 * once the activity has been collected. The reply string is the task's result, but onPostExecute
 * does nothing with it.
 */
package com.lormeno.android.services;

import android.os.AsyncTask;

import com.lormeno.android.videoendorseme.ActivityRecordConfirmation;
import com.lormeno.android.videoendorseme.App;

import java.lang.ref.WeakReference;

public class GetAppFoldersTask extends AsyncTask<Void, Void, String> {
    private WeakReference<ActivityRecordConfirmation> activityReference;
    private String userUUID;

    public GetAppFoldersTask(ActivityRecordConfirmation context, String userUUID){
        // only retain a weak reference to the activity
        activityReference = new WeakReference<>(context);
        this.userUUID= userUUID;
    }

    @Override
    protected String doInBackground(Void... params) {

        // A collected activity gives a null result without any network call.
        if (activityReference.get() == null){
            return null;
        }
        try {

            String result = App.Companion.getInstance().getHiveClient().usersAppFolders(userUUID, "UJAT EVV");
            System.out.println("apps folders result " + result);


            return result;
        } catch (Exception e) {
            // Any failure, including one thrown by the client call, ends at the null return below.
            e.printStackTrace();

        }


        return null;

    }


    @Override
    protected void onPostExecute(String result) {

    }
    @Override
    protected void onCancelled() {

    }
}
