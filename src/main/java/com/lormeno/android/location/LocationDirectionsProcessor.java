/*
 * Splits recorded locations into drives. processLocations first removes, in place, every location
 * slower than 3.0 through removeLocationsBySpeed. It then walks the rest in list order and starts
 * a new LocationDrive whenever two consecutive locations are more than five minutes apart. The
 * result is the list of drives, empty for null or empty input.
 */
package com.lormeno.android.location;

import android.util.Log;

import com.lormeno.android.location.model.LocationDrive;
import com.lormeno.android.location.storage.EndorsemeLocation;

import java.util.ArrayList;
import java.util.List;

public class LocationDirectionsProcessor {

    public static final String TAG = "LocationHistoryProcessor";

    /**
     * Expects locations in time order, since gaps are measured only between neighbours.
     */
    public ArrayList<LocationDrive> processLocations(List<EndorsemeLocation> allCheckings) {

        Log.d(TAG, "processLocations() " + allCheckings);

        ArrayList<LocationDrive> allIntervals = new ArrayList<>();

        if(allCheckings == null || allCheckings.size() == 0){
           return allIntervals;
        }

        Log.d(TAG, "filtering " + allCheckings.size());
        // Changes the caller's list, so the caller sees the filtered contents afterwards.
        removeLocationsBySpeed(allCheckings, 3.0);// remove locations with a speed below 3.0
        Log.d(TAG, "filtering after " + allCheckings.size());

        if(allCheckings == null || allCheckings.size() == 0){
            return allIntervals;
        }

        EndorsemeLocation lastLocation = allCheckings.get(0);
        LocationDrive ld = new LocationDrive();

        // After filtering every speed is at least 3.0, so only a first location at exactly 3.0 is
        // left out.
        if(lastLocation.getSpeed() > 3.0){
            ld.getWayppoints().add(lastLocation);
        }

        for (int i=1; i<allCheckings.size(); i++) {
            EndorsemeLocation currentLocation = allCheckings.get(i);
            long timeDifference = EndorsemeLocation.getTimeDifference(lastLocation, currentLocation);

            Log.d(TAG, "difference " + timeDifference + " "+ lastLocation.getCreated() + " " + currentLocation.getCreated() + " "  +  (timeDifference / 1000) + " " + (timeDifference / (60*1000)) );

            // A gap of 360000 ms (6 minutes) closes the current drive and starts another with this
            // location; exactly 300000 stays in the same drive.
            if(timeDifference > 300000){// 300000 millieseconds = 5 mins
                allIntervals.add(ld);
                Log.d(TAG, "new drive - adding " + currentLocation);
                ld =  new LocationDrive();
                ld.getWayppoints().add(currentLocation);
            }else{
                ld.getWayppoints().add(currentLocation);
                Log.d(TAG, "adding another waypoint " + currentLocation);
            }
            lastLocation = currentLocation;

            Log.d(TAG, " ");
            Log.d(TAG, "" + i + " "  + currentLocation);
            if(currentLocation.getAccuracy() > 50 ){
                Log.d(TAG, "skip location accuracyThreshold " + currentLocation.getAccuracy() );
                continue;
            }

        }

        // The drive in progress when the loop ends is added here, unless it has no waypoints.
        if(!allIntervals.contains(ld) && ld.getWayppoints().size() > 0){
            allIntervals.add(ld);
        }

        Log.d(TAG, "filtered ListSize : " + allIntervals.size());
        return allIntervals;
    }

    /**
     * Keeps locations at or above the speed in their original order; the list passed in must
     * support clear and addAll.
     */
    public void removeLocationsBySpeed(List<EndorsemeLocation> all, double speed){
        List<EndorsemeLocation> filtered = new ArrayList<>();
        for (EndorsemeLocation location: all) {
            if(location.getSpeed() >= speed){
                filtered.add(location);
            }
        }
        all.clear();
        all.addAll(filtered);
    }


}
