/*
 * Fetches a user's job applications and reports to an ApiCallListener either the reply's rows, or
 * the exception together with any rows.
 */
package com.lormeno.android.services;

import android.os.AsyncTask;

import com.lormeno.android.location.ApiCallListener;
import com.lormeno.android.videoendorseme.App;

import talranex.datastructures.CakeHiveResultData;

public class GetJobApplications extends AsyncTask<Void, Void, CakeHiveResultData>{
    private String userUUID;

    private ApiCallListener listener;
    /**
     * Non-null only when the client call threw; a failure reported by the server leaves it null.
     */
    private Exception e;

    public GetJobApplications(String userUUID, ApiCallListener listener) {
        this.userUUID = userUUID;
        this.listener = listener;

    }

    @Override
    protected CakeHiveResultData doInBackground(Void... voids) {
        try {
            String res = App.Companion.getInstance().getHiveClient().usersJobApplicationList(userUUID);
            System.out.println(res);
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

            // An empty string stands in for the rows when the call threw and there is no reply.
            listener.onError(e, result != null ? result.getRowData() : "");

        }

    }



    @Override
    protected void onCancelled() {

    }
}
