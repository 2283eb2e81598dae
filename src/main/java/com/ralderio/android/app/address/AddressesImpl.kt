/*
 * Reads and writes the address of a device, keyed by hardware id, by passing each call to the
 * monitoring-service data source.
 */
package com.ralderio.android.app.address

import com.ralderio.android.data.MonitoringServiceDataSource2
import com.ralderio.android.net.model.Address
import kotlinx.coroutines.coroutineScope

class AddressesImpl(private val monitoringServiceDataSource: MonitoringServiceDataSource2) : Addresses {

    override suspend fun findAddress(hardwareId: Int) = coroutineScope {
        // The address is taken from the whole monitoring-service record fetched for this id.
        monitoringServiceDataSource.getMonitoringService(hardwareId, true).address
    }

    override suspend fun updateAddress(hardwareId: Int, address: Address): Unit = coroutineScope {
        monitoringServiceDataSource.updateAddress(hardwareId, address)
    }
}
