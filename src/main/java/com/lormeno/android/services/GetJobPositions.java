/*
 * Fetches a user's job positions off the main thread and reports them to an ApiCallListener.
 * doInBackground wraps the raw hive-client reply in CakeHiveResultData, or keeps the thrown
 * exception and returns null. onPostExecute then runs on the main thread and picks onSuccess or
 * onError from that result.
 */
package com.lormeno.android.services;

import com.lormeno.android.location.ApiCallListener;
import com.lormeno.android.videoendorseme.App;

import talranex.datastructures.CakeHiveResultData;

import java.util.Objects;

public class GetJobPositions extends android.os.AsyncTask<Void,Void, CakeHiveResultData> {

    /**
     * Set only when the background call throws, and read by onPostExecute so onError gets the
     * cause; it stays null when a reply arrived but was not a success.
     */
    private Exception e;
    private String userUUID;
    // This is the reference to the associated listener
    private ApiCallListener listener;

    public GetJobPositions(String userUUID, ApiCallListener listener){
        this.userUUID=userUUID;
        this.listener = listener;

    }


    @Override
    protected CakeHiveResultData doInBackground(Void... params) {

        try {
            String jspositions= Objects.requireNonNull(App.Companion.getInstance().getHiveClient()).usersJobPositionsList(userUUID,"0","1000");
            System.out.println(jspositions);
            return new CakeHiveResultData(jspositions);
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
            // With no result at all, an empty string rather than null is passed as the row data.
            listener.onError(e, result!=null?result.getRowData():"");

        }
    }

    @Override
    protected void onCancelled() {
    }
}
