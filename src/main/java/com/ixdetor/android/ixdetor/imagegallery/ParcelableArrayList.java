/*
 * Carries an ArrayList of File objects through a Parcel. writeToParcel writes the list as a typed
 * list, and the Parcel constructor, reached through CREATOR, reads it back with File.CREATOR, so
 * both sides keep the same element type and order.
 */
package com.ixdetor.android.ixdetor.imagegallery;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdetor.android.tardisboxnet.model.File;

import java.util.ArrayList;

public class ParcelableArrayList implements Parcelable {
    public static final Creator<ParcelableArrayList> CREATOR = new Creator<ParcelableArrayList>() {
        @Override
        public ParcelableArrayList createFromParcel(Parcel in) {
            return new ParcelableArrayList(in);
        }

        @Override
        public ParcelableArrayList[] newArray(int size) {
            return new ParcelableArrayList[size];
        }
    };
    /**
     * Starts empty, so a list built with the no-argument constructor parcels as an empty list.
     */
    private ArrayList<File> files = new ArrayList<>();

    public ParcelableArrayList() {
    }

    protected ParcelableArrayList(Parcel in) {
        files = in.createTypedArrayList(File.CREATOR);
    }

    public ArrayList<File> getFiles() {
        return files;
    }

    public void setFiles(ArrayList<File> files) {
        // Keeps the caller's list itself, so later changes to it are what gets written.
        this.files = files;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(files);
    }
}
