/*
 * Holds a user's personal details read from JSON by parseObject, one optString per text field and
 * one optBoolean for the caregiver flag. Coordinates stay text rather than numbers. The getters
 * return the stored values unchanged and do no parsing of their own.
 */
package talranex.datastructures;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The personalData object of a user; a null object leaves every field null.
 */
public class CakeHivePersonalData extends CakeHiveBasicData {

    String id;
    String firstname;
    String lastname;
    String address;
    String avatar;
    String country;
    String countryCode;
    String zipCode;
    String city;
    String state;
    String region;
    /**
     * Latitude and longitude are text: a JSON number such as 40.75 is stored as "40.75" by
     * optString, and callers must parse it themselves.
     */
    String latitude;
    String longitude;
    /**
     * Set only by optBoolean below, so a missing key leaves it false.
     */
    boolean patientLivesWithCaregiver;

    /**
     * Builds an empty instance without any JSON, so no parse step runs.
     */
    public CakeHivePersonalData() {
    }

    public CakeHivePersonalData(JSONObject j) {
        super(j);
    }

    @Override
    public void parseObject(JSONObject j) throws JSONException {
        // Every read uses the opt form, so a missing key gives "" here instead of throwing. The
        // fields carry no initializers; if super(j) calls parseObject, an added initializer would
        // run afterwards and overwrite these values.
        id = j.optString("id");
        firstname = j.optString("firstname");
        lastname = j.optString("lastname");
        address = j.optString("address");
        avatar = j.optString("avatar");
        country = j.optString("country");
        countryCode = j.optString("countryCode");
        zipCode = j.optString("zipCode");
        city = j.optString("city");
        state = j.optString("state");
        region = j.optString("region");
        latitude = j.optString("latitude");
        longitude = j.optString("longitude");
        // A missing key gives false, which reads the same as an explicit false.
        patientLivesWithCaregiver = j.optBoolean("patientLivesWithCaregiver");
    }

    public String getId() { return id; }
    public String getFirstname() { return firstname; }
    public String getLastname() { return lastname; }
    public String getAddress() { return address; }
    public String getAvatar() { return avatar; }
    public String getCountry() { return country; }
    public String getCountryCode() { return countryCode; }
    public String getZipCode() { return zipCode; }
    public String getCity() { return city; }
    public String getState() { return state; }
    public String getRegion() { return region; }
    public String getLatitude() { return latitude; }
    public String getLongitude() { return longitude; }
    public boolean isPatientLivesWithCaregiver() { return patientLivesWithCaregiver; }
}
