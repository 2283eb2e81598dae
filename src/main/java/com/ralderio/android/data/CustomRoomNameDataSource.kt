/*
 * Forwards each custom room name call to CustomRoomNameDbDataSource, either as observable LiveData
 * or as one-off suspend results.
 */
package com.ralderio.android.data

import androidx.lifecycle.LiveData
import com.ralderio.android.net.model.CustomRoomName
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.coroutineScope

/**
 * Delegates custom room name lookups and inserts to [CustomRoomNameDbDataSource].
 */
@Singleton
class CustomRoomNameDataSource @Inject constructor(private val customRoomNameDbDataSource: CustomRoomNameDbDataSource) {
    fun findRoomNames(): LiveData<List<CustomRoomName>> = customRoomNameDbDataSource.findRoomNames()
    suspend fun listRoomNames(): List<CustomRoomName> = customRoomNameDbDataSource.listRoomNames()
    /**
     * coroutineScope only wraps the delegated call, so a failure in it is rethrown to the caller.
     */
    suspend fun findRoomName(name: String): CustomRoomName? = coroutineScope {
        customRoomNameDbDataSource.findRoomName(name)
    }
    /**
     * No empty or duplicate check is made here before the insert is delegated.
     */
    suspend fun addRoomName(roomName: String) = coroutineScope {
        customRoomNameDbDataSource.addRoomName(roomName)
    }
}
