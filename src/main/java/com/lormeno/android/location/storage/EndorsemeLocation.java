package com.lormeno.android.location.storage;

import android.location.Location;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.lormeno.android.util.Utilities;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * One location fix as stored in the database and sent to the server. created and modified are UTC
 * "yyyy-MM-dd HH:mm:ss" in the database; rows read from the server may use "yyyy/MM/dd HH:mm:ss".
 */
@Entity
public class EndorsemeLocation implements Serializable {

    @PrimaryKey(autoGenerate = true)
    private int uid;

    private double latitude, longitude, altitude, accuracy;

    private Float speed;

    private String tag, address, created, modified;

    private boolean sent;

    public EndorsemeLocation() {
    }

    public static EndorsemeLocation getEndorseMeLocation(Location l, String tag, String address, String created, String modified) {
        EndorsemeLocation e = new EndorsemeLocation();
        e.setLatitude(l.getLatitude());
        e.setLongitude(l.getLongitude());
        e.setAltitude(l.getAltitude());
        e.setAccuracy(l.getAccuracy());
        e.setSpeed(l.hasSpeed() ? l.getSpeed() : null);
        e.setTag(tag);
        e.setAddress(address);
        e.setCreated(created);
        e.setModified(modified);
        return e;
    }

    public JSONObject toJson(String userUUID) throws JSONException {
        JSONObject j = new JSONObject();
        j.put("userUUID", userUUID);
        j.put("latitude", latitude);
        j.put("longitude", longitude);
        j.put("altitude", altitude);
        j.put("accuracy", accuracy);
        j.put("speed", speed == null ? 0 : speed);
        j.put("tags", tag);
        j.put("address", address);
        j.put("created", created);
        j.put("modified", modified);
        return j;
    }

    /**
     * Reads a server row; numbers may come as strings.
     */
    public static EndorsemeLocation fromJson(JSONObject j) {
        EndorsemeLocation e = new EndorsemeLocation();
        e.setUid(j.optInt("id", 0));
        e.setLatitude(j.optDouble("latitude", 0));
        e.setLongitude(j.optDouble("longitude", 0));
        e.setAltitude(j.optDouble("altitude", 0));
        e.setAccuracy(j.optDouble("accuracy", 0));
        if (j.has("speed") && !j.isNull("speed")) {
            e.setSpeed((float) j.optDouble("speed", 0));
        }
        e.setTag(j.optString("tags", ""));
        e.setAddress(j.optString("address", ""));
        e.setCreated(j.optString("created", null));
        e.setModified(j.optString("modified", null));
        return e;
    }

    public static void sortById(List<EndorsemeLocation> locations) {
        Collections.sort(locations, (a, b) -> Integer.compare(a.getUid(), b.getUid()));
    }

    /**
     * b.created - a.created in milliseconds.
     */
    public static long getTimeDifference(EndorsemeLocation a, EndorsemeLocation b) {
        return Utilities.getDate(b.getCreated()).getTime() - Utilities.getDate(a.getCreated()).getTime();
    }

    public float distanceTo(EndorsemeLocation other) {
        float[] results = new float[1];
        Location.distanceBetween(latitude, longitude, other.getLatitude(), other.getLongitude(), results);
        return results[0];
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getAltitude() {
        return altitude;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public double getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(double accuracy) {
        this.accuracy = accuracy;
    }

    public Float getSpeed() {
        return speed;
    }

    public void setSpeed(Float speed) {
        this.speed = speed;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getModified() {
        return modified;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public boolean isSent() {
        return sent;
    }

    public void setSent(boolean sent) {
        this.sent = sent;
    }

    @Override
    public String toString() {
        return uid + " " + latitude + "," + longitude + " acc " + accuracy + " " + tag + " " + created + " sent " + sent;
    }
}
