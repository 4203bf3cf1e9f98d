package com.lormeno.android.location.storage;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A recognized activity (DetectedActivity code and confidence). created and modified are UTC,
 * datehuman is local "yyyy/MM/dd HH:mm:ss".
 */
@Entity
public class Activity {

    @PrimaryKey(autoGenerate = true)
    private int uid;

    private int activity, accuracy;

    private long time;

    private String created, modified, datehuman;

    @NonNull
    private String tag = "";

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getActivity() {
        return activity;
    }

    public void setActivity(int activity) {
        this.activity = activity;
    }

    public int getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(int accuracy) {
        this.accuracy = accuracy;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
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

    public String getDatehuman() {
        return datehuman;
    }

    public void setDatehuman(String datehuman) {
        this.datehuman = datehuman;
    }

    @NonNull
    public String getTag() {
        return tag;
    }

    public void setTag(@NonNull String tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        return uid + " " + tag + " " + accuracy + " " + datehuman;
    }
}
