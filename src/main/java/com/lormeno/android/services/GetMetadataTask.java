/*
 * Loads the metadata for one user uuid in the background and hands it to an OnRequestListener.
 * doInBackground returns a CakeHiveResultData built from the raw reply, or null if the call
 * throws. onPostExecute turns null into a fixed error message, a failed reply into its error text,
 * and a successful one into its string form.
 */
package com.lormeno.android.services;

import android.app.Activity;
import android.util.Log;

import com.lormeno.android.videoendorseme.App;

import talranex.datastructures.CakeHiveResultData;

public class GetMetadataTask extends android.os.AsyncTask<Void,Void, CakeHiveResultData> {

    // This is the reference to the associated listener
    private OnRequestListener listener;
    private static final String TAG = "GetMetadataTask";
    private final String userUUID;


    /**
     * The activity argument is not kept; only the uuid and the listener are needed by the later
     * callbacks.
     */
    public GetMetadataTask(Activity activity, String userUUID, OnRequestListener listener){
        Log.d(TAG,"GetMetadataTask " + userUUID);
        this.userUUID = userUUID;
        this.listener = listener;
    }

    @Override
    protected CakeHiveResultData doInBackground(Void... params) {
        String metadata;
        try {
            metadata = App.Companion.getInstance().getHiveClient().getMetadata(this.userUUID);
            Log.d(TAG,"getMetadata " + metadata);
            return new CakeHiveResultData(metadata);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(CakeHiveResultData metadata) {
        // handle your result
        if(metadata==null)
            listener.onError("Empty result or a problem occurred!");
        else if (!metadata.isSuccess())
            listener.onError(metadata.getError());
        else {
            // toString() is the reply's row data.
            listener.onSuccess(metadata.toString());
        }
    }

    @Override
    protected void onCancelled() {
    }
}
