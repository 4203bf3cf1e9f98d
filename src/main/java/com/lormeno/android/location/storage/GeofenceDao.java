package com.lormeno.android.location.storage;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface GeofenceDao {

    @Query("SELECT * FROM Geofence ORDER BY uid DESC LIMIT 40")
    List<Geofence> getLast40();

    @Insert
    void insertAll(Geofence... geofences);
}
