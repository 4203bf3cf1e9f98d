/*
 * Uploads one place on a worker thread. The location, with its tags and address, becomes an
 * EndorsemeLocation, is serialized with the user UUID and is sent through usersLocationStore as a
 * one-element JSON array. On the main thread the listener then gets onSuccess with the reply's row
 * data or onError.
 */
package com.lormeno.android.location;

import android.location.Location;
import android.os.AsyncTask;

import com.lormeno.android.location.storage.EndorsemeLocation;
import com.lormeno.android.videoendorseme.App;

import talranex.datastructures.CakeHiveResultData;

import org.json.JSONArray;

public class AddPlaceLocationTask extends AsyncTask<Void, Void, CakeHiveResultData> {
    private Exception e;
    private LocationStoreTaskListener listener;
    private String userUUID;
    private Location location;
    private String address;
    private String tags;

    public AddPlaceLocationTask(String userUUID, Location location, LocationStoreTaskListener listener, String address, String tags) {
        this.userUUID = userUUID;
        this.location = location;
        this.listener = listener;
        this.address  = address;
        this.tags     = tags;
    }


    @Override
    protected CakeHiveResultData doInBackground(Void... voids) {
        try {
            // The store call takes an array, so a single location is still wrapped in one.
            JSONArray arr = new JSONArray();
            arr.put(
                EndorsemeLocation.getEndorseMeLocation(
                    location,
                    tags,
                    address,
                    null, null
                ).toJson(userUUID)
            );
            String result = App.Companion.getInstance().getHiveClient().usersLocationStore(arr);
            return new CakeHiveResultData(result);
        } catch (Exception e) {
            e.printStackTrace();
            // Kept for onPostExecute; an unsuccessful reply without an exception passes null to
            // onError.
            this.e = e;
        }
        return null;
    }

    @Override
    protected void onPostExecute(CakeHiveResultData result) {
        if (result != null && result.isSuccess()) {
            listener.onSuccess(result.getRowData());
        } else {
            listener.onError(e);
        }
    }

    /**
     * No listener call on cancel.
     */
    @Override
    protected void onCancelled() {

    }
}
