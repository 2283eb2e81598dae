/*
 * Serves monitoring services per hardware id by combining a network source with an in-memory
 * cache. Reads return the cached service unless refresh is set or nothing is cached, and any
 * service fetched from the network is written back into the cache, which also pushes it to
 * LiveData observers. Account, zone, subscription and invoice calls go straight to the network.
 * updateAddress is the only write that stores its returned service in the cache.
 */
package com.ralderio.android.data

import androidx.lifecycle.LiveData

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.net.model.Address
import com.ralderio.android.net.model.Invoice
import com.ralderio.android.net.model.MonitorAccount
import com.ralderio.android.net.model.MonitoringService
import com.ralderio.android.net.model.MonitoringZone
import com.ralderio.android.net.model.Subscription

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Singleton
class MonitoringServiceDataSource2 @Inject constructor(
    private val monitoringServiceNetworkDataSource: MonitoringServiceNetworkDataSource2,
    private val monitoringServiceInMemoryDataSource: MonitoringServiceInMemoryDataSource2
) {
    suspend fun getMonitoringService(
        hardwareId: Int,
        refresh: Boolean = false
    ): MonitoringService {
        var monitoringService = monitoringServiceInMemoryDataSource.getMonitoringService(hardwareId)
        // Setting refresh throws away the cached hit, so the network is always queried, and its
        // result then overwrites the cache entry.
        if (refresh) monitoringService = null
        monitoringService?.let { return it }

        val newMonitoringService : MonitoringService =
            monitoringServiceNetworkDataSource.getMonitoringService(hardwareId)
        // Storing the fetched service also posts it to every LiveData handed out for this hardware
        // id.
        monitoringServiceInMemoryDataSource.updateMonitoringService(newMonitoringService)
        return newMonitoringService
    }

    fun getMonitoringServiceAsLiveData(
        hardwareId: Int,
        refresh: Boolean = false
    ): LiveData<MonitoringService> {
        val monitoringServiceCacheLiveData = monitoringServiceInMemoryDataSource.getMonitoringServiceAsLiveData(hardwareId)
        // A fetch starts when the returned LiveData holds no value yet or a refresh is asked for.
        // The caller gets the LiveData at once, and the fetched service reaches it later through
        // the cache's postValue.
        if (monitoringServiceCacheLiveData.value == null || refresh) {
            // The coroutine runs on the IO dispatcher in GlobalScope, so it is not tied to the
            // caller's lifecycle. Only HUB6APIRequestException is caught here.
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val newMonitoringService : MonitoringService =
                        monitoringServiceNetworkDataSource.getMonitoringService(hardwareId)
                    monitoringServiceInMemoryDataSource.updateMonitoringService(newMonitoringService)
                } catch (hre: HUB6APIRequestException) {
                    //A failed request leaves the cached value as it is
                }
            }
        }
        return monitoringServiceCacheLiveData
    }

    /**
     * Only the network is updated; a cached MonitoringService for this id keeps its old content
     * until it is fetched again.
     */
    suspend fun updateAccount(hardwareId: Int, account: MonitorAccount) {
        monitoringServiceNetworkDataSource.updateAccount(hardwareId, account)
    }

    suspend fun updateZones(hardwareId: Int, zones: List<MonitoringZone>) {
        monitoringServiceNetworkDataSource.updateZones(hardwareId, zones)
    }

    suspend fun findZones(hardwareId: Int): List<MonitoringZone> {
        return monitoringServiceNetworkDataSource.findZones(hardwareId)
    }

    /**
     * The service the server returns after the address change replaces the cached entry, so
     * observers see the new address.
     */
    suspend fun updateAddress(hardwareId: Int, address: Address) : MonitoringService {
        val newMonitoringService =
            monitoringServiceNetworkDataSource.updateAddress(hardwareId, address)
        monitoringServiceInMemoryDataSource.updateMonitoringService(newMonitoringService)
        return newMonitoringService
    }

    suspend fun createMonitoringServiceSubscription(
        hardwareId: Int,
        paymentSourceId: String,
        duration: Int
    ) : Subscription {
        // The network source takes these arguments in a different order: duration, payment source,
        // then hardware id.
        return monitoringServiceNetworkDataSource.createMonitoringServiceSubscription(
            duration, paymentSourceId, hardwareId)
    }

    suspend fun findLatestSubscriptionInvoice(subscriptionId: String) : Invoice {
        return monitoringServiceNetworkDataSource.findLatestSubscriptionInvoice(subscriptionId)
    }
}
