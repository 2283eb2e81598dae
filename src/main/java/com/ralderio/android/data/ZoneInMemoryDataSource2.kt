/*
 * Caches zones in memory per partition id, and gives each partition one MutableLiveData that holds
 * a snapshot set of its zones. Readers get list copies or new MediatorLiveData wrappers over that
 * shared LiveData. Writers change the cached set first and then post a fresh snapshot, so
 * observers see each change. Every method is synchronized on the instance, so the two maps are
 * changed together.
 */
package com.ralderio.android.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.ralderio.android.net.hardware.Zone
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ZoneInMemoryDataSource2 @Inject constructor() {

    /**
     * Entries are created lazily by getZonesCache, so even a read of an unknown partition stores
     * an empty set for it.
     */
    private val zonesCache: MutableMap<Int, MutableSet<Zone>> = mutableMapOf()
    private val zonesLiveDataCache: MutableMap<Int, MutableLiveData<Set<Zone>>> = mutableMapOf()

    @Synchronized
    fun getZones(partitionId: Int): List<Zone> {
        return getZonesCache(partitionId).toList()
    }

    @Synchronized
    fun getZonesAsLiveData(partitionId: Int): LiveData<List<Zone>> {
        val cacheLiveData = getZonesCacheLiveData(partitionId)
        // An empty cache leaves the LiveData's current value as it is. setValue throws off the
        // main thread, so these getters need the main thread whenever the cache holds zones.
        getZonesCache(partitionId).takeIf { it.isNotEmpty() }?.apply {
            cacheLiveData.value = this.toSet()
        }
        // Each call builds a new mediator over the shared per-partition LiveData, turning every
        // emitted set into a list.
        return MediatorLiveData<List<Zone>>().apply {
            addSource(cacheLiveData) {
                value = it.toList()
            }
        }
    }

    @Synchronized
    fun getZone(partitionId: Int, zoneId: Int): Zone? {
        return getZonesCache(partitionId).firstOrNull {
            it.id == zoneId
        }
    }

    @Synchronized
    fun getZoneAsLiveData(partitionId: Int, zoneId: Int): LiveData<Zone> {
        val zonesLiveData = getZonesCacheLiveData(partitionId)
        getZonesCache(partitionId).takeIf { it.isNotEmpty() }?.apply {
            zonesLiveData.value = this.toSet()
        }
        return MediatorLiveData<Zone>().apply {
            addSource(zonesLiveData) {
                // If a snapshot lacks the id, nothing is emitted and the last zone found stays.
                // The identity check skips setting the same instance again.
                it.firstOrNull { it.id == zoneId }?.also {
                    if (value !== it) value = it
                }
            }
        }
    }

    @Synchronized
    internal fun updateZones(zones: Collection<Zone>) {
        // For example, zones in partitions 1, 1 and 2 give two calls, and each call replaces that
        // partition's whole set. Partitions missing from the input are left untouched.
        zones.groupBy {
            it.partitionId
        }.forEach {
            updateZones(it.key, it.value)
        }
    }

    @Synchronized
    internal fun updateZones(partitionId: Int, zones: Collection<Zone>) {
        // The set is replaced, not merged. postValue allows callers on any thread, but observers
        // get the value later on the main thread.
        zonesCache[partitionId] = zones.toMutableSet()
        getZonesCacheLiveData(partitionId).postValue(getZonesCache(partitionId).toSet())
    }

    @Synchronized
    internal fun updateZone(partitionId: Int, zone: Zone) {
        // A cached zone with the same id is replaced by the result of its updateZone with the new
        // zone. An unknown zone is stored as given.
        val foundZone = getZone(partitionId, zone.id)?.updateZone(zone) ?: zone
        with(getZonesCache(partitionId)) {
            // Removing by id before adding keeps one entry per id in the set.
            removeAll { it.id == zone.id }
            add(foundZone)
        }
        getZonesCacheLiveData(partitionId).postValue(getZonesCache(partitionId).toSet())
    }

    @Synchronized
    internal fun deleteZone(partitionId: Int, zoneId: Int) {
        with(getZonesCache(partitionId)) {
            // Deleting an id that is not present still posts a snapshot.
            removeAll { it.id == zoneId }
        }
        getZonesCacheLiveData(partitionId).postValue(getZonesCache(partitionId).toSet())
    }

    @Synchronized
    private fun getZonesCache(partitionId: Int): MutableSet<Zone> {
        return zonesCache[partitionId] ?: mutableSetOf<Zone>().also {
            zonesCache[partitionId] = it
        }
    }

    @Synchronized
    private fun getZonesCacheLiveData(partitionId: Int): MutableLiveData<Set<Zone>> {
        return zonesLiveDataCache[partitionId] ?: MutableLiveData<Set<Zone>>().also {
            zonesLiveDataCache[partitionId] = it
        }
    }
}
