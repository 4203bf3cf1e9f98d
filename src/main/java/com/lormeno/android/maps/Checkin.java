package com.lormeno.android.maps;

import java.io.Serializable;
import java.util.Date;

import talranex.datastructures.CakeHiveUser;

/**
 * A check-in at a patient's service area, kept in the Model as the latest and the latest confirmed
 * check-in. Two check-ins compare equal when they are for the same patient with the same tag, so a
 * repeated fix at the same place is not a new check-in.
 */
public class Checkin implements Comparable<Checkin>, Serializable {

    private double latitude;
    private double longitude;
    private String tag;
    private String patientUUID;
    private CakeHiveUser patient;
    private long time = System.currentTimeMillis();

    public Checkin() {
    }

    public Checkin(double latitude, double longitude, String tag, String patientUUID, CakeHiveUser patient) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.tag = tag;
        this.patientUUID = patientUUID;
        this.patient = patient;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public Date getDate() {
        return new Date(time);
    }

    public void setOptPatientUUID(String patientUUID) {
        this.patientUUID = patientUUID;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public int compareTo(Checkin o) {
        if (o == null) {
            return 1;
        }
        int c = compare(patientUUID, o.patientUUID);
        return c != 0 ? c : compare(tag, o.tag);
    }

    private static int compare(String a, String b) {
        if (a == null) {
            return b == null ? 0 : -1;
        }
        return b == null ? 1 : a.compareTo(b);
    }

    @Override
    public String toString() {
        return latitude + "," + longitude + " " + tag + " " + patientUUID + " " + getDate();
    }
}
