/*
 * Declares the Room access contract for the custom_zone_names table: inserting one zone name and
 * observing every stored row.
 */
package com.ralderio.android.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.ralderio.android.net.model.CustomZoneName;

import java.util.List;

@Dao
public interface CustomZoneNameDao {

    @Insert
    void addZoneName(CustomZoneName name);

    @Query("SELECT * FROM custom_zone_names")
    LiveData<List<CustomZoneName>> getAll();

}
