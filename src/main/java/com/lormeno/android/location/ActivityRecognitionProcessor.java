/*
 * Turns a sequence of recognised activity records into report items, each one a run of consecutive
 * records that share the same tag. It first drops "tilting" records and merges running, walking
 * and on foot into the single tag "On Foot" (filterTilting). It then splits the list wherever the
 * tag changes, and finally drops runs that hold one waypoint or whose first and last records have
 * equal created strings (removeSingleItems). The caller's input list is modified in place.
 */
package com.lormeno.android.location;

import android.util.Log;

import com.lormeno.android.location.storage.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityRecognitionProcessor {

    public final static String TAG = "ActivityRecognitionProcessor";


    /**
     * Example: tags Still, Still, Walking, Running, Tilting, Still → after filtering Still, Still,
     * On Foot, On Foot, Still → runs [Still×2], [On Foot×2], [Still×1] → the last run is dropped
     * as a single.
     */
    public ArrayList<ActivityReportItem> process(List<com.lormeno.android.location.storage.Activity> input) {


        Log.d(TAG, "processLocations() " + input);
        ArrayList<ActivityReportItem> output = new ArrayList<ActivityReportItem>();


        if (input == null || input.size() == 0) {
            return output;
        }


        Log.d(TAG, "filtering " + input.size());
        // Mutates the caller's list: tilting records are removed and on-foot tags rewritten on the
        // record objects themselves.
        filterTilting(input);
        Log.d(TAG, "filtering after " + input.size());


        // Needed because filtering can empty the list, e.g. when every record is tilting, and
        // get(0) below would then fail.
        if (input == null || input.size() == 0) {
            return output;
        }

        com.lormeno.android.location.storage.Activity previousActivity = input.get(0);
        ActivityReportItem currentDrive = new ActivityReportItem();
        currentDrive.getWayppoints().add(previousActivity);

        for (int i = 1; i < input.size(); i++) {
            com.lormeno.android.location.storage.Activity current = input.get(i);
            // Tag comparison is case-sensitive; only the on-foot group has been normalised, so
            // other tags must already match exactly to join a run.
            if (current.getTag().equals(previousActivity.getTag())) {
                currentDrive.getWayppoints().add(current);
                Log.d(TAG, "adding another waypoint " + current);
            } else {
                output.add(currentDrive);
                Log.d(TAG, "new drive - adding " + current);
                currentDrive = new ActivityReportItem();
                currentDrive.getWayppoints().add(current);
            }
            previousActivity = current;
            Log.d(TAG, " ");
            Log.d(TAG, i + " " + current);
        }

        // The last run is still open after the loop and is appended here; it always holds at least
        // one waypoint.
        if (!output.contains(currentDrive) && currentDrive.getWayppoints().size() > 0) {
            output.add(currentDrive);
        }


        Log.d(TAG, "filtered ListSize : " + output.size());
        removeSingleItems(output);
        Log.d(TAG, "filtered ListSize without singles: " + output.size());


        return output;
    }

    public void filterTilting(List<com.lormeno.android.location.storage.Activity> list) {
        List<com.lormeno.android.location.storage.Activity> list2 = new ArrayList<com.lormeno.android.location.storage.Activity>();
        for (com.lormeno.android.location.storage.Activity a : list) {
            if (!a.getTag().toLowerCase().equals("tilting")) {
                list2.add(a);
            }
            // The rewrite is case-insensitive and also turns "on foot" into the canonical "On
            // Foot", so these three tags join one run.
            if(a.getTag().toLowerCase().equals("running")||a.getTag().toLowerCase().equals("walking")||a.getTag().toLowerCase().equals("on foot")) {
                a.setTag("On Foot");
            }
        }
        list.clear();
        list.addAll(list2);
    }

    public void removeSingleItems(ArrayList<ActivityReportItem> inputoutputlist) {
        List<ActivityReportItem> list2 = new ArrayList<ActivityReportItem>();
        for (ActivityReportItem a : inputoutputlist) {
            // Keeps a run only if it has two or more waypoints and its from and to records carry
            // different created strings; a run whose records share one created value is dropped.
            if (a.getWayppoints().size() > 1 && !a.getFrom().getCreated().equals(a.getTo().getCreated())) {
                list2.add(a);
            }
        }
        inputoutputlist.clear();
        inputoutputlist.addAll(list2);
    }


}
