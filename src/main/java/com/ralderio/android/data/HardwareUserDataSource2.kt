package com.ralderio.android.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.net.model.HardwareUserInfoResponse
import com.ralderio.android.net.model.NeighbourhoodUserInfo
import com.ralderio.android.net.model.UserInfo
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Data Source for hardware Users.
 */
@Singleton
class HardwareUserDataSource2 @Inject constructor(
    private val hardwareUserInMemoryDataSource: HardwareUserInMemoryDataSource2,
    private val hardwareUserNetworkDataSource: HardwareUserNetworkDataSource2,
    private val partitionDataSource2: PartitionDataSource2
) {

    /**
     * Get [hardwareId] Users from [hardwareUserNetworkDataSource] if
     * [hardwareUserInMemoryDataSource] is empty or [refresh] is `true`.
     * [hardwareUserInMemoryDataSource] is updated with the network response.
     */
    suspend fun getHardwareUsers(
        hardwareId: Int,
        refresh: Boolean = false
    ): Pair<List<UserInfo>, List<NeighbourhoodUserInfo>> {
        // Cached users are returned only when this hardware has at least one; an empty cache is
        // treated as never loaded.
        var result = hardwareUserInMemoryDataSource.getHardwareUsers(hardwareId)

        // A hardware with zero users therefore reaches the network on every call, as if refresh
        // were true.
        if (result.isEmpty() || refresh) {
            result = hardwareUserNetworkDataSource.getHardwareUsers(hardwareId)
            hardwareUserInMemoryDataSource.updateHardwareUsers(hardwareId, result)
        }

        return groupHardwareUsers(result)
    }

    /**
     * Get [hardwareId] users as a [LiveData].
     * [hardwareUserInMemoryDataSource] as [LiveData] is initialized with cached data and
     * updated with the network response when [refresh] is `true` or nothing is cached yet.
     */
    fun getHardwareUsersAsLiveData(
        hardwareId: Int,
        refresh: Boolean = false
    ): LiveData<Pair<List<UserInfo>, List<NeighbourhoodUserInfo>>> {
        val inMemoryLiveData = hardwareUserInMemoryDataSource.getHardwareUsersAsLiveData(hardwareId)

        // The request runs in the background, so the returned LiveData first shows cached users
        // (if any) and updates once the response is stored.
        if (refresh || inMemoryLiveData.value == null) {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    // Only HUB6APIRequestException is caught; on that failure the cache and
                    // LiveData keep their previous contents.
                    val response = hardwareUserNetworkDataSource.getHardwareUsers(hardwareId)
                    hardwareUserInMemoryDataSource.updateHardwareUsers(hardwareId, response)
                } catch (e: HUB6APIRequestException) {
                    // Network error that we silently ignore
                }
            }
        }

        return MediatorLiveData<Pair<List<UserInfo>, List<NeighbourhoodUserInfo>>>().apply {
            addSource(inMemoryLiveData) { result ->
                value = groupHardwareUsers(result)
            }
        }
    }

    /**
     * Remove user with [userId]
     * from [hardwareId] org from [hardwareUserNetworkDataSource] and [hardwareUserInMemoryDataSource].
     */
    suspend fun removeHardwareUser(hardwareId: Int, userId: Int) {
        // The network call runs first, so if it throws, the in-memory users and partitions are
        // left unchanged.
        hardwareUserNetworkDataSource.removeHardwareUser(hardwareId, userId)
        hardwareUserInMemoryDataSource.removeHardwareUser(hardwareId, userId)
        partitionDataSource2.removePartition(hardwareId, userId)
    }

    internal fun addHardwareUser(hardwareId: Int, user: HardwareUserInfoResponse) {
        hardwareUserInMemoryDataSource.addHardwareUser(hardwareId, user)
    }

    /**
     * Roles are matched exactly, e.g. roles [master, guest, admin] give one manager and one
     * neighbourhood user, and admin is dropped.
     */
    fun groupHardwareUsers(
        results: List<HardwareUserInfoResponse>
    ): Pair<List<UserInfo>, List<NeighbourhoodUserInfo>> {
        // Any role other than master, member or guest lands in neither list.
        val managers = results
            .filter { listOf("master", "member").contains(it.role) }
            .map { it.userInfo }

        val neighborhoods = results
            .filter { it.role == "guest" }
            .map { NeighbourhoodUserInfo(it.userInfo) }

        return Pair(managers, neighborhoods)
    }
}
