/*
 * Combines the network and in-memory contact sources for one hardware id. Reads come from the
 * cache unless a refresh is asked for, in which case the network result replaces the cache before
 * being returned. The LiveData variant does that fetch in the background and lets the cache push
 * the new list to observers. Writes go to the network first and only then to the cache.
 */
package com.ralderio.android.data

import androidx.lifecycle.LiveData

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.app.protection.account.Contact

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Singleton
class MonitoringContactDataSource2 @Inject constructor(
    private val monitoringContactNetworkDataSource2: MonitoringContactNetworkDataSource2,
    private val monitoringContactInMemoryDataSource2: MonitoringContactInMemoryDataSource2
) {
    suspend fun getMonitoringContacts(
        hardwareId: Int,
        refresh: Boolean = false
    ): List<Contact> {
        val monitoringContacts = monitoringContactInMemoryDataSource2.getMonitoringContacts(hardwareId)
        // Without refresh the cached list is returned as is, and it is empty if nothing has been
        // stored for this id yet.
        if (!refresh) {
            return monitoringContacts
        }
        val networkContact = monitoringContactNetworkDataSource2.getMonitoringContacts(hardwareId)
        monitoringContactInMemoryDataSource2.updateMonitoringContacts(hardwareId, networkContact)
        return networkContact
    }

    fun getMonitoringContactsAsLiveData(
        hardwareId: Int,
        refresh: Boolean = false
    ): LiveData<List<Contact>> {
        val monitoringContactsLiveData =
            monitoringContactInMemoryDataSource2.getMonitoringContactsAsLiveData(hardwareId)
        // The LiveData is returned at once; the fetch below fills it later through the cache's
        // postValue.
        if (refresh || monitoringContactsLiveData.value == null) {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val contacts =
                        monitoringContactNetworkDataSource2.getMonitoringContacts(hardwareId)
                    monitoringContactInMemoryDataSource2.updateMonitoringContacts(
                        hardwareId,
                        contacts
                    )
                } catch (e: HUB6APIRequestException) {
                    // Only request errors are caught here; the cache keeps its old contents, so
                    // observers see no change.
                    println(e.responseMessage)
                }
            }
        }
        return monitoringContactsLiveData
    }

    /**
     * The network is updated first, then the cached list is replaced with the same contacts.
     */
    suspend fun updateMonitoringContacts(hardwareId: Int, contacts: List<Contact>) {
        // If the network update throws, the cache line is never reached, so the cache only takes
        // contacts the server call accepted.
        monitoringContactNetworkDataSource2.updateMonitoringContacts(hardwareId, contacts)
        monitoringContactInMemoryDataSource2.updateMonitoringContacts(hardwareId, contacts)
    }
}
