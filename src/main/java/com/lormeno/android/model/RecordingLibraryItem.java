package com.lormeno.android.model;

import com.lormeno.android.goditsmeprofile.dummy.GoditsmeProfile;

import java.io.Serializable;

/**
 * One recording of the library: a local file (or, in the cloud grid, a file's URL) with its media
 * type, 0 video, 1 photo or 2 audio.
 */
public class RecordingLibraryItem implements Serializable {

    private String id;
    private String name;
    private int type;
    private String filePath;
    private String optUri;
    private String category;
    private GoditsmeProfile profile;
    private String details;
    private String parentDirectory;
    private long size;
    private long date;

    public RecordingLibraryItem() {
    }

    public RecordingLibraryItem(String name) {
        this.name = name;
    }

    /**
     * Identifies the item in the library: the hash code of its file path as hex text, or null
     * when there is no path.
     */
    public String getHash() {
        return filePath == null ? null : Integer.toHexString(filePath.hashCode());
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * The content URI the recording came from, when it came from one.
     */
    public String getOptUri() {
        return optUri;
    }

    public void setOptUri(String optUri) {
        this.optUri = optUri;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public GoditsmeProfile getProfile() {
        return profile;
    }

    public void setProfile(GoditsmeProfile profile) {
        this.profile = profile;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setParentDirectory(String parentDirectory) {
        this.parentDirectory = parentDirectory;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /**
     * Milliseconds since the epoch.
     */
    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
