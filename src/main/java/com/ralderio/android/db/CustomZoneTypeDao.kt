/*
 * Reads and writes rows of the custom_zone_type table: findAll's LiveData re-queries on each table
 * change, while listAll returns one snapshot.
 */
package com.ralderio.android.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ralderio.android.net.model.CustomZoneType

@Dao
interface CustomZoneTypeDao {

    @Query("SELECT * FROM custom_zone_type")
    fun findAll(): LiveData<List<CustomZoneType>>

    @Query("SELECT * FROM custom_zone_type")
    suspend fun listAll(): List<CustomZoneType>

    /**
     * Yields null when no row matches zoneType, and an insert that clashes with an existing key
     * replaces that row.
     */
    @Query("SELECT * FROM custom_zone_type WHERE zone_type = :zoneType")
    suspend fun findCustomZoneType(zoneType: String): CustomZoneType?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addCustomZoneType(zoneType: CustomZoneType)
}
