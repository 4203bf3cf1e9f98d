/*
 * Lists the files under a parent directory for a user through the hive client and sends the
 * reply's rows, or the failure, to an ApiCallListener.
 */
package com.lormeno.android.services;

import android.os.AsyncTask;
import android.util.Log;

import com.lormeno.android.location.ApiCallListener;
import com.lormeno.android.videoendorseme.App;

import talranex.datastructures.CakeHiveResultData;

public class GetFolders2 extends AsyncTask<Void, Void, CakeHiveResultData> {

    private ApiCallListener listener;
    private Exception e;
    private String userUUID;
    String TAG = GetClientPatientsTask.class.getSimpleName();
    /**
     * Identifier of the directory whose contents are listed; it is passed to getFiles as given.
     */
    private String parentdDir;


    public GetFolders2(String userUUID, String parentdDir, ApiCallListener listener) {
        this.userUUID = userUUID;
        this.parentdDir = parentdDir;
        this.listener = listener;

    }

    @Override
    protected CakeHiveResultData doInBackground(Void... params) {

        try {
            // The two trailing arguments are empty strings, so only the user and the parent
            // directory select what is listed.
            String res = App.Companion.getInstance().getHiveClient().getFiles(this.userUUID, this.parentdDir, "", "");
            Log.d(TAG, "get folders " + userUUID + res);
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

            // onError gets the caught exception with null rows when the call threw, or a null
            // exception with the reply's rows when the server reported failure.
            listener.onError(e, result != null ? result.getRowData(): null);

        }

    }


}
