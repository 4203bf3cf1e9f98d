/*
 * Room database over four entities, with one DAO accessor for each. getInstance builds a single
 * instance the first time it is called and returns that same instance to every caller. Version 1
 * declares no migrations.
 */
package com.lormeno.android.util;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.lormeno.android.location.storage.Activity;
import com.lormeno.android.location.storage.ActivityDao;
import com.lormeno.android.location.storage.EndorsemeLocation;
import com.lormeno.android.location.storage.EndorsemeLocationDao;
import com.lormeno.android.location.storage.Geofence;
import com.lormeno.android.location.storage.GeofenceDao;
import com.lormeno.android.location.storage.Upload;
import com.lormeno.android.location.storage.UploadDao;

/**
 * The app's one database: locations, recognized activities, geofence transitions and uploads.
 * App.Companion.getDatabase returns this same instance.
 */
@Database(entities = {EndorsemeLocation.class, Activity.class, Geofence.class, Upload.class}, version = 1, exportSchema = false)
public abstract class RoomDB extends RoomDatabase {

    // File name of the database; changing it opens a different, empty database.
    public static final String DATABASE_NAME = "endorseme.db";

    // Shared by the whole process; assigned once, on the first getInstance call.
    private static RoomDB instance;

    // Room generates the implementations of these abstract accessors.
    public abstract EndorsemeLocationDao endorsemeLocationDao();

    public abstract ActivityDao activityDao();

    public abstract GeofenceDao geofenceDao();

    public abstract UploadDao uploadDao();

    // synchronized, so two threads calling at once cannot build two databases.
    public static synchronized RoomDB getInstance(Context context) {
        if (instance == null) {
            // Built on the application context, so the singleton holds no activity.
            instance = Room.databaseBuilder(context.getApplicationContext(), RoomDB.class, DATABASE_NAME).build();
        }
        return instance;
    }
}
