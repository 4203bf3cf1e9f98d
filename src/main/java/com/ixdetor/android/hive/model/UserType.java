/*
 * Holds a user type and its description read from JSON, keeping the raw text in rowData. Text that
 * is not valid JSON is printed and leaves both fields null.
 */
package com.ixdetor.android.hive.model;

import org.json.JSONException;
import org.json.JSONObject;

public class UserType {
    private String userType;
    private String userTypeDescriptioin;
    private String rowData;

    public UserType() {
    }

    public UserType(String rowData) {
        this.rowData = rowData;
        try {
            JSONObject jsonObject = new JSONObject(rowData);
            parseObject(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public UserType(JSONObject jsonObject) {
        this.rowData = jsonObject.toString();
        parseObject(jsonObject);
    }

    private void parseObject(JSONObject jsonObject) {
        userType = jsonObject.optString("userType");
        // The JSON key must match this exact spelling; a missing key yields an empty string.
        userTypeDescriptioin = jsonObject.optString("userTypeDescriptioin");
    }
}
