/*
 * Fetches users' positions inside a geofence around a given latitude and longitude, filtered by
 * role, and gives the reply to an OnRequestListener on the UI thread. The constructor builds the
 * JSON filter once. doInBackground sends the filter with the coordinates and a fixed numeric
 * string, and wraps the reply. onPostExecute calls the listener only while the map activity is
 * still alive and not finishing.
 */
package com.lormeno.android.services;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import com.lormeno.android.maps.MapsActivity;
import com.lormeno.android.videoendorseme.App;

import talranex.datastructures.CakeHiveResultData;

import java.io.IOException;
import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCaregiversLocationsTask extends AsyncTask<Void, Void, CakeHiveResultData> {

    private final String userUUID;
    private final String userRole;
    private final String lati;
    private final String longi;
    private static final String TAG = "GetCaregiversTask";
    private WeakReference<MapsActivity> activityReference;
    /**
     * Filter body holding only userRole; its string form is the second argument of the geofence
     * call.
     */
    JSONObject jsonObject = new JSONObject();
    OnRequestListener listener = null;

    public GetCaregiversLocationsTask(MapsActivity context, String userUUID, String userRole, String latitude, String longitude,
                                      OnRequestListener requestListener){
        Log.d(TAG, "GetCaregiversLocationsTask " + userUUID);
        this.userUUID = userUUID;
        this.userRole = userRole;
        this.lati = latitude;
        this.longi = longitude;
        activityReference = new WeakReference<>(context);
        try {
            // A JSONException here is only logged, and construction continues with whatever the
            // object holds.
            jsonObject.put("userRole", userRole);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        listener = requestListener;
    }

    @Override
    protected CakeHiveResultData doInBackground(Void... params) {

        // Skip the request if the activity is already gone; the null result is then dropped in
        // onPostExecute because that activity is gone too.
        if (activityReference.get() == null){
            return null;
        }
        String result;
        try {
            result = App.Companion.getInstance().getHiveClient().userslocationGeofence(userUUID,
                    jsonObject.toString(), lati, longi, "900000");
            Log.d(TAG,  "userslocationGeofence " + result );

            // The raw string is wrapped, and onPostExecute later passes the wrapper's toString()
            // to the listener rather than its row data.
            return new CakeHiveResultData(result);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // JSON and IO failures fall through to null, which reaches the listener as onError if the
        // activity is still alive.
        return null;

    }


    @Override
    protected void onPostExecute(CakeHiveResultData result) {
        MapsActivity context = activityReference.get();
        if (context != null) {
            // A finishing or destroyed activity gets no callback, so the listener is not called
            // for a screen that is going away.
            if (context.isFinishing() || context.isDestroyed()) {
                return;
            }

            if (result == null) {
                // Success here means only that a reply arrived: isSuccess() is not checked, so a
                // reply that reports failure still goes to onSuccess.
                listener.onError("Empty result or a problem occurred!");
            } else {
               listener.onSuccess(result.toString());
            }
        }
    }



    @Override
    protected void onCancelled() {
        Activity context = activityReference.get();
        if (context == null) {

            return;
        }

    }
}
