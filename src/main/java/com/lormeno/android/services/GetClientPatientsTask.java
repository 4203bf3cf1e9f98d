/*
 * Loads the patient list of a client user through the hive client and reports the row data, or an
 * error, to an ApiCallListener on the main thread.
 */
package com.lormeno.android.services;

import android.os.AsyncTask;
import android.util.Log;

import com.lormeno.android.location.ApiCallListener;
import com.lormeno.android.videoendorseme.App;

import talranex.datastructures.CakeHiveResultData;

public class GetClientPatientsTask extends AsyncTask<Void, Void, CakeHiveResultData> {
    private ApiCallListener listener;
    private Exception e;
    private String userUUID;
    String TAG = GetClientPatientsTask.class.getSimpleName();


    public GetClientPatientsTask(String userUUID, ApiCallListener listener) {
        this.userUUID = userUUID;
        this.listener = listener;

    }

    @Override
    protected CakeHiveResultData doInBackground(Void... params) {

        try {
            String userUUID = this.userUUID;
            // The second argument is passed as null; the raw reply is logged together with the
            // UUID before it is wrapped.
            String res = App.Companion.getInstance().getHiveClient().usersPatientsList(userUUID, null);
            Log.d(TAG, "CakeHive getting patients for client " + userUUID + res);
            return new CakeHiveResultData(res);
        } catch (Exception e1) {
            e1.printStackTrace();
            e = e1;
            return null;
        }
    }

    @Override
    protected void onPostExecute(CakeHiveResultData result) {
        if (result != null && result.isSuccess()) {
            listener.onSuccess(result.getRowData());

        } else {

            // On a reply that reports failure, the text comes from getError() instead of the rows;
            // when the call threw, a fixed message goes with the exception.
            listener.onError(e, result != null ? result.getError(): "Problem getting patients");

        }

    }



}
