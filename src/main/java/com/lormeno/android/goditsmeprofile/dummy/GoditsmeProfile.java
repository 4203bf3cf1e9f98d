/*
 * Serializable data holder for one client profile with public string fields and simple accessors.
 * The full constructor fills every field except uuid and derives the display name from the first
 * and last names. The no-argument constructor leaves every field null, and uuid can only be set
 * afterwards with setUuid. toString lists every field, uuid included, in a readable form.
 */
package com.lormeno.android.goditsmeprofile.dummy;

import java.io.Serializable;

/**
 * Goditsme Profile Item
 */
public class GoditsmeProfile implements Serializable {

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getDetails() {
        return details;
    }

    public String getWho() {
        return who;
    }

    public String getGps() {
        return gps;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getSex() {
        return sex;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getAddress() {
        return address;
    }

    public String getCountry() {
        return country;
    }

    public String getLanguage() {
        return language;
    }

    /**
     * Every field is public, and Gson serializes these fields directly when the profiles are
     * posted as metadata.
     */
    public String id;
    public String name;
    public String firstname;
    public String lastname;
    public String content;
    public String details;
    public String who;
    public String gps;
    public String lat;
    public String lon;
    public String dateOfBirth;
    public String sex;
    public String address;
    public String country;
    public String language;
    public String zip;
    public String city;
    public String mobile;
    /**
     * Not set by either constructor; stays null until setUuid is called.
     */
    public String uuid;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Leaves all fields null, for code that fills the object field by field.
     */
    public GoditsmeProfile(){};

    /**
     * Note the order of the last parameters: mobile, zip, city. Callers have to pass the values in
     * that order, since all of them are Strings and the compiler will not catch a swap.
     */
    public GoditsmeProfile(String id, String firstname, String lastname, String content, String details, String who, String gps, String lat, String lon, String dateOfBirth, String sex, String address, String country, String language, String mobile, String zip, String city) {
        this.id = id;
        // name is computed once, e.g. "A" and "B" give "A B"; later calls to setFirstname or
        // setLastname do not update it.
        this.name = firstname + " " + lastname;
        this.firstname = firstname;
        this.lastname = lastname;
        this.mobile = mobile;
        this.content = content;
        this.details = details;
        this.who = who;
        this.gps = gps;
        this.lat = lat;
        this.lon = lon;
        this.dateOfBirth = dateOfBirth;
        this.sex = sex;
        this.address = address;
        this.country = country;
        this.language = language;
        this.zip = zip;
        this.city = city;
    }

    @Override
    public String toString() {
        return "GoditsmeProfile{" +
                "id='" + id + '\'' +
                ", uuid='" + uuid + '\'' +
                ", name='" + name + '\'' +
                ", firstname='" + firstname + '\'' +
                ", lastname='" + lastname + '\'' +
                ", content='" + content + '\'' +
                ", details='" + details + '\'' +
                ", who='" + who + '\'' +
                ", gps='" + gps + '\'' +
                ", lat='" + lat + '\'' +
                ", lon='" + lon + '\'' +
                ", dateOfBirth='" + dateOfBirth + '\'' +
                ", sex='" + sex + '\'' +
                ", address='" + address + '\'' +
                ", country='" + country + '\'' +
                ", language='" + language + '\'' +
                ", zip='" + zip + '\'' +
                ", city='" + city + '\'' +
                ", mobile='" + mobile + '\'' +
                '}';
    }

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    /**
     * Changes only firstname, leaving the name set by the constructor as it was.
     */
    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }
}
