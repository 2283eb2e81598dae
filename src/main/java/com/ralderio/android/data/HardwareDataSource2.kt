package com.ralderio.android.data

import android.app.Application
import androidx.lifecycle.LiveData
import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.User
import com.ralderio.android.net.hardware.Hardware
import com.ralderio.android.net.model.RegisterHardwareResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Serves hardware per user from memory and falls back to a network fetch. The fetched list
 * replaces that user's cached list.
 */
@Singleton
class HardwareDataSource2 @Inject constructor(
    private val application: Application,
    private val hardwareNetworkDataSource: HardwareNetworkDataSource2,
    private val hardwareInMemoryDataSource: HardwareInMemoryDataSource2
) {

    // region Get Hardware

    /**
     * A suspending method to get the list of Hardwares.
     * If `refresh = true` or table is empty, it loads from the server, otherwise from the memory.
     */
    suspend fun getHardwares(refresh: Boolean = false, userId: Int = User.getUserId(application).toInt()): List<Hardware> {
        val hardwareList = hardwareInMemoryDataSource.getHardwares(userId)

        // An empty cached list counts as not loaded. A user with no hardware therefore reaches the
        // server on every call.
        return if (hardwareList.isEmpty() || refresh) {
            val networkHardwares = hardwareNetworkDataSource.getHardwares()
            // The cache is written before returning, so the next call without refresh is served
            // from memory.
            hardwareInMemoryDataSource.updateHardwares(userId, networkHardwares)

            networkHardwares
        } else {
            hardwareList
        }
    }

    /**
     * A method to get the LiveData contains the list of Hardwares.
     * If `refresh = true` or LiveData has no value, it loads from the server, otherwise from the memory.
     */
    fun getHardwaresAsLiveData(refresh: Boolean = false, userId: Int = User.getUserId(application).toInt()): LiveData<List<Hardware>> {
        val hardwaresLiveData = hardwareInMemoryDataSource.getHardwaresAsLiveData(userId)

        if (refresh || hardwaresLiveData.value == null) {
            // The fetch runs in the background on the IO dispatcher, and the LiveData is returned
            // at once. Only HUB6APIRequestException is caught.
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val networkHardwares = hardwareNetworkDataSource.getHardwares()
                    hardwareInMemoryDataSource.updateHardwares(userId, networkHardwares)
                } catch (error: HUB6APIRequestException) {
                    println(error.responseMessage)
                }
            }
        }

        return hardwaresLiveData
    }

    /**
     * A suspending method to get the Hardware matches ID.
     * If `refresh = true` or it is not in memory, it loads from the server, otherwise from the memory.
     */
    suspend fun getHardware(hardwareId: Int, refresh: Boolean = false, userId: Int = User.getUserId(application).toInt()): Hardware {
        val hardware = hardwareInMemoryDataSource.getHardware(userId, hardwareId)

        return if (hardware != null && !refresh) {
            hardware
        } else {
            // There is no single-item request. The whole list is fetched and every cached entry
            // for the user is replaced.
            val networkHardwares = hardwareNetworkDataSource.getHardwares()
            hardwareInMemoryDataSource.updateHardwares(userId, networkHardwares)

            // If the server list lacks this ID, this throws as a 404 after the cache has already
            // been updated.
            networkHardwares.firstOrNull { it.id == hardwareId } ?: throw HUB6APIRequestException(404, null)
        }
    }

    /**
     * A method to get the LiveData contains the Hardware matches ID.
     * If `refresh = true` or LiveData has no value, it loads from the server, otherwise from the memory.
     */
    fun getHardwareAsLiveData(hardwareId: Int, refresh: Boolean = false, userId: Int = User.getUserId(application).toInt()): LiveData<Hardware> {
        val hardwareLiveData = hardwareInMemoryDataSource.getHardwareAsLiveData(userId, hardwareId)

        // A null value also means the ID is unknown, so such IDs trigger a fetch on each call.
        if (refresh || hardwareLiveData.value == null) {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val networkHardwares = hardwareNetworkDataSource.getHardwares()
                    hardwareInMemoryDataSource.updateHardwares(userId, networkHardwares)
                } catch (error: HUB6APIRequestException) {
                    // Request errors are ignored here.
                }
            }
        }

        return hardwareLiveData
    }

    // endregion Get Hardware

    // region Register Hardware

    /**
     * A suspending method that registers new Hardware.
     */
    suspend fun registerHardware(serial: String, activationCode: String, userId: Int = User.getUserId(application).toInt()): RegisterHardwareResponse {
        return hardwareNetworkDataSource.registerHardware(serial, activationCode)
    }

    // endregion Register Hardware

    @Synchronized
    internal fun updateHardware(hardware: Hardware, userId: Int = User.getUserId(application).toInt()) {
        // @Synchronized lets only one thread into this method at a time on the singleton.
        hardwareInMemoryDataSource.updateHardware(userId, hardware)
    }
}
