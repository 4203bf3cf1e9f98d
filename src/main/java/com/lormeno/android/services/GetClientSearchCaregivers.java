/*
 * Searches the caregivers available to a client user by zip code and passes the reply's rows, or
 * the failure, to an ApiCallListener.
 */
package com.lormeno.android.services;

import android.os.AsyncTask;

import com.lormeno.android.location.ApiCallListener;
import com.lormeno.android.videoendorseme.App;

import talranex.datastructures.CakeHiveResultData;

public class GetClientSearchCaregivers extends AsyncTask<Void, Void, CakeHiveResultData>  {


    private Exception e;
    private ApiCallListener listener;
    private String userUUID;
    private String zipcode;

    public GetClientSearchCaregivers(String userUUID, String zipcode, ApiCallListener listener) {

        this.userUUID = userUUID;
        this.zipcode = zipcode;
        this.listener = listener;

    }

    @Override
    protected CakeHiveResultData doInBackground(Void... voids) {
        try {
            // The third argument is always null, so only the user and the zip code narrow the
            // search.
            String res = App.Companion.getInstance().getHiveClient().usersCaregivers(userUUID, zipcode, null);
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

       // Caregivers

        if (result != null && result.isSuccess()) {

            listener.onSuccess(result.getRowData());

        } else {

            // The exception is null when the server replied with failure, and the rows are null
            // when the call threw, so listeners must handle either one being null.
            listener.onError(e, result != null ? result.getRowData(): null);

        }
    }

    @Override
    protected void onCancelled() {

    }
}
