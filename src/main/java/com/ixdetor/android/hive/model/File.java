/*
 * Extends the base file model with three JSON strings, entityID, streamingURL and API, and carries
 * them through a Parcel after the superclass's data. parseObject lets the superclass read its
 * fields first and then reads the three extras. When API is "hive" (compared without case), getId
 * and getDirectoryId return entityID; otherwise they fall back to the superclass's folder or file
 * ids.
 */
package com.ixdetor.android.hive.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class File extends com.ixdetor.android.tardisboxnet.model.File {
    protected String entityID;
    protected String streamingURL;
    protected String API;

    public File() {
    }

    public File(String rowData) {
        this.rowData = rowData;
        try {
            JSONObject jsonObject = new JSONObject(rowData);
            parseObject(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public File(JSONObject jsonObject) {
        this.rowData = jsonObject.toString();
        // Unlike the string constructor, there is nothing to catch here, because this parseObject
        // declares no checked exception.
        parseObject(jsonObject);
    }

    @Override
    protected void parseObject(JSONObject jsonObject) {
        super.parseObject(jsonObject);
        // optString returns an empty string for a missing key, so after JSON parsing these three
        // fields are never null.
        entityID = jsonObject.optString("entityID");
        streamingURL = jsonObject.optString("streamingURL");
        API = jsonObject.optString("API");
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // The writes must follow the same order as the Parcel constructor below, after the
        // superclass data. Any mismatch shifts every value read on the receiving side.
        out.writeString(entityID);
        out.writeString(streamingURL);
        out.writeString(API);
    }

    protected File(Parcel in) {
        super(in);
        entityID = in.readString();
        streamingURL = in.readString();
        API = in.readString();
    }

    public static final Parcelable.Creator<File> CREATOR = new Parcelable.Creator<File>() {
        public File createFromParcel(Parcel in) {
            // Returns this subclass, so the three extra fields survive parcelling.
            return new File(in);
        }

        public File[] newArray(int size) {
            return new File[size];
        }
    };

    @Override
    public String getName() {
        String name = null;
        if (isFolder()) {
            name = getDirectoryName();
        } else {
            name = getFileName();
        }
        return name;
    }

    @Override
    public String getId() {
        // Example: API "HIVE" returns entityID even for a folder. Any other API, including an
        // empty one, returns the directory id for folders and the file id otherwise.
        if ("hive".equalsIgnoreCase(getAPI())) {
            return getEntityID();
        } else if (isFolder()) {
            return getDirectoryId();
        } else {
            return getFileId();
        }
    }

    public String getEntityID() {
        return entityID;
    }

    public void setEntityID(String entityID) {
        this.entityID = entityID;
    }

    @Override
    public String getAPI() {
        return API;
    }

    @Override
    public void setAPI(String API) {
        this.API = API;
    }

    @Override
    public String getDirectoryId() {
        if ("hive".equalsIgnoreCase(getAPI())) {
            return getEntityID();
        } else {
            return super.getDirectoryId();
        }
    }

    public void setStreamingURL(String streamingURL) {
        this.streamingURL = streamingURL;
    }

    public String getStreamingURL() {
        return streamingURL;
    }
}
