package com.lormeno.android.location.storage;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface ActivityDao {

    @Query("SELECT * FROM Activity ORDER BY uid DESC LIMIT 400")
    List<Activity> getLast400();

    @Query("SELECT * FROM Activity WHERE datehuman LIKE :date ORDER BY time ASC")
    List<Activity> getByDateAcs(String date);

    @Insert
    void insertAll(Activity... activities);
}
