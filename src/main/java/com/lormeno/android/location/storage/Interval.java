package com.lormeno.android.location.storage;

/**
 * Locations of one place between two times, as listed by ActivityLocationHistoryDayIntervals.
 */
public class Interval {

    public int entriesSize;

    public String name, started, ended;
}
