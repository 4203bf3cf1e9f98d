package com.lormeno.android.location;

import android.os.AsyncTask;

import com.lormeno.android.services.GetServiceAreasTask;
import com.lormeno.android.videoendorseme.App;

import talranex.datastructures.CakeHiveResultData;
import talranex.datastructures.CakeHiveUsers;

import java.util.HashMap;

/**
 * Method to fetch all the location history on the API
 *
 */
public class GetCheckInLocationHistoryTask extends AsyncTask<Void, Void, CakeHiveResultData> {

    private String userUUID;
    private LocationStoreTaskListener listener;
    private Exception e;
    private String tags;

    /**
     * Initialise the variables
     *
     * @param userUUID
     * @param listener
     */
    public GetCheckInLocationHistoryTask(String userUUID, LocationStoreTaskListener listener) {
        this.userUUID = (userUUID);
        this.listener = listener;
        this.tags = tags;
    }

    @Override
    protected CakeHiveResultData doInBackground(Void... voids) {

        try {
            // the service area users are retrieved before the checkin history
            App.Companion.getModel().getClientsServiceAreas();
            // Service areas are loaded before the history. A failure here is only logged, and the
            // history request still runs.
            HashMap<String, CakeHiveUsers> areas = App.Companion.getModel().getClientsServiceAreas();
            // if they are not downloaded yet
            if (areas == null || areas.isEmpty()) {
                try {
                    GetServiceAreasTask.PopulateServiceAreas populator = new GetServiceAreasTask.PopulateServiceAreas();
                    // this will download all the service areas  from the data server
                    populator.doPopulation("GetCheckInL");
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // fetch the checkin history from the server
        try{
            // This runs on the background thread, so the blocking network call is allowed here.
            String checkins = App.Companion.getInstance().getHiveClient().getCheckInHistory(userUUID);
            CakeHiveResultData locationObject = new CakeHiveResultData(checkins);
            return locationObject;
        }catch (Exception e){
            e.printStackTrace();
            // The exception is kept for onPostExecute. It stays null when the server answered but
            // the result is not a success.
            this.e = e;
        }

        return null;
    }

    @Override
    protected void onPostExecute(CakeHiveResultData apiResponse) {

        // Runs on the UI thread. Row data goes to onSuccess only for a successful response.
        // Otherwise onError receives the stored exception, which may be null.
        if(apiResponse != null && apiResponse.isSuccess()){
            listener.onSuccess(apiResponse.getRowData());
        }else{
            listener.onError(e);
        }

    }

    @Override
    protected void onCancelled() {
    }


}
