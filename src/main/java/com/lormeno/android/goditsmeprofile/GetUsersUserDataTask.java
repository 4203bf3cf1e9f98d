/*
 * Fetches one user's data by UUID on a background thread through the app's hive client, then
 * reports the row data or the failure to the listener on the UI thread.
 */
package com.lormeno.android.goditsmeprofile;

import android.os.AsyncTask;

import com.lormeno.android.location.LocationStoreTaskListener;
import com.lormeno.android.videoendorseme.App;

import talranex.datastructures.CakeHiveResultData;

public class GetUsersUserDataTask extends AsyncTask<Void, Void, CakeHiveResultData> {
    private LocationStoreTaskListener listener;
    private String userUUID;
    /**
     * Set only by the catch in doInBackground and read in onPostExecute, so it stays null when the
     * call returns without throwing.
     */
    private Exception e;

    public GetUsersUserDataTask(String userUUID, LocationStoreTaskListener listener) {
        this.userUUID = userUUID;
        this.listener = listener;
    }

    @Override
    protected CakeHiveResultData doInBackground(Void... voids) {
        try {
            return new CakeHiveResultData(App.Companion.getInstance().getHiveClient().getUsersUserData(userUUID));
        } catch (Exception e) {
            e.printStackTrace();
            this.e = e;
            return null;
        }
    }

    @Override
    protected void onPostExecute(CakeHiveResultData result) {
        // An unsuccessful result that threw nothing reaches onError with a null exception.
        if (result == null || !result.isSuccess()) {
            listener.onError(e);
        } else {
            listener.onSuccess(result.getRowData());
        }

    }

    @Override
    protected void onCancelled() {
    }
}
