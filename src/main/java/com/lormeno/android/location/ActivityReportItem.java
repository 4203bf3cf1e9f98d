/*
 * One episode of recognized activity: a starting and an ending Activity plus the Activities
 * between them. An unset end is filled lazily from the waypoint list and then cached.
 */
package com.lormeno.android.location;

import com.lormeno.android.location.storage.Activity;

import java.util.ArrayList;

public class ActivityReportItem {
    Activity          from,
                 to;
    ArrayList<Activity> wayppoints = new ArrayList<>();

    public ActivityReportItem() {}
    public ActivityReportItem(Activity _from, Activity _to, ArrayList<Activity> _wayppoints) {
        this.from = _from;
        this.to  = _to;
        this.wayppoints = _wayppoints;
    }

    /**
     * Returns the start that was set, or else the first waypoint, which it keeps; an empty or null
     * list gives null.
     */
    public Activity getFrom() {
        if (this.from != null) return from;
        try {
            this.from = getWayppoints().get(0);
            return from;
        } catch (Exception e) {
            return null;
        }
    }

    public void setFrom(Activity from) {
        this.from = from;
    }

    /**
     * Returns the end that was set, or else the last waypoint, which it keeps. With an empty list
     * it falls back to getFrom, which is then null as well. An item with one waypoint gets the
     * same object as start and end.
     */
    public Activity getTo() {
        if (this.to != null) return this.to;
        try {
            this.to = getWayppoints().get(getWayppoints().size() - 1);
            return this.to;
        } catch (Exception e) {
            if (this.to == null) return this.getFrom();
            return null;
        }
    }

    public void setTo(Activity to) {
        this.to = to;
    }

    public ArrayList<Activity> getWayppoints() {
        return wayppoints;
    }

    public void setWayppoints(ArrayList<Activity> wayppoints) {
        this.wayppoints = wayppoints;
    }

    @Override
    public String toString() {
        return "ActivityReportItem{" +
                "from=" + from +
                ", to=" + to +
                ", size " +  wayppoints.size() +
                ", wayppoints=" + wayppoints +
                '}';
    }
}
