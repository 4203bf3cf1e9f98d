/*
 * Sends a batch of location JSON to the Hive client's location store call off the main thread and
 * reports the outcome to a listener. doInBackground makes the call and parses the reply.
 * onPostExecute then calls onSuccess with the row data or onError.
 */
package com.lormeno.android.location;

import android.os.AsyncTask;

import com.lormeno.android.videoendorseme.App;

import talranex.datastructures.CakeHiveResultData;

import org.json.JSONArray;

public class LocationStoreTask extends AsyncTask<Void, Void, CakeHiveResultData> {
    private LocationStoreTaskListener listener;
    private JSONArray locations;
    private Exception e;

    public LocationStoreTask(String userUUID, JSONArray locations, LocationStoreTaskListener listener) {

        this.locations = locations;
        this.listener = listener;
    }

    protected CakeHiveResultData doInBackground(Void... params) {
        try {
            String response = App.Companion.getInstance().getHiveClient().usersLocationStore(locations);
            CakeHiveResultData result = new CakeHiveResultData(response);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            // Kept for onPostExecute. When the reply parses but reports failure, this field stays
            // null, so onError receives null.
            this.e = e;
        }
        return null;
    }

    protected void onPostExecute(CakeHiveResultData result) {
        if (result != null && result.isSuccess()) {
            listener.onSuccess(result.getRowData());
        }
        else {
            listener.onError(e);
        }
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
    }
}
