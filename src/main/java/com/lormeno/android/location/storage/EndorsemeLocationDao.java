package com.lormeno.android.location.storage;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface EndorsemeLocationDao {

    @Query("SELECT * FROM EndorsemeLocation WHERE sent = 0 ORDER BY uid ASC")
    List<EndorsemeLocation> getNotSent();

    @Query("UPDATE EndorsemeLocation SET sent = 1 WHERE sent = 0 AND uid <= :lastUid")
    void updateAllToSent(int lastUid);

    @Query("SELECT * FROM EndorsemeLocation ORDER BY uid DESC LIMIT 1")
    EndorsemeLocation getNewest();

    @Query("SELECT * FROM EndorsemeLocation WHERE latitude = :latitude AND longitude = :longitude ORDER BY uid DESC LIMIT 1")
    EndorsemeLocation findBy(double latitude, double longitude);

    @Query("SELECT * FROM EndorsemeLocation ORDER BY uid DESC LIMIT 400")
    List<EndorsemeLocation> getLatestAll400();

    /**
     * Oldest first: callers take the last element as the newest.
     */
    @Query("SELECT * FROM EndorsemeLocation WHERE created LIKE :like ORDER BY created ASC")
    List<EndorsemeLocation> getLocationsByCreated(String like);

    @Insert
    void insertAll(EndorsemeLocation... locations);

    @Update
    void update(EndorsemeLocation location);
}
