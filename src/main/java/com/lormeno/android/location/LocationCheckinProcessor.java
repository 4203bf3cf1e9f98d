/*
 * Converts a user's checkin locations into CheckinInterval entries that pair an arrival with a
 * departure. processHistoryCheckins2 splits the input into runs of the same calendar day with
 * groupCheckingByDate, runs processHistoryCheckins on each run, and flatten joins the results.
 * cleanSmallerIntervals then drops short intervals, and insertHeaderItems interleaves date header
 * entries for display. All timestamps are strings in "yyyy-MM-dd HH:mm:ss", read through parse and
 * read or written in the default time zone. getLocations builds the input list from a JSON array.
 */
package com.lormeno.android.location;

import android.util.Log;

import com.lormeno.android.location.model.CheckinInterval;
import com.lormeno.android.util.DateUtils;
import com.lormeno.android.util.Utilities;

import talranex.datastructures.CakeHiveCheckinLocation;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;

/***
 * This class is responsible for Processing the checkins on the map
 */
public class LocationCheckinProcessor {

    public static final String TAG = "LocationCheckinProcessor";

    /**
     * Sample JSON array in the format getLocations accepts: arrival and departure tags with
     * created timestamps.
     */
    static String data20190416MissD_len = "[\n" +
            " {\"latitude\":42.162571,\"longitude\":24.743052,\"altitude\":\"0.0\",\"accuracy\":0,\"address\":\"\",\"tags\":\"autocheking3-arriveatpatient\",\"created\":\"2019-04-14 11:07:00\",\"modified\":\"2019-04-14 11:07:00\"}\n" +
            ",{\"latitude\":42.162571,\"longitude\":24.743052,\"altitude\":\"0.0\",\"accuracy\":0,\"address\":\"\",\"tags\":\"autocheking3-arriveatpatient\",\"created\":\"2019-04-14 14:45:00\",\"modified\":\"2019-04-14 14:45:00\"}\n" +
            ",{\"latitude\":42.162571,\"longitude\":24.743052,\"altitude\":\"0.0\",\"accuracy\":0,\"address\":\"\",\"tags\":\"autocheking3-leftpatient\",\"created\":\"2019-04-14 19:00:00\",\"modified\":\"2019-04-14 15:00:00\"}\n" +
            ",{\"latitude\":42.162571,\"longitude\":24.743052,\"altitude\":\"0.0\",\"accuracy\":0,\"address\":\"\",\"tags\":\"autocheking3-arriveatpatient\",\"created\":\"2019-04-14 19:00:00\",\"modified\":\"2019-04-14 15:00:00\"}\n" +
            "]";

    /**
     * Expects checkins of one day in time order. Arrivals at nearly the same spot on the same day
     * merge into one interval, and a departure closes the latest interval. Traced on the sample
     * data: arrivals at 11:07 and 14:45 share coordinates and merge, provided distanceTo reports
     * under 200; the 19:00 departure ends that interval; the next 19:00 arrival starts an open
     * one.
     */
    public ArrayList<CheckinInterval> processHistoryCheckins(List<CakeHiveCheckinLocation> allCheckings) {

        Log.d(TAG, "processHistoryCheckins() " + allCheckings.size());

        ArrayList<CheckinInterval> allIntervals = new ArrayList<>();

        Log.d(TAG, "DEBUG LOCATIONS " + allCheckings.size());
        for (CakeHiveCheckinLocation l: allCheckings) {
            Log.d(TAG, l.toString());
        }

        Log.d(TAG, "filtering " + allCheckings.size());
        CakeHiveCheckinLocation lastCheckin = null;

        // part one - fill in the dropoff coordinates of every checkin
        String currentCheckinLoggedInPatientID = null;
        // One row per input checkin, holding the arrival time in column 0 and the departure time
        // in column 1; it is only printed at the end. checkinId grows at most once per checkin, so
        // the rows are enough.
        String[][] checkins = new String[allCheckings.size()][3];

        int checkinId = -1;
        // Used both as the maximum accepted accuracy and as the distanceTo limit for merging
        // arrivals.
        int accuracyThreshold = 200;

        lastCheckin = null;

        // get the interesting checkins out with checkin and checkout time
        for(CakeHiveCheckinLocation ch : allCheckings ){

            System.out.println("Processing " + ch.getCreated() + " " + ch.getTags());

            // A null tag can't be classified as arrival or departure, and the contains calls below
            // would throw.
            if(ch.getTags() == null){
                Log.d(TAG, "skip location tag is empty " + ch.getRowData());
                continue;
            }

            if(ch.getTags().contains("autocheckin4")){
                Log.d(TAG, "skip location unsupported tag " + ch.getRowData());
                continue;
            }

            if(ch.getAccuracy() > accuracyThreshold ){
                Log.d(TAG, "skip location accuracyThreshold " + ch.getAccuracy() );
                continue;
            }


            if(currentCheckinLoggedInPatientID == null){
                currentCheckinLoggedInPatientID = ch.getTags();
            }

            ch.getTags().contains("autocheking3-arriveatpatient-id:");

            // same Location (before and after) - don't do anything
            if(ch.getTags().indexOf("autocheking3-leftp") <= -1){// equivalent to checkin && !contains("autocheking3-leftp")

                // With no open arrival, a new interval starts, whose start and first waypoint are
                // this checkin.
                if(lastCheckin == null){
                    checkinId ++;
                    checkins[checkinId][0] = ch.getCreated(); // put the pickup
                    CheckinInterval in = new CheckinInterval(ch);
                    allIntervals.add(in);
                    in.getWaypoints().add(ch);
                    lastCheckin = ch;
                }else{

                    boolean isSameDate = areCheckinsOnSameDate(lastCheckin, ch);// same calendar day

                    // Same place and same day: the checkin becomes a waypoint of the newest
                    // interval instead of a new interval; a different day or a farther spot starts
                    // one.
                    if( ch.distanceTo(lastCheckin) < accuracyThreshold &&
                            isSameDate){
                        Log.d(TAG, "same checkin.distanceTo(lastChecking) < sameLocations consolidation " + isSameDate);
                        // if we have last checkin
                        try{
                            CheckinInterval ci = allIntervals.get(allIntervals.size() - 1);
                            ci.getWaypoints().add(ch);// here we need the date to be the same
                        }catch (Exception e){
                            //  we don't have last checkin
                        }

                    }else{
                        Log.d(TAG, "same checkin.distanceTo(lastChecking) > sameLocations NEW ch point " + ch.distanceTo(lastCheckin) );
                        checkinId ++;
                        checkins[checkinId][0] = ch.getCreated(); // put the pickup
                        CheckinInterval in = new CheckinInterval(ch);
                        allIntervals.add(in);
                        in.getWaypoints().add(ch);
                        lastCheckin = ch;
                    }

                }

            }

            // When the first accepted checkin is a departure, checkinId is still -1 and would not
            // index the array.
            if(checkinId == -1){checkinId = 0;}// make it zero
            int contains = ch.getTags().indexOf("autocheking3-leftpa");
            if(contains > -1){// contain leftpatient tag - assign the last checkin to it
                checkins[checkinId][1] = ch.getCreated();// expected to be left
                CheckinInterval ci = null;
                // checkinId matches the index of the newest interval, because intervals are added
                // only where checkinId is advanced, or at index 0 when the list was empty.
                if(allIntervals.size() > checkinId){
                    ci = allIntervals.get(checkinId);
                    ci.setEnd(ch);
                }

                // there was left patient but no arrive patient
                // solution create and empty interval with this as end
                if(allIntervals.size() == 0){
                    CheckinInterval cii = new CheckinInterval(null, ch);
                    allIntervals.add(cii);
                }
                // Clearing this means the next arrival always opens a new interval, even at the
                // same place.
                lastCheckin = null;// or forget last checkin
            }

        }

        // On empty input get(0) throws and the catch leaves the list empty.
        try{
            if(allIntervals.get(0).getEnd() != null && allIntervals.get(0).getStart() == null){
                CakeHiveCheckinLocation clone = (CakeHiveCheckinLocation) allIntervals.get(0).getEnd().clone();
                // The missing start becomes midnight of the departure's day, so the interval
                // covers the day up to the departure.
                clone.setCreated(setHouMinSecs(clone.getCreated(), 0, 0, 0)); // set it to the beginning of day
                allIntervals.get(0).setStart(clone);
            }
        }catch (Exception e){}// do nothing

        try{
            // An interval still open whose start is not today is closed at 23:59:59 that day;
            // today's open interval stays open. A null start throws and the catch skips this step.
            if(allIntervals.get(allIntervals.size() -1).getEnd() == null && !isToday(allIntervals.get(allIntervals.size() -1).getStart().getCreated()) ){
                CakeHiveCheckinLocation clone = (CakeHiveCheckinLocation) allIntervals.get(allIntervals.size() -1).getStart().clone();
                clone.setCreated(setHour235959(clone.getCreated()));// set at the end of day
                allIntervals.get(allIntervals.size() -1).setEnd(clone);
            }
        }catch (Exception e){}// do nothing

        System.out.println(Arrays.deepToString(checkins));

        return allIntervals;
    }

    /**
     * Returns false when the string can't be parsed.
     */
    boolean isToday(String date){
        try{
            Date d = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date);
            boolean result = DateUtils.isSameDay(d, new Date());
            return result;
        }catch (Exception e){

        }
        return false;
    }

    public ArrayList<ArrayList<CheckinInterval>> processHistoryCheckins2(List<CakeHiveCheckinLocation> allCheckings) {

        ArrayList<ArrayList<CheckinInterval>> result = new ArrayList<ArrayList<CheckinInterval>>();

        // Each element is a list of checkins from one calendar day, processed on its own so
        // intervals never span midnight.
        ArrayList sameCheckins = groupCheckingByDate( allCheckings );

        sameCheckins.forEach((sameCheck)->{

            ArrayList<CheckinInterval> intervals = processHistoryCheckins((List)sameCheck);
            result.add(intervals);
        });

        return result;
    }

    /**
     * Concatenates the per-day results in order, keeping each day's interval order.
     */
    public ArrayList<CheckinInterval> flatten( ArrayList<ArrayList<CheckinInterval>> res ){
        ArrayList<CheckinInterval> f = new ArrayList<>();

        res.forEach((ins)->{
            ins.forEach(i -> {
                f.add(i);
            });
        });

        return f;
    }

    /**
     * Groups the checkins by date so each date can be processed stand alone
     *
     * @param allCheckings
     * @return
     */
    public ArrayList groupCheckingByDate(List<CakeHiveCheckinLocation> allCheckings) {

        // Groups consecutive runs only: input is expected in time order, and a checkin that
        // returns to an earlier day after another day starts a new group.
        ArrayList grouped = new ArrayList();

        ArrayList<CakeHiveCheckinLocation> dayGroup = new ArrayList();
        CakeHiveCheckinLocation lastCheckin = null;

        for(CakeHiveCheckinLocation ch : allCheckings ) {

            if( lastCheckin == null ){
                dayGroup.add(ch);
            }else{
                // check if we are next day
                if(areCheckinsOnSameDate(lastCheckin, ch) ){
                    dayGroup.add(ch);
                }else{
                    // add to the grouped
                    grouped.add(dayGroup);
                    // The new day's group starts with the checkin that broke the run.
                    dayGroup = new ArrayList();
                    dayGroup.add(ch);
                }
            }

            lastCheckin = ch;
        }

        // The last group is never added inside the loop, so it is added here; for empty input this
        // yields one empty group.
        if(!grouped.contains(dayGroup)){
            grouped.add(dayGroup);
        }

        return grouped;
    }

    /**
     * Returns false when lastCheckin is null or either timestamp can't be parsed. Days are
     * compared by year and day of year in the default calendar, so 23:59:59 and 00:00:00 of the
     * next day differ.
     */
    public boolean areCheckinsOnSameDate(CakeHiveCheckinLocation lastCheckin, CakeHiveCheckinLocation ch) {

        boolean isSameDates = false;

        // check if we are next day
        if( lastCheckin != null ){

            Date checkCreate = parse( "yyyy-MM-dd HH:mm:ss", ch.getCreated());
            Date lastCreate = parse("yyyy-MM-dd HH:mm:ss", lastCheckin.getCreated());

            Calendar checkDateCal = Calendar.getInstance();
            Calendar lastDateCal = Calendar.getInstance();

            if(checkCreate != null && lastCreate != null) {

                checkDateCal.setTime(checkCreate);
                lastDateCal.setTime(lastCreate);

                if (checkDateCal.get(Calendar.DAY_OF_YEAR) != lastDateCal.get(Calendar.DAY_OF_YEAR) ||
                        checkDateCal.get(Calendar.YEAR) != lastDateCal.get(Calendar.YEAR)
                ) {
                    isSameDates = false; // we are not on the same date
                }else{
                    isSameDates = true;
                }

            }else{
                isSameDates = false;
            }

        }

        return isSameDates;
    }

    /**
     * Keeps the date part and replaces the time: "… 14:45:00" becomes "… 23:59:59" on the same
     * day.
     */
    public static String setHour235959(String date){
        // Convert to Date
        Date dateInst = parse("yyyy-MM-dd HH:mm:ss", date);

        // Convert Date to Calendar
        Calendar cal = Calendar.getInstance();
        cal.setTime(dateInst);

        // Set Calendar fields
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);

        Date dateInst2 = cal.getTime();

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String result = format.format(dateInst2);

        return result;
    }

    /**
     * Same round trip as setHour235959 with caller-chosen fields; processHistoryCheckins passes 0,
     * 0, 0 to get midnight.
     */
    public static String setHouMinSecs(String date, int hour, int min, int sec){
        // Convert to Date
        Date dateInst = parse("yyyy-MM-dd HH:mm:ss", date);

        // Convert Date to Calendar
        Calendar cal = Calendar.getInstance();
        cal.setTime(dateInst);

        // Set Calendar fields
        cal.set(Calendar.HOUR_OF_DAY, hour);
        cal.set(Calendar.MINUTE, min);
        cal.set(Calendar.SECOND, sec);

        Date dateInst2 = cal.getTime();

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String result = format.format(dateInst2);

        return result;
    }

    static Date parse(String pattern, String date) {
        // A new formatter per call, because SimpleDateFormat holds mutable state and must not be
        // shared across threads.
        SimpleDateFormat format = new SimpleDateFormat(pattern);

        try {
            Date date1 = format.parse(date);
            return date1;
        } catch (ParseException ex) {
            // Unparseable input is logged and mapped to null, which areCheckinsOnSameDate treats
            // as different days.
            Logger.getLogger(LocationCheckinProcessor.class.getName()).log(Level.SEVERE, null, ex);
            return null;
        }
    }

    /**
     * Each array element becomes one CakeHiveCheckinLocation in array order.
     */
    public static ArrayList<CakeHiveCheckinLocation> getLocations(String json){

        try{
            JSONArray  list =  new JSONArray(json);
            ArrayList<CakeHiveCheckinLocation> locations = new ArrayList<>();

            for (int i = 0; i < list.length(); i++) {
                CakeHiveCheckinLocation location = new CakeHiveCheckinLocation(list.getJSONObject(i));
                locations.add(location);
            }

            return locations;
        }catch (Exception e){

        }

        // Any failure, such as malformed JSON, gives null rather than an empty list, so callers
        // must check for null.
        return null;
    }

    public static void main(String[] args) throws IOException {

        LocationCheckinProcessor tmp = new LocationCheckinProcessor();
    }

    /***
     * Removes all the intervals that are shorter than the given difference
     * @param intervals
     */
    public void cleanSmallerIntervals( ArrayList<CheckinInterval> intervals, long diff) {

        // Removal goes through the iterator so the list can shrink during the loop.
        Iterator<CheckinInterval> it = intervals.iterator();
        while(it.hasNext()){

            try{
                CheckinInterval c = it.next();
                // Intervals missing a start or end are kept, as are intervals whose dates throw
                // while being read.
                if(c.getStart() != null && c.getEnd() != null){
                    Date start = Utilities.getDate(c.getStart().getCreated());
                    Date end = Utilities.getDate(c.getEnd().getCreated());
                    // Milliseconds between start and end; diff is in the same unit, so with
                    // 300000, an interval from 10:00:00 to 10:04:00 (240000) is removed.
                    long difference = end.getTime() - start.getTime();

                    // A negative duration, with the end before the start, is always below a
                    // non-negative diff and is removed.
                    if(difference < diff ){
                        Log.d(TAG, "removing - interval is less than 5 mins or negative " + difference + " " + c.getStart() + " " + c.getEnd().getModified() + " " + c);
                        it.remove();
                    }


                }

            }catch (Exception e){
                // we ignore all exceptions
            }

        }
    }

    /***
     * Need to insert datetime headers
     *
     * @param historyCheckins
     * @return
     */
    public ArrayList<talranex.datastructures.CheckinInterval> insertHeaderItems(ArrayList<talranex.datastructures.CheckinInterval> historyCheckins) {

        // Interleaves a header entry, tagged with the local date, before the first interval of
        // each new date: starts on days A, A, B give header A, i1, i2, header B, i3.
        ArrayList<talranex.datastructures.CheckinInterval> processedHistoryCheckins = new ArrayList<>();

        talranex.datastructures.CheckinInterval c = null;
        talranex.datastructures.CheckinInterval lastC = null;
        String dateString = null;
        String lastDateString = null;

        for(talranex.datastructures.CheckinInterval finalC: historyCheckins ) {

            try {

                c = finalC;
                Log.d(TAG, "ActivityCheckinsRecent insertHeaderItems() " + c);
                // Intervals without a start have no date to group by and are left out of the
                // result.
                if(c.getStart() == null){
                    Log.d(TAG, "ActivityCheckinsRecent insertHeaderItems() c1.getStart() == null ");
                    continue;
                }
                Log.d(TAG, "ActivityCheckinsRecent insertHeaderItems() " + c.getStart().getCreated());

                dateString = Utilities.getApiDateToLocal(c.getStart().getCreated(), "yyyy-MM-dd");
                // Reduces to "first interval, or date changed"; input out of date order repeats
                // headers.
                if(lastC == null || lastC != null &&  !dateString.equals(lastDateString)  ){
                    CheckinInterval dateHeader = new CheckinInterval();
                    dateHeader.setTag(dateString);
                    Log.d(TAG,  "ActivityCheckinsRecent insertHeaderItems() adding new dateHeader " + dateString);
                    processedHistoryCheckins.add(dateHeader);
                }

                processedHistoryCheckins.add(finalC);

                // Updated only after a successful add, so an interval that threw leaves the
                // previous date in place.
                lastDateString = Utilities.getApiDateToLocal(c.getStart().getCreated(), "yyyy-MM-dd");
                lastC = finalC;

            }catch (Exception e){
                e.printStackTrace();
            }

        }

        return processedHistoryCheckins;
    }


}
