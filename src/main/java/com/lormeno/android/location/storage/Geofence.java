package com.lormeno.android.location.storage;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A geofence transition (status) of a service area (details = name, uuid), created and modified
 * as "yyyy/MM/dd HH:mm:ss".
 */
@Entity
public class Geofence {

    @PrimaryKey(autoGenerate = true)
    private int uid;

    private int status;

    private String type, details, uuid, created, modified;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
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
        return uid + " " + status + " " + type + " " + details + " " + created;
    }
}
