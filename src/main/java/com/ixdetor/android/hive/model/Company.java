package com.ixdetor.android.hive.model;

import org.json.JSONObject;

/**
 * One entry of a companies listing.
 */
public class Company {

    private String name;

    public Company(JSONObject jsonObject) {
        name = jsonObject.optString("name");
    }

    public String getName() {
        return name;
    }
}
