package com.lormeno.android.location.storage;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface UploadDao {

    @Query("SELECT * FROM Upload ORDER BY uid DESC LIMIT 40")
    List<Upload> getLast40();

    @Insert
    long insert(Upload upload);

    @Update
    void update(Upload upload);
}
