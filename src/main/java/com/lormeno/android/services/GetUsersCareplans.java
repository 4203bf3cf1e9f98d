/*
 * Fetches care plans for a company, caregiver and patient combination in the background and
 * reports the raw reply to an ApiCallListener. doInBackground stores any thrown exception in a
 * field and returns null. onPostExecute runs on the main thread. It sends the row data to
 * onSuccess when the reply succeeded and otherwise calls onError with an exception.
 */
package com.lormeno.android.services;

import android.os.Debug;

import com.lormeno.android.location.ApiCallListener;
import com.lormeno.android.videoendorseme.App;

import talranex.datastructures.CakeHiveResultData;

public class GetUsersCareplans extends android.os.AsyncTask<Void,Void, CakeHiveResultData> {

    /**
     * Holds the exception thrown by the background call, or one built later from a failed reply's
     * row data.
     */
    private Exception e;
    private String companyUUID;
    private String caregiverUUID;
    private String patientUUID;
    // This is the reference to the associated listener
    private ApiCallListener listener;

    public GetUsersCareplans(String companyUUID,String caregiverUUID,String patientUUID, ApiCallListener listener){
        this.companyUUID=companyUUID;
        this.caregiverUUID=caregiverUUID;
        this.patientUUID=patientUUID;
        this.listener = listener;

    }


    @Override
    protected CakeHiveResultData doInBackground(Void... params) {
        if (Debug.isDebuggerConnected())
            Debug.waitForDebugger();
        try {
            String careplans= App.Companion.getInstance().getHiveClient().usersCareplans(companyUUID,caregiverUUID,patientUUID,"0","2000");
            System.out.println("GetUserCareplans companyUUID "+companyUUID+" caregiverUUID "+caregiverUUID + " "+ careplans);
            return new CakeHiveResultData(careplans);
        } catch (Exception e) {
            e.printStackTrace();
            this.e=e;
        }
        return null;
    }

    @Override
    protected void onPostExecute(CakeHiveResultData result) {
        // handle your result
        if (result!=null&& result.isSuccess()) {
            listener.onSuccess(result.getRowData());
        }else{
            // A failed reply has no thrown exception, so one is made from its row data to give
            // onError a non-null cause.
            if(e==null)e=new Exception(result.getRowData());
            listener.onError(e, result!=null?result.getRowData():null);

        }
    }

    @Override
    protected void onCancelled() {
    }
}
