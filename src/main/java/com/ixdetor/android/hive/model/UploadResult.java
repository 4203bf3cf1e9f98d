/*
 * Parses an upload reply: the superclass decides success, and only then are libraryId and
 * libraryUUID read from the nested "entity" object. The constructors catch and print
 * JSONException, so the ids stay null when parsing fails.
 */
package com.ixdetor.android.hive.model;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadResult extends com.ixdetor.android.tardisboxnet.model.BasicData {
    protected String libraryId;
    protected String libraryUUID;

    public UploadResult() {
    }

    public UploadResult(String rowData) {
        this.rowData = rowData;
        try {
            JSONObject jsonObject = new JSONObject(rowData);
            parseObject(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public UploadResult(JSONObject jsonObject) {
        this.rowData = jsonObject.toString();
        try {
            parseObject(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void parseObject(JSONObject jsonObject) throws JSONException {
        super.parseObject(jsonObject);
        JSONObject entity = jsonObject.optJSONObject("entity");
        // The ids are read only on success. A missing key inside "entity" gives an empty string
        // rather than null.
        if (isSuccess()) {
            libraryId = entity.optString("libraryId");
            libraryUUID = entity.optString("libraryUUID");
        }

    }

    public void setLibraryId(String libraryId) {
        this.libraryId = libraryId;
    }

    public void setLibraryUUID(String libraryUUID) {
        this.libraryUUID = libraryUUID;
    }

    public String getLibraryId() {
        return libraryId;
    }

    public String getLibraryUUID() {
        return libraryUUID;
    }
}
