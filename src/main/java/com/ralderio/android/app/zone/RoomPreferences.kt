/*
 * Declares a room preference store: an observable list, suspend lookups by name or by id and name,
 * and adding by name.
 */
package com.ralderio.android.app.zone

import androidx.lifecycle.LiveData

interface RoomPreferences {
    fun roomPreferences(): LiveData<List<RoomPreference>>
    suspend fun listRoomPreferences(): List<RoomPreference>
    suspend fun findRoomPreference(id: Int, name: String): RoomPreference?
    suspend fun findRoomPreference(name: String): RoomPreference?
    suspend fun addRoomPreference(name: String)
}
