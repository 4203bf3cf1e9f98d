package com.lormeno.android.model;

/**
 * One place shown in a check-in list: its address, phone, rating, name, when it was checked in at,
 * and its place id.
 */
public class PlacesDetails_Modal {

    private final String address;
    private final String phone;
    private final float rating;
    private final String name;
    private final String created;
    private final String placeId;

    public PlacesDetails_Modal(String address, String phone, float rating, String name, String created, String placeId) {
        this.address = address;
        this.phone = phone;
        this.rating = rating;
        this.name = name;
        this.created = created;
        this.placeId = placeId;
    }

    public String getAddress() {
        return address;
    }

    public String getCreated() {
        return created;
    }
}
