/*
 * Fetches job application form entries for a user, narrowed by a second user UUID and a JSON
 * filter object, and reports the outcome to an ApiCallListener on the main thread.
 */
package com.lormeno.android.services;

import android.os.AsyncTask;

import com.lormeno.android.location.ApiCallListener;
import com.lormeno.android.videoendorseme.App;

import talranex.datastructures.CakeHiveResultData;

import org.json.JSONObject;

public class GetJobFormInputs extends AsyncTask<Void, Void, CakeHiveResultData>  {

    String userUUID;
    String filterUserUUID;
    /**
     * Extra filter criteria, handed to the client call as a JSONObject without change.
     */
    JSONObject optFilters;
    private ApiCallListener listener;
    private Exception e;

    public GetJobFormInputs(String userUUID, String filterUserUUID, JSONObject optFilters, ApiCallListener listener){
        this.userUUID=userUUID;
        this.filterUserUUID=filterUserUUID;
        this.optFilters=optFilters;
        this.listener=listener;
        this.e=e;
    }

    @Override
    protected CakeHiveResultData doInBackground(Void... voids) {

        try {
            String res = App.Companion.getInstance().getHiveClient().usersJobApplicationFormList(userUUID,
                    filterUserUUID, optFilters);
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

            // The error path sends the wrapper's toString(), not getRowData() as the success path
            // does; an empty string is sent when the call threw and no reply exists.
            listener.onError(e, result != null ? result.toString(): "");

        }

    }

    @Override
    protected void onCancelled() {

    }

}
