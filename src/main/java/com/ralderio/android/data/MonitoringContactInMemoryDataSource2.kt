/*
 * Keeps, per hardware id, a set of contacts plus a MutableLiveData that mirrors it, both created
 * empty on first access. Updates replace the whole set and post a copy to the LiveData. LiveData
 * readers get a MediatorLiveData that turns each posted set into a list.
 */
package com.ralderio.android.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.ralderio.android.app.protection.account.Contact

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class
MonitoringContactInMemoryDataSource2
@Inject constructor() {

    private val monitoringContactsCache = mutableMapOf<Int, MutableSet<Contact>>()
    private val monitoringContactsLiveDataCache =
        mutableMapOf<Int, MutableLiveData<Set<Contact>>>()

    fun getMonitoringContacts(hardwareId: Int): List<Contact> {
        return getMonitoringContactsCache(hardwareId).toList()
    }

    fun getMonitoringContactsAsLiveData(hardwareId: Int): LiveData<List<Contact>> {
        val monitoringContactsLiveData = getMonitoringContactsCacheLiveData(hardwareId)
        val monitoringContactsCache = getMonitoringContactsCache(hardwareId)
        // setValue must run on the main thread; it runs only when the cache already holds
        // contacts, so an empty cache leaves the LiveData value untouched.
        if (monitoringContactsCache.isNotEmpty()) {
            monitoringContactsLiveData.value = monitoringContactsCache.toSet()
        }
        // Each call makes a new mediator over the shared per-id LiveData, and it forwards changes
        // only while it has active observers.
        val monitoringContacts = MediatorLiveData<List<Contact>>()
        monitoringContacts.addSource(
            monitoringContactsLiveData,
            object: Observer<Set<Contact>> {
                override fun onChanged(monitoringContactsSet: Set<Contact>) {
                    monitoringContacts.value = monitoringContactsSet.toList()
                }
            })
        return monitoringContacts
    }

    @Synchronized internal fun updateMonitoringContacts(hardwareId: Int, contacts: List<Contact>) {
        // Turning the list into a set drops duplicates by Contact equality and keeps first-seen
        // order, so [a, b, a] becomes [a, b].
        monitoringContactsCache[hardwareId] = contacts.toMutableSet()
        // postValue lets this run from background threads, such as the IO coroutine in
        // MonitoringContactDataSource2.
        getMonitoringContactsCacheLiveData(hardwareId).postValue(getMonitoringContactsCache(hardwareId).toSet())
    }

    @Synchronized private fun getMonitoringContactsCache(hardwareId: Int): MutableSet<Contact> {
        return monitoringContactsCache.getOrPut(hardwareId) { mutableSetOf() }
    }

    @Synchronized private fun getMonitoringContactsCacheLiveData(
        hardwareId: Int
    ): MutableLiveData<Set<Contact>> {
        return monitoringContactsLiveDataCache.getOrPut(hardwareId) { MutableLiveData() }
    }
}
