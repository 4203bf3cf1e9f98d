/*
 * A check-in record built from a JSON object: coordinates, accuracy, address, tags, timestamps, a
 * patient UUID and optional nested user and patient objects. parseObject fills the fields with opt
 * lookups, and distanceTo measures between two instances.
 */
package talranex.datastructures;

import android.location.Location;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One stored check-in; created and modified read "yyyy-MM-dd HH:mm:ss". A null object leaves
 * every field empty.
 */
public class CakeHiveCheckinLocation extends CakeHiveBasicData implements Cloneable, Serializable {

    double latitude;
    double longitude;
    double accuracy;
    String address;
    String tags;
    String created;
    String modified;
    String patientUUID;
    CakeHiveUser userInfo;
    CakeHiveUser patientInfo;

    public CakeHiveCheckinLocation(JSONObject j) {
        super(j);
    }

    @Override
    public void parseObject(JSONObject j) throws JSONException {
        // optDouble yields NaN when a key is missing or not numeric, so the coordinates of a
        // partial object are NaN rather than 0.
        latitude = j.optDouble("latitude");
        longitude = j.optDouble("longitude");
        accuracy = j.optDouble("accuracy");
        address = j.optString("address");
        // a check-in without tags keeps null, which the processor skips
        tags = j.isNull("tags") ? null : j.optString("tags");
        created = j.optString("created");
        modified = j.optString("modified");
        patientUUID = j.optString("patientUUID");
        // The nested objects are built only when present; otherwise userInfo and patientInfo stay
        // null.
        if (j.optJSONObject("userInfo") != null) userInfo = new CakeHiveUser(j.optJSONObject("userInfo"));
        if (j.optJSONObject("patientInfo") != null) patientInfo = new CakeHiveUser(j.optJSONObject("patientInfo"));
    }

    /** Metres between the two points. */
    public float distanceTo(CakeHiveCheckinLocation other) {
        float[] results = new float[1];
        // distanceBetween writes the distance in metres to the first element; a one-element array
        // is enough because the bearings are not needed.
        Location.distanceBetween(latitude, longitude, other.latitude, other.longitude, results);
        return results[0];
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    public double getAccuracy() { return accuracy; }
    public String getAddress() { return address; }
    public String getTags() { return tags; }
    public String getCreated() { return created; }
    /**
     * setCreated is the only setter, so created is the one field callers can change after parsing.
     */
    public void setCreated(String created) { this.created = created; }
    public String getModified() { return modified; }
    public String getPatientUUID() { return patientUUID; }
    public CakeHiveUser getUserInfo() { return userInfo; }
    public CakeHiveUser getPatientInfo() { return patientInfo; }
}
