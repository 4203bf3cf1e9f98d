/*
 * Stores one check-in on a worker thread. The location's latitude, longitude, altitude and
 * accuracy go as strings, along with the address, tags and patient UUID, and currentDateTime fills
 * both of the last two slots. The reply is wrapped in CakeHiveResultData. On the main thread the
 * listener then gets either onSuccess with the row data or onError.
 */
package com.lormeno.android.location;

import android.location.Location;
import android.os.AsyncTask;

import com.lormeno.android.videoendorseme.App;

import talranex.datastructures.CakeHiveResultData;

public class AddCheckInLocationTask extends AsyncTask<Void, Void, CakeHiveResultData> {
    /**
     * Set only when the call throws, so an unsuccessful reply with no exception reaches onError as
     * null.
     */
    private Exception e;
    private LocationStoreTaskListener listener;
    private String userUUID;
    private String patientUUID;
    private Location location;
    private String address;
    private String tags;
    private String currentDateTime;

    public AddCheckInLocationTask(String userUUID, String patientUUID, Location location, LocationStoreTaskListener listener, String address, String tags, String currentDateTime) {
        this.userUUID = userUUID;
        this.location = location;
        this.listener = listener;
        this.address  = address;
        this.tags     = tags;
        this.patientUUID = patientUUID;
        this.currentDateTime = currentDateTime;
    }


    @Override
    protected CakeHiveResultData doInBackground(Void... voids) {
        try {
            String result = App.Companion.getInstance().getHiveClient().usersCheckInLocationStore(
                this.userUUID,
                ""+location.getLatitude(),
                ""+location.getLongitude(),
                ""+location.getAltitude(),
                ""+location.getAccuracy(),
                address,
                tags,
                patientUUID,
                currentDateTime,
                currentDateTime
            );
            // Wrapping happens inside the try, so a reply that fails to wrap also ends in onError.
            return new CakeHiveResultData(result);
        } catch (Exception e) {
            e.printStackTrace();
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
     * A cancelled task skips onPostExecute, and nothing here calls the listener.
     */
    @Override
    protected void onCancelled() {

    }
}
