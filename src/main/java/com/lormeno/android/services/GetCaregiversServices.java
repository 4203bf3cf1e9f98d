/*
 * Fetches caregiver services for a patient-service filter. On the main thread it reports to an
 * ApiCallListener: the row data on success, or else the caught exception with whatever row data
 * the reply carried.
 */
package com.lormeno.android.services;

import android.os.AsyncTask;

import com.lormeno.android.location.ApiCallListener;
import com.lormeno.android.videoendorseme.App;

import talranex.datastructures.CakeHiveResultData;

public class GetCaregiversServices extends AsyncTask<Void, Void, CakeHiveResultData> {
    private String enterpriseUUID;

    private ApiCallListener listener;
    private String optPatientService;
    /**
     * Set only in doInBackground's catch and read in onPostExecute; it stays null when the server
     * answered but reported failure.
     */
    private Exception e;

    public GetCaregiversServices(String enterpriseUUID, String optPatientService, ApiCallListener listener) {
        this.enterpriseUUID = enterpriseUUID;
        this.optPatientService = optPatientService;
        this.listener = listener;

    }

    @Override
    protected CakeHiveResultData doInBackground(Void... params) {

        try {
            String res = App.Companion.getInstance().getHiveClient().getCaregiversServices(optPatientService);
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

            // Two error cases: a thrown call gives the exception and an empty string, while a
            // reply with isSuccess() false gives a null exception and the reply's rows.
            listener.onError(e, result != null ? result.getRowData(): "");

        }

    }



    @Override
    protected void onCancelled() {

    }
}
