/*
 * Retrieves the companies that belong to an enterprise UUID and reports to an ApiCallListener,
 * using the same wrap-then-dispatch pattern as the other listener tasks here.
 */
package com.lormeno.android.services;

import android.os.AsyncTask;

import com.lormeno.android.location.ApiCallListener;
import com.lormeno.android.videoendorseme.App;

import talranex.datastructures.CakeHiveResultData;

public class GetCompanies extends AsyncTask<Void, Void, CakeHiveResultData>  {
    private String enterpriseUUID;

    /**
     * Captured from a thrown call so that onPostExecute can forward it; it stays null when the
     * server reports failure.
     */
    private Exception e;

    private ApiCallListener listener;

    public GetCompanies(String enterpriseUUID, ApiCallListener listener) {
        this.enterpriseUUID = enterpriseUUID;
        this.listener = listener;

    }

    @Override
    protected CakeHiveResultData doInBackground(Void... params) {

        try {
            String res = App.Companion.getInstance().getHiveClient().getCompanies(enterpriseUUID);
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

            // An empty string, not null, stands in for the rows when no reply object exists.
            listener.onError(e, result != null ? result.getRowData(): "");

        }

    }



    @Override
    protected void onCancelled() {

    }
}
