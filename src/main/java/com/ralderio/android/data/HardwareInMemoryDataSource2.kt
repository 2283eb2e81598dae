/*
 * Keeps a per-user, in-process cache of Hardware sets and exposes it both as snapshot copies and
 * as LiveData. Writes replace or merge entries under the instance lock, then post a copied set to
 * that user's single MutableLiveData. Each LiveData getter wraps that shared source in a new
 * MediatorLiveData. The mediator maps the source to a list, or to one hardware picked by id. Both
 * maps are filled lazily the first time a user is accessed.
 */
package com.ralderio.android.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.ralderio.android.net.hardware.Hardware
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HardwareInMemoryDataSource2 @Inject constructor() {

    private val hardwaresCache = mutableMapOf<Int, MutableSet<Hardware>>()
    /**
     * One MutableLiveData per user is shared by every mediator returned for that user, so a single
     * postValue reaches all of their observers.
     */
    private val hardwaresLiveDataCache = mutableMapOf<Int, MutableLiveData<Set<Hardware>>>()

    @Synchronized
    internal fun getHardwares(userId: Int) =
        getHardwareCache(userId).toList()

    /**
     * Seeds the shared source with the current cache only when the cache has entries, using
     * setValue, so this must run on the main thread. An empty cache leaves any earlier value in
     * place. Each call returns a new MediatorLiveData that turns every emitted set into a list.
     */
    internal fun getHardwaresAsLiveData(userId: Int): LiveData<List<Hardware>> =
        getHardwaresCacheLiveData(userId)
            .also {
                val hardwareCache = getHardwareCache(userId)
                if (hardwareCache.isNotEmpty()) {
                    it.value = synchronized(this) { hardwareCache.toSet() }
                }
            }
            .let { hardwares ->
                MediatorLiveData<List<Hardware>>().also { mediator ->
                    mediator.addSource(hardwares) {
                        mediator.value = it.toList()
                    }
                }
            }

    @Synchronized
    internal fun getHardware(userId: Int, hardwareId: Int) =
        getHardwareCache(userId).find { it.id == hardwareId }

    /**
     * Seeds the source the same way as getHardwaresAsLiveData, then searches each emitted set for
     * hardwareId. For example, if the set holds ids 3 and 7 and hardwareId is 5, nothing is
     * emitted and the mediator keeps its previous value.
     */
    internal fun getHardwareAsLiveData(userId: Int, hardwareId: Int): LiveData<Hardware> =
        getHardwaresCacheLiveData(userId)
            .also {
                val hardwareCache = getHardwareCache(userId)
                if (hardwareCache.isNotEmpty()) {
                    it.value = synchronized(this) { hardwareCache.toSet() }
                }
            }
            .let { hardwares ->
                MediatorLiveData<Hardware>().also { mediators ->
                    mediators.addSource(hardwares) {
                        val hardware = it.find { hardware ->
                            hardware.id == hardwareId
                        }

                        // Only emit when the instance itself changed
                        if (hardware != null && mediators.value !== hardware)
                            mediators.value = hardware
                    }
                }

            }

    @Synchronized
    internal fun updateHardwares(userId: Int, hardwares: List<Hardware>) {
        // Replaces the user's set with a fresh copy, so later changes to the caller's list do not
        // reach the cache.
        hardwaresCache[userId] = hardwares.toMutableSet()
        // postValue allows calls off the main thread; if several posts land before the main thread
        // runs, only the last one is delivered.
        getHardwaresCacheLiveData(userId)
            .postValue(hardwaresCache[userId]?.toSet())
    }

    @Synchronized
    internal fun updateHardware(userId: Int, hardware: Hardware) {
        val inMemoryHardware = getHardware(userId, hardware.id)
        // Merges the incoming data into the cached entry with the same id when one exists;
        // otherwise the incoming object is stored as is.
        val updatedHardware = inMemoryHardware?.updateHardware(hardware) ?: hardware
        getHardwareCache(userId).run {
            // Old entries are removed by serial number, not by id, before the merged object is
            // added.
            removeAll { it.serialNumber == hardware.serialNumber }
            add(updatedHardware)
        }
        getHardwaresCacheLiveData(userId)
            .postValue(hardwaresCache[userId]?.toSet())
    }

    /**
     * Creates an empty set the first time a user is seen, so callers never get null.
     */
    @Synchronized
    private fun getHardwareCache(userId: Int) =
        hardwaresCache.getOrPut(userId) { mutableSetOf() }

    /**
     * A new user's LiveData starts with no value, so observers get nothing until it is seeded or
     * updated.
     */
    @Synchronized
    private fun getHardwaresCacheLiveData(userId: Int) =
        hardwaresLiveDataCache.getOrPut(userId) { MutableLiveData<Set<Hardware>>() }
}
