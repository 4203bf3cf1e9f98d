/*
 * Uploads every stored location not yet marked sent in one batch, then marks them sent once the
 * server accepts it. sync reads the user's UUID from the app model and loads the unsent rows. It
 * turns each row into JSON with that UUID and starts a LocationStoreTask. That task's success
 * callback runs the database update on a new thread.
 */
package com.lormeno.android.location;

import android.content.Context;
import android.util.Log;

import com.lormeno.android.location.storage.EndorsemeLocation;
import com.lormeno.android.util.RoomDB;
import com.lormeno.android.videoendorseme.App;

import talranex.datastructures.CakeHiveResultData;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class LocationSyncEngine {

    private static final String TAG = "LocationSyncEngine";

    public LocationSyncEngine() {

    }

    /**
     * App data is read first because the UUID comes from the model that readData fills. The method
     * returns at once when there are no unsent rows. A JSONException can come from toJson while
     * the batch is built.
     */
    public void sync(Context c) throws JSONException {

        App.Companion.readData(c);
        String uuid = App.Companion.getModel().getUserData().getUser().getUserUUID();

        List<EndorsemeLocation> locations  = (List<EndorsemeLocation>) RoomDB.getInstance(c).endorsemeLocationDao().getNotSent();

        if(locations == null) {
            return;
        }

        if(locations.size() == 0){
            return;
        }


        JSONArray jLocations = new JSONArray();

        for(EndorsemeLocation location : locations){
            Log.d(TAG,"to be synced" + location);

            jLocations.put(location.toJson(uuid));
        }

        new LocationStoreTask(uuid, jLocations , new LocationStoreTaskListener(){

            @Override
            public void onSuccess(String dbresult){
                // onSuccess receives the row data, which is parsed again here to check its own
                // success flag and to print its error.
                System.out.println("Error " + (   new CakeHiveResultData(dbresult).isSuccess() ? " no errors " : new CakeHiveResultData(dbresult).getError()));
                // Rows are marked sent only when the returned data itself reports success. The
                // update runs on its own thread, away from the main thread that calls onSuccess.
                // Only rows up to the batch's last uid are marked; rows stored since wait for the next sync.
                if(new CakeHiveResultData(dbresult).isSuccess()){
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            App.Companion.getDatabase(c).endorsemeLocationDao().updateAllToSent(locations.get(locations.size() - 1).getUid());
                        }
                    }).start();
                }
            }

            @Override
            public void onError(Exception e){
                Log.d(TAG, "LocationStoreTask api error");
            }

            @Override
            public void onError(Exception e, String data){
                Log.d(TAG, "LocationStoreTask api error");
            }



        }).execute();
    }
}
