package com.lormeno.android.location.storage;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A recording to upload. mediaType is 0 video, 1 photo, 2 audio. status is 0 uploaded, 1 new,
 * 2 uploading, 3 error. created and modified are UTC "yyyy-MM-dd HH:mm:ss".
 */
@Entity
public class Upload implements Serializable {

    public static final int STATUS_UPLOADED = 0, STATUS_NEW = 1, STATUS_UPLOADING = 2, STATUS_ERROR = 3;

    @PrimaryKey(autoGenerate = true)
    private int uid;

    private int mediaType, status;

    private boolean autoupload;

    private String filePath, category, details, userUUID, parentDirectory, created, modified;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isAutoupload() {
        return autoupload;
    }

    public void setAutoupload(boolean autoupload) {
        this.autoupload = autoupload;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getUserUUID() {
        return userUUID;
    }

    public void setUserUUID(String userUUID) {
        this.userUUID = userUUID;
    }

    public String getParentDirectory() {
        return parentDirectory;
    }

    public void setParentDirectory(String parentDirectory) {
        this.parentDirectory = parentDirectory;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getModified() {
        return modified;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    @Override
    public String toString() {
        return uid + " " + mediaType + " " + category + " " + filePath + " status " + status + " " + created;
    }
}
