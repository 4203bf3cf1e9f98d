/*
 * Thins a list of stored locations down to a path of well-separated, reliable points. The single
 * method walks the list from its end to its start and keeps a running latest kept point. A point
 * is kept only if it passes all of these: its accuracy and speed are within fixed limits, it lies
 * far enough from that latest point, and no point within two places of it in the list is more than
 * 40 away. The result starts with the list's last element and follows the order of the walk.
 */
package com.lormeno.android.location;

import android.util.Log;

import com.lormeno.android.location.storage.EndorsemeLocation;

import java.util.ArrayList;
import java.util.List;

public class LocationHistoryProcessor {


    public static final String TAG = "LocationHistoryProcessor";

    /**
     * dbItems must hold at least one element, because for an empty list dbItems.get(-1) throws
     * IndexOutOfBoundsException. The result is a new list, and the method does not modify the
     * input.
     */
    public ArrayList<EndorsemeLocation> processHistoryLocations(List<EndorsemeLocation> dbItems) {
        Log.d(TAG, "processHistoryLocations()");
        EndorsemeLocation latest = null;
        ArrayList<EndorsemeLocation> items = new ArrayList<EndorsemeLocation>();
        Log.d(TAG, "filtering " + dbItems.size());


        boolean skip = false;

        // These are the limits used below: an accuracy above 50 or a speed above 7.5 drops a
        // point, a jump must exceed 20, and neighbours must stay within 40.
        int accuracyThreshold = 50;
        float minDistance = 20.0F;
        double speedThreshold = 7.5;
        int  speedRange = (int) (40f);


        // The last element seeds both the result and the comparison point, and it is added without
        // the accuracy or speed checks. The loop meets it first at i = size - 1, where its
        // distance is 0, so it is not added again.
        latest = dbItems.get(dbItems.size() - 1);
        Log.d(TAG, "latest " + latest);

        items.add(latest);
        for (int i = dbItems.size() - 1; i >= 0; i--) {
            EndorsemeLocation e = dbItems.get(i);

            Log.d(TAG, " ");
            Log.d(TAG,  i + " " + e);
            try {
                Log.d(TAG,  i + " toJSON  " + e.toJson("b"));
            }catch(Exception ex){

            }



            if(e.getAccuracy() > accuracyThreshold) {
                Log.d(TAG, "skip location accuracyThreshold " + e.getAccuracy());
                continue;
            }

            // A null speed passes this check.
            if(e.getSpeed() != null && e.getSpeed() > speedThreshold) {
                Log.d(TAG, "skip location speedThreshold " + e.getSpeed());
                continue;
            }



            // Distance is measured against the last kept point, not the previous list element, so
            // in a run of nearby points only the first one reached is kept.
            double distanceWithLatest = latest.distanceTo(e);

                Log.d(TAG, "comparing locations latest distance to current " + distanceWithLatest + " acc: " + e.getAccuracy() + " speed: " + e.getSpeed());
            // Both conditions are needed. With accuracy 30, a distance of 25 clears 20 but not 30,
            // so the point is dropped.
            if(distanceWithLatest > minDistance &&  distanceWithLatest > e.getAccuracy()){
                skip = false;


                EndorsemeLocation eTemp = null;
                Log.d(TAG, "now Checking"  + e);
                try {
                    // Looks at positions i - 2 to i + 2 that lie inside the list, which includes i
                    // itself. If any of them is more than 40 from e, the point is skipped.
                    for(int t = Math.max(0, i - 2); t <= Math.min(dbItems.size() - 1, i + 2); t++ ) {
                        eTemp = dbItems.get(t);
                        Log.d(TAG, "\tchecking point around " + t + " eTemp.distanceTo(e) " + eTemp.distanceTo(e) + " " + eTemp);

                        if (eTemp.distanceTo(e) > speedRange) {
                            skip = true;
                            Log.d(TAG, "\tchecking point around skip = true " + t + " " + (eTemp.distanceTo(e) > speedRange));
                        } else {
                            Log.d(TAG, "\tchecking point around skip = false " + t + " " + (eTemp.distanceTo(e) > speedRange));
                        }
                    }

                    if(skip){
                        Log.d(TAG, "\tchecking point around skip = true " + e);
                        continue;
                    }

                    Log.d(TAG, "add new point skipAddingThePoint!!! " + e);
                    Log.d(TAG, "updating latest location to " + e);
                    latest = e;
                    items.add(e);
                    // This continue moves on to the next list index, so the fallback below runs
                    // only when the neighbour check threw.
                    continue;
                }catch(Exception ex){
                    // a failure while checking neighbours ends the check early
                }

                // After an exception the point is still kept, unless the same object is already in
                // the result.
                if(!items.contains(e)) {
                    Log.d(TAG, "updating latest location to " + e);
                    Log.d(TAG, "add new point " + e);
                    latest = e;
                    items.add(e);
                }


                continue;
            }


            if(items.size() == 0) {
                Log.d(TAG, "add new point - initial point");
                latest = e;
                items.add(e);
            }


            Log.d(TAG, "SKIP latest.distanceTo(e) > minDistance && distanceWithLatest > e.getAccuracy() " +(distanceWithLatest > minDistance) + " distance " + distanceWithLatest + " minDistance " + minDistance + "e.accuracy" + e.getAccuracy() + " distanceWithLatest > e.getAccuracy() " + (distanceWithLatest > e.getAccuracy()));




        }


        Log.d(TAG, "filtered ListSize : " + items.size());

        return items;
    }


}
