package com.ralderio.android.data

import androidx.lifecycle.LiveData
import com.ralderio.android.db.CustomRoomNameDao
import com.ralderio.android.net.model.CustomRoomName
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.coroutineScope

/**
 * Data source reading and adding CustomRoomName entities in the database. It makes use of a [CustomRoomNameDao]
 * generated instance of a DAO class for the database.
 *
 * @property customRoomNameDao DAO to perform operations on the database.
 */
@Singleton
class CustomRoomNameDbDataSource @Inject constructor(private val customRoomNameDao: CustomRoomNameDao) {
    internal fun findRoomNames(): LiveData<List<CustomRoomName>> = customRoomNameDao.findAll()
    internal suspend fun listRoomNames(): List<CustomRoomName> = customRoomNameDao.listAll()
    /**
     * coroutineScope returns the DAO result and rethrows any exception from it to the caller.
     */
    internal suspend fun findRoomName(name: String): CustomRoomName? = coroutineScope {
        customRoomNameDao.findCustomRoomName(name)
    }
    internal suspend fun addRoomName(roomName: String): Unit = coroutineScope {
        // Only the name is supplied; every other CustomRoomName field keeps its constructor
        // default.
        customRoomNameDao.addCustomRoomName(CustomRoomName(customName = roomName))
    }
}
