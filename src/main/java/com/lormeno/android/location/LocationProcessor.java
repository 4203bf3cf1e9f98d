/*
 * Decides, for each incoming fix, whether to add a new location row, overwrite the newest row, or
 * drop the fix, and mirrors the choice to the server. The first fix is always stored. After that,
 * a snap point from LocationUtils wins when one exists. Otherwise a distance and accuracy test
 * against the last processed location applies. Stores run on new threads and set the model's last
 * processed location. Server sends go through LocationStoreTask for new rows and
 * LocationUpdateTask for updates.
 */
package com.lormeno.android.location;

import android.location.Location;
import android.text.TextUtils;
import android.util.Log;

import com.lormeno.android.location.storage.EndorsemeLocation;
import com.lormeno.android.util.Utilities;
import com.lormeno.android.videoendorseme.App;

import talranex.datastructures.CakeHiveUser;

import org.json.JSONArray;

public class LocationProcessor {

    LocationUtils lu;

    private static final String TAG = "LocationProcessor";
    /**
     * This limit picks between a new row and an update of the newest row, and it is compared
     * directly with distanceTo and getAccuracy.
     */
    public static final int RADUIS = 200;

    public LocationProcessor(LocationUtils lu) {
        this.lu = lu;
    }

    public void processLocation(Location l, String provider) {
        processLocationFiltered(l, provider);
    }

    /**
     * Reads the last processed location from the app model. storeLocationInTheDB sets it on its
     * worker thread, so a call that arrives before that thread runs still sees the previous value.
     */
    EndorsemeLocation getLastLocation() {
        return App.Companion.getModel().getLastProcessedLocation();
    }

    /**
     * Every path that keeps the fix hands the raw fix l to lu.autocheckin. The low-accuracy path
     * skips storage but also calls it.
     */
    public void processLocationFiltered(Location l, String provider) {

        // This is built before any branch so the first-location and distance branches can use it.
        // The snap branches overwrite or replace it.
        EndorsemeLocation e = getEndorsemeLocation(l, provider, null);

        // With no earlier location, the fix is stored and sent without any accuracy or distance
        // check.
        if (getLastLocation() == null) {
            Log.d(TAG, "processLocationFiltered() getLastLocation() == null");
            storeLocationInTheDB(e);
            lu.autocheckin(l);
            sendToServer(e);



        } else {

            if (lu != null) {
                Log.d(TAG, "processLocationFiltered() snapTo lu != null");

                // When snapTo returns null, both snap branches are skipped and the distance rules
                // below apply.
                CakeHiveUser u = lu.snapTo();

                // Exact equality means the last processed location is already this snap point. The
                // newest row is updated instead of a new row being added. The database row and the
                // server both get the snapped values.
                if (u != null && getLastLocation().getLatitude() == u.getLatitude() && getLastLocation().getLongitude() == u.getLongitude()) {
                    Log.d(TAG, "processLocationFiltered() snapTo update location " + e + " -------- " + u);
                    Log.d(TAG, "processLocationFiltered() snapTo update location getLastProcessedLocation" + getLastLocation());

                    e.setLatitude(u.getLatitude());
                    e.setLongitude(u.getLongitude());
                    e.setTag("snapto");
                    e.setAddress(u.getPersonalData().getAddress());
                    e.setAccuracy(0d);
                    e.setAltitude(0d);
                    e.setSpeed(0f);
                    l.setProvider("");

                    // The database update takes a Location, so the snap coordinates are copied
                    // into a fresh one. updateLocationInDb also copies its accuracy and speed,
                    // which this new Location never has set.
                    Location snapToU = new Location("");
                    snapToU.setLatitude(u.getLatitude());
                    snapToU.setLongitude(u.getLongitude());
                    updateLocationInDb(snapToU);
                    updateLocationOnServer(e);
                    lu.autocheckin(l);
                    return;
                }


                if(u != null){
                    Log.d(TAG, "processLocationFiltered() saving snapTo");
                    Location snapToL = new Location("");
                    snapToL.setLatitude(u.getLatitude());
                    snapToL.setLongitude(u.getLongitude());

                    Log.d(TAG, "processLocationFiltered() snapTo store location " + e + " -------- " + u);
                    l.setProvider("");
                    // getEndorsemeLocation appends the Location's own provider to the one given.
                    // snapToL's provider is empty, so the stored provider is just "snapto".
                    // Passing the address skips the address lookup.
                    e = getEndorsemeLocation(snapToL, "snapto", u.getPersonalData().getAddress());
                    e.setAccuracy(0d);
                    e.setAltitude(0d);
                    e.setAccuracy(0d);
                    e.setAltitude(0d);
                    e.setSpeed(0f);
                    e.setTag("snapto");
                    storeLocationInTheDB(e);
                    sendToServer(e);
                    lu.autocheckin(l);
                    return;

                }


            } else {
                Log.d(TAG, "processLocationFiltered() snapTo lu == null");
            }

            Log.d(TAG, "processLocationFiltered() getLastLocation() != null");
            // For example, a fix 250 away with accuracy 80 adds a row, and one 150 away with
            // accuracy 80 moves the newest row. A fix with accuracy 200 or more is dropped either
            // way.
            if (e.distanceTo(getLastLocation()) > RADUIS && l.getAccuracy() < RADUIS) {
                Log.d(TAG, "processLocationFiltered() e.distanceTo(getLastLocation()) > RADUIS && l.getAccuracy() < RADUIS");
                // The row gets a second object built from the same fix, while e, built earlier,
                // goes to the server. sendToServer later finds the row by latitude and longitude.
                storeLocationInTheDB(getEndorsemeLocation(l, provider, null));
                sendToServer(e);
            } else {
                Log.d(TAG, "processLocationFiltered() NOT e.distanceTo(getLastLocation()) > RADUIS && l.getAccuracy() < RADUIS");
                if(l.getAccuracy() < RADUIS) {
                    Log.d(TAG, "processLocationFiltered() l.getAccuracy() < RADUIS");
                    updateLocationInDb(l);
                    updateLocationOnServer(e);
                } else {
                    Log.d(TAG, "low accuracy and we skip this location");
                }
            }
            lu.autocheckin(l);
        }
    }

    /**
     * The creation and modification times are the same UTC string. With an empty provider, the
     * Location's own provider is used; otherwise the two are joined, so "snapto" with "gps" gives
     * "snaptogps".
     */
    public EndorsemeLocation getEndorsemeLocation(Location l, String provider, String address) {
        String serverCreatedAt = Utilities.getUTCdatetimeAsString(Utilities.getUTCdatetime());

        if (lu != null && address == null) {
            address = LocationUtils.getAddress(lu.getContext(), l);
        }

        provider = TextUtils.isEmpty(provider) ? l.getProvider() : provider + l.getProvider();
        EndorsemeLocation e = EndorsemeLocation.getEndorseMeLocation(l, provider, address, serverCreatedAt, serverCreatedAt);
        return e;
    }

    /**
     * Both the model update and the insert run on a new thread, so the caller returns before
     * either happens.
     */
    public void storeLocationInTheDB(EndorsemeLocation e) {
        Log.d(TAG, "storeLocationInTheDB() Location Insert " + e);
        new Thread(() -> {
            App.Companion.getModel().setLastProcessedLocation(e);

            App.Companion.getDatabase(lu.getContext()).endorsemeLocationDao().insertAll(e);
        }).start();
    }

    /**
     * Overwrites the position, accuracy and speed of the newest row on a new thread. When the
     * table has no row, nothing happens.
     */
    public void updateLocationInDb(Location l) {
        new Thread(() -> {
            EndorsemeLocation lastLocation = App.Companion.getDatabase(lu.getContext()).endorsemeLocationDao().getNewest();
            if (lastLocation != null) {
                Log.d(TAG, "Location Update set dao to sent " + lastLocation);
                lastLocation.setLatitude(l.getLatitude());
                lastLocation.setLongitude(l.getLongitude());
                lastLocation.setAccuracy(l.getAccuracy());
                lastLocation.setSpeed(l.getSpeed());

                App.Companion.getDatabase(lu.getContext()).endorsemeLocationDao().update(lastLocation);
            }
        }).start();
    }

    /**
     * Clears created and modified on e before it is turned into JSON, then posts it through
     * LocationUpdateTask. The result is only logged.
     */
    public void updateLocationOnServer(EndorsemeLocation e) {
        e.setCreated(null);
        e.setModified(null);
        try {
            LocationUpdateTask locationStoreTask = new LocationUpdateTask(new JSONArray().put(e.toJson(lu.userUUID)), new LocationStoreTaskListener() {

                @Override
                public void onError(Exception e, String string) {
                    Log.d("LocationProcessor", "Location Update on the server ERROR " + e + " " + string);
                }

                @Override
                public void onError(Exception e) {
                    Log.d("LocationProcessor", "Location Update on the server ERROR " + e);
                }

                @Override
                public void onSuccess(String data) {
                    Log.d("LocationProcessor", "Location Update on the server " + e);
                }
            });
            // Any exception while building the JSON or starting the task is printed and dropped,
            // so callers see no failure.
            locationStoreTask.execute();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Posts one location and ignores errors. On success, the stored row with exactly the same
     * latitude and longitude is marked sent on a new thread.
     */
    public void sendToServer(EndorsemeLocation e) {
        try {
            LocationStoreTask loginTask = new LocationStoreTask(lu.userUUID, new JSONArray().put(e.toJson(lu.userUUID)), new LocationStoreTaskListener() {

                @Override
                public void onError(Exception e, String string) {

                }

                @Override
                public void onError(Exception e) {

                }

                @Override
                public void onSuccess(String data) {
                    new Thread(() -> {
                        // Rows are matched by coordinates, so when no row has them nothing is
                        // marked. That row then stays unsent for LocationSyncEngine.sync to send
                        // again.
                        EndorsemeLocation lastLocation = App.Companion.getDatabase(lu.getContext()).endorsemeLocationDao().findBy(e.getLatitude(), e.getLongitude());

                        if (lastLocation != null) {
                            lastLocation.setSent(true);
                            Log.d(TAG, "Location Update set dao to sent " + e);
                            App.Companion.getDatabase(lu.getContext()).endorsemeLocationDao().update(lastLocation);
                        } else {
                            Log.d(TAG, "Location Update not set dao to sent e == null");
                        }
                    }).start();
                }
            });
            loginTask.execute();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
