/*
 * Loads a user's timelogs from the server off the main thread and hands the result to an
 * ApiCallListener on the main thread. doInBackground first makes sure the model's client service
 * areas are loaded, downloading them in place if the cache is null or empty; a failure there is
 * logged and does not stop the fetch. It then calls getTimelogs on the app's second hive client
 * and wraps the returned string in CakeHiveResultData. onPostExecute reports success with the row
 * data, or reports the stored exception otherwise.
 */
package com.lormeno.android.location;

import android.os.AsyncTask;
import android.util.Log;

import com.lormeno.android.services.GetServiceAreasTask;
import com.lormeno.android.videoendorseme.App;

import talranex.datastructures.CakeHiveResultData;
import talranex.datastructures.CakeHiveUsers;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class GetTimelogsTask extends AsyncTask<Void, Void, CakeHiveResultData> {

    private static final String TAG = "GetTimelogsTask";
    private String userUUID;
    /**
     * Set on the background thread and read in onPostExecute, which AsyncTask runs after
     * doInBackground finishes.
     */
    private Exception e;
    private ApiCallListener listener;
    private String tags;
    private String start, limit, dateFrom, dateTo;
    /**
     * Held weakly so the task does not keep App reachable; if it has been collected the fetch is
     * skipped and the listener gets onError.
     */
    private WeakReference<App> weakApp;

    /**
     * start, limit, dateFrom and dateTo are passed to getTimelogs as given, with no checks or
     * parsing here.
     */
    public GetTimelogsTask(App app, String userUUID, String start, String limit, String dateFrom, String dateTo, ApiCallListener listener) {
        this.weakApp = new WeakReference<>(app);
        this.userUUID = (userUUID);
        this.listener = listener;
        this.start = start;
        this.limit = limit;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
    }

    @Override
    protected CakeHiveResultData doInBackground(Void... voids) {

        try {
            // the service area users are retrieved before the timelogs
            App.Companion.getModel().getClientsServiceAreas();
            HashMap<String, CakeHiveUsers> areas = App.Companion.getModel().getClientsServiceAreas();
            // if they are not downloaded yet
            if (areas == null || areas.isEmpty()) {
                try {
                    // Runs the download synchronously on this background thread, so the timelogs
                    // request waits until it ends.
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

        // fetch the timelogs from the server
        try{

            // Read once so the null check and the call use the same reference.
            App app = weakApp.get();
            if (app != null) {
                String checkins = app.getHiveClient2().getTimelogs(userUUID, start, limit, dateFrom, dateTo);
                CakeHiveResultData locationObject = new CakeHiveResultData(checkins);
                return locationObject;
            } else {
                Log.d(TAG, "app weak reference is null");
            }
        }catch (Exception e){
            e.printStackTrace();
            // Only this path sets e, so onError receives null when the app reference was gone or
            // the server reply was not a success.
            this.e = e;
        }

        return null;
    }

    @Override
    protected void onPostExecute(CakeHiveResultData apiResponse) {

        // A non-null response can still fail isSuccess, which also routes to onError.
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
