/*
 * Holds one playlist parsed from a JSON object: the raw text stays in rowData, and parseObject
 * copies the list id, name, UUID and dates into fields.
 */
package com.ixdetor.android.tardisboxnet.model;

import org.json.JSONException;
import org.json.JSONObject;

public class Playlist {

    private String rowData;
    private long listID;
    private String listName;
    private String listUUID;
    private String createdDate;
    private String modifiedDate;

    public Playlist() {
    }

    /**
     * If the text is not valid JSON the exception is printed and swallowed; rowData keeps the text
     * and the other fields stay at their defaults.
     */
    public Playlist(String rowData) {
        this.rowData = rowData;
        try {
            parseObject(new JSONObject(rowData));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * parseObject uses only opt reads, so the catch here never runs in practice. A null argument
     * fails on toString first.
     */
    public Playlist(JSONObject rowData) {
        this.rowData = rowData.toString();
        try {
            parseObject(rowData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Missing keys give 0 for listID and "" for the strings.
     */
    public void parseObject(JSONObject object) throws JSONException {
        listID = object.optLong("listID");
        listName = object.optString("listName");
        listUUID = object.optString("listUUID");
        createdDate = object.optString("createdDate");
        modifiedDate = object.optString("modifiedDate");
    }

    /**
     * Returns listName, so a playlist can be labelled the same way as a File through getName.
     */
    public String getName() {
        return getListName();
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

    public long getListID() {
        return listID;
    }

    public void setListID(long listID) {
        this.listID = listID;
    }

    public String getListName() {
        return listName;
    }

    public void setListName(String listName) {
        this.listName = listName;
    }

    public String getListUUID() {
        return listUUID;
    }

    public void setListUUID(String listUUID) {
        this.listUUID = listUUID;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }
}
