/*
 * Fetches the patient order list for a user in the background and delivers the raw reply to an
 * ApiCallListener. The caregiver uuid is passed through to the hive client unchanged.
 * doInBackground keeps any thrown exception and returns null. onPostExecute runs on the main
 * thread and calls onSuccess with the row data when the reply succeeded, otherwise onError with an
 * exception.
 */
package com.lormeno.android.services;

import android.os.Debug;

import com.lormeno.android.location.ApiCallListener;
import com.lormeno.android.videoendorseme.App;

import talranex.datastructures.CakeHiveResultData;

public class GetUsersPatientOrderList extends android.os.AsyncTask<Void,Void, CakeHiveResultData> {

    /**
     * Filled by the background catch block or, for a failed reply, by onPostExecute before
     * onError.
     */
    private Exception e;
    private String userUUID;
    private String optCaregiverUUID;
    // This is the reference to the associated listener
    private ApiCallListener listener;

    public GetUsersPatientOrderList(String userUUID, String optCaregiverUUID, ApiCallListener listener){
        this.userUUID=userUUID;
        this.optCaregiverUUID=optCaregiverUUID;
        this.listener = listener;

    }


    @Override
    protected CakeHiveResultData doInBackground(Void... params) {
        if (Debug.isDebuggerConnected())
            Debug.waitForDebugger();
        try {
            String myPatientsCareplans= App.Companion.getInstance().getHiveClient().usersPatientOrderList(userUUID,optCaregiverUUID,"0","2000");

            System.out.println("GetUsersPatientOrderList "+myPatientsCareplans);
            CakeHiveResultData result= new CakeHiveResultData(myPatientsCareplans);
            return result;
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
            // A failed reply has no thrown exception, so one is built from its row data to give
            // onError a cause.
            if(e==null)e=new Exception(result.getRowData());
            listener.onError(e, result!=null?result.getRowData():null);

        }
    }

    @Override
    protected void onCancelled() {
    }
}
