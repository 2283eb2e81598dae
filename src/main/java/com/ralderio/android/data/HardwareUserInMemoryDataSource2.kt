/*
 * Keeps, per hardware id, a cached set of user responses and a LiveData that republishes that set.
 * Reads and the LiveData view take snapshots or conversions of the cache. Updates, additions and
 * removals change the cache and then post the set to the id's LiveData. Both per-id holders are
 * created lazily under this object's lock.
 */
package com.ralderio.android.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.ralderio.android.net.model.HardwareUserInfoResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HardwareUserInMemoryDataSource2 @Inject constructor() {

    private val hardwareUsersCache: MutableMap<Int, MutableSet<HardwareUserInfoResponse>> = mutableMapOf()
    /**
     * One holder per id, kept for the singleton's lifetime, so every observer of an id shares the
     * same source.
     */
    private val hardwareUsersLiveDataCache: MutableMap<Int, MutableLiveData<Set<HardwareUserInfoResponse>>> = mutableMapOf()

    /**
     * Returns the cached Users for [hardwareId].
     */
    fun getHardwareUsers(hardwareId: Int): List<HardwareUserInfoResponse> {
        // Copying to a list gives callers a snapshot that later add or remove calls do not change.
        return getHardwareUsersCache(hardwareId).toList()
    }

    /**
     * Returns the cached Users for [hardwareId] as a [LiveData].
     */
     fun getHardwareUsersAsLiveData(hardwareId: Int): LiveData<List<HardwareUserInfoResponse>> {
        val hardwareUsersLiveData = getHardwareUsersLiveData(hardwareId)
        val users = getHardwareUsersCache(hardwareId)

        if (users.isNotEmpty()) {
            // The value is seeded only when the cache has users; otherwise it stays null, which
            // HardwareUserDataSource2 reads as nothing cached.
            hardwareUsersLiveData.value = users.toSet()
        }

        return MediatorLiveData<List<HardwareUserInfoResponse>>().apply {
            // Each set posted for this id reaches observers as a list.
            addSource(hardwareUsersLiveData) { hardwareUsers ->
                value = hardwareUsers.toList()
            }
        }
    }

    internal fun updateHardwareUsers(hardwareId: Int, users: List<HardwareUserInfoResponse>) {
        val usersMutable = users.toMutableSet()
        synchronized(this) { hardwareUsersCache[hardwareId] = usersMutable }
        // postValue allows calls from background threads, such as the IO launch in
        // HardwareUserDataSource2; observers receive it on the main thread.
        getHardwareUsersLiveData(hardwareId).postValue(usersMutable)
    }

    internal fun addHardwareUser(hardwareId: Int, user: HardwareUserInfoResponse) {
        val users = getHardwareUsersCache(hardwareId)
        // This changes the stored set in place, then posts that same set.
        users += user
        getHardwareUsersLiveData(hardwareId).postValue(users)
    }

    internal fun removeHardwareUser(hardwareId: Int, userId: Int) {
        val users = getHardwareUsersCache(hardwareId)
        users.removeAll { it.userInfo.id == userId }
        getHardwareUsersLiveData(hardwareId).postValue(users)
    }

    @Synchronized
    private fun getHardwareUsersCache(hardwareId: Int): MutableSet<HardwareUserInfoResponse> {
        // An absent id gets an empty set stored in the map, so later in-place edits land in the
        // cache.
        return hardwareUsersCache[hardwareId] ?: let {
            val users = mutableSetOf<HardwareUserInfoResponse>()
            hardwareUsersCache[hardwareId] = users
            return@let users
        }
    }

    @Synchronized
    private fun getHardwareUsersLiveData(hardwareId: Int): MutableLiveData<Set<HardwareUserInfoResponse>> {
        return hardwareUsersLiveDataCache[hardwareId] ?: let {
            val liveData = MutableLiveData<Set<HardwareUserInfoResponse>>()
            hardwareUsersLiveDataCache[hardwareId] = liveData
            return@let liveData
        }
    }
}
