/*
 * Reads and writes rows of the custom_room_name table, either as an observable list, a one-shot
 * list or a single lookup.
 */
package com.ralderio.android.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ralderio.android.net.model.CustomRoomName

@Dao
interface CustomRoomNameDao {

    @Query("SELECT * FROM custom_room_name")
    fun findAll(): LiveData<List<CustomRoomName>>

    @Query("SELECT * FROM custom_room_name")
    suspend fun listAll(): List<CustomRoomName>

    /**
     * Returns null when no row has that room_name, and an insert whose key clashes with a stored
     * row replaces that row.
     */
    @Query("SELECT * FROM custom_room_name WHERE room_name = :roomName")
    suspend fun findCustomRoomName(roomName: String): CustomRoomName?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addCustomRoomName(roomName: CustomRoomName)
}
