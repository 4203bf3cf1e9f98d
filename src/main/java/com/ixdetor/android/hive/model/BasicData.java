/*
 * Wraps a JSON reply that carries a boolean "success" flag, keeping the raw text in rowData for
 * toString and getRowData. Both parsing constructors pass the parsed object to parseObject and
 * catch any JSONException by printing it. A malformed or failed reply therefore still yields an
 * instance, and its isSuccess stays false.
 */
package com.ixdetor.android.hive.model;

import org.json.JSONException;
import org.json.JSONObject;

public class BasicData {
    protected boolean success = false;
    /**
     * On a failed reply, parseObject replaces this with the "error" member, or with an empty
     * string when that member is missing.
     */
    protected String error = "Unknown Error!";
    protected String rowData;

    public BasicData() {
    }

    public BasicData(String rowData) {
        this.rowData = rowData;
        try {
            JSONObject jsonObject = new JSONObject(rowData);
            parseObject(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public BasicData(JSONObject jsonObject) {
        this.rowData = jsonObject.toString();
        try {
            parseObject(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void parseObject(JSONObject jsonObject) throws JSONException {
        // optBoolean gives false for a missing or non-boolean flag, so such replies also count as
        // failures.
        if (!jsonObject.optBoolean("success")) {
            error = jsonObject.optString("error");
            // Throwing skips the assignment below, so success stays false.
            throw new JSONException(jsonObject.toString());
        }
        success = true;
    }

    @Override
    public String toString() {

        return rowData;
    }

    public String getRowData() {
        return rowData;
    }

    public void setRowData(String rowData) {
        this.rowData = rowData;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
