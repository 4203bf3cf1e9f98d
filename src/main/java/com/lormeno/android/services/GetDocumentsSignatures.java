/*
 * Fetches document signatures for a caregiver within a company and reports the rows, or an error,
 * to an ApiCallListener. Two filters are sent as null, along with a fixed pair of numeric strings.
 * When a reply exists but reports failure, onPostExecute builds an exception from its row data, so
 * the listener always receives a non-null exception.
 */
package com.lormeno.android.services;

import android.os.AsyncTask;
import android.os.Debug;

import com.lormeno.android.location.ApiCallListener;
import com.lormeno.android.videoendorseme.App;

import talranex.datastructures.CakeHiveResultData;

public class GetDocumentsSignatures  extends AsyncTask<Void, Void, CakeHiveResultData> {

    private ApiCallListener listener;
    private Exception e;
    private String caregiverUUID;
    private String companyUUID;

    public GetDocumentsSignatures(String companyUUID, String caregiverUUID, ApiCallListener listener) {
        this.companyUUID = companyUUID;
        this.caregiverUUID = caregiverUUID;
        this.listener = listener;

    }

    @Override
    protected CakeHiveResultData doInBackground(Void... params) {
        // The wait runs only while a debugger is attached; normal runs skip it.
        if (Debug.isDebuggerConnected()) {
            Debug.waitForDebugger();  // this pauses the program execution until the debugger is attached
        }

        try {
            String res = App.Companion.getInstance().getHiveClient().documentsSignatures(companyUUID, caregiverUUID, null,
                    null, "0", "200");
            System.out.println("GetDocumentsSignatures" + " companyUUID " + companyUUID +" caregiverUUID " + caregiverUUID + " " + res);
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
            // e is null only when the call returned normally, so result is non-null here and its
            // rows become the exception message.
            if (e == null) {
                e = new Exception(result.getRowData());
            }

            listener.onError(e, result != null ? result.getRowData(): null);

        }

    }



    @Override
    protected void onCancelled() {

    }
}
