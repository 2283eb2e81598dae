/*
 * Keeps payment sources in memory per hardware id and exposes them as snapshot lists and as
 * LiveData. Writers replace or merge the set for an id under this object's lock, then post a
 * copied snapshot to that id's shared MutableLiveData. Readers get either a copied list or a fresh
 * MediatorLiveData that observes the shared per-id LiveData. Both per-id maps are filled lazily,
 * so an unknown id reads as empty rather than null.
 */
package com.ralderio.android.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.ralderio.android.app.protection.payment.PaymentSource
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PaymentSourceInMemoryDataSource2 @Inject constructor() {

    /**
     * Returns a copy, so callers can iterate it after the lock is released and cannot change the
     * cache through it.
     */
    fun getPaymentSources(hardwareId: Int): List<PaymentSource> {
        return synchronized(this) { getPaymentSourceCache(hardwareId).toList() }
    }

    fun getPaymentSourcesLiveData(hardwareId: Int): LiveData<List<PaymentSource>> {
        val liveData = getPaymentSourceCacheLiveData(hardwareId)

        // Seeds the shared LiveData with the current snapshot only when it is non-empty, so an
        // empty cache emits nothing until the first write. This uses setValue, so the caller must
        // be on the main thread.
        synchronized(this) { getPaymentSourceCache(hardwareId).toSet() }
            .takeIf { it.isNotEmpty() }?.let { liveData.value = it }

        // Each call builds its own mediator over the shared per-id LiveData, turning every emitted
        // Set into a List.
        return MediatorLiveData<List<PaymentSource>>().also { result ->
            result.addSource(liveData) { paymentSources ->
                result.value = paymentSources.toList()
            }
        }
    }

    @Synchronized
    fun getPaymentSource(hardwareId: Int, paymentSourceId: String): PaymentSource? {
        // Linear scan by id; returns null when no source with that id is cached.
        return getPaymentSourceCache(hardwareId).firstOrNull {
            it.id == paymentSourceId
        }
    }

    fun getPaymentSourceAsLiveData(
        hardwareId: Int,
        paymentSourceId: String
    ): LiveData<PaymentSource> {
        val liveData = getPaymentSourceCacheLiveData(hardwareId)

        synchronized(this) { getPaymentSourceCache(hardwareId).toSet() }
            .takeIf { it.isNotEmpty() }?.let { liveData.value = it }

        // Emits nothing until a source with this id appears, and if that source later disappears
        // the last emitted value stays.
        return MediatorLiveData<PaymentSource>().also { result ->
            result.addSource(liveData) { paymentSources ->
                // Emit only when the matching source is a different instance than the current value
                paymentSources.firstOrNull { it.id == paymentSourceId }?.let {
                    if (result.value !== it) result.value = it
                }
            }
        }
    }

    @Synchronized
    internal fun updatePaymentSources(hardwareId: Int, paymentSources: List<PaymentSource>) {
        // Replaces the whole set for the id, so an empty list clears it, and entries that are
        // equal collapse into one.
        paymentSourcesCache[hardwareId] = paymentSources.toMutableSet()
        // postValue may be called from any thread. It delivers a copy, so later changes to the
        // cache don't alter what observers receive, and only the latest of several quick posts is
        // delivered.
        getPaymentSourceCacheLiveData(hardwareId).postValue(getPaymentSourceCache(hardwareId).toSet())
    }

    @Synchronized
    internal fun addPaymentSource(hardwareId: Int, paymentSource: PaymentSource) {
        getPaymentSourceCache(hardwareId).apply {
            // Removes by id before adding, so a new source replaces an old one with the same id
            // even when they are not equal.
            removeAll { it.id == paymentSource.id }
            add(paymentSource)
        }
        getPaymentSourceCacheLiveData(hardwareId).postValue(getPaymentSourceCache(hardwareId).toSet())
    }

    @Synchronized
    private fun getPaymentSourceCache(hardwareId: Int): MutableSet<PaymentSource> {
        // Creates and stores an empty set on first access, so later writes go into the stored
        // instance.
        return paymentSourcesCache[hardwareId] ?: mutableSetOf<PaymentSource>().also { set ->
            paymentSourcesCache[hardwareId] = set
        }
    }

    @Synchronized
    private fun getPaymentSourceCacheLiveData(hardwareId: Int): MutableLiveData<Set<PaymentSource>> {
        // Reuses one LiveData per id, so every mediator and every writer share the same source.
        return paymentSourcesLiveDataCache[hardwareId]
            ?: MutableLiveData<Set<PaymentSource>>().also { liveData ->
                paymentSourcesLiveDataCache[hardwareId] = liveData
            }
    }

    /**
     * Accessed only inside methods that lock on this instance.
     */
    private val paymentSourcesCache: MutableMap<Int, MutableSet<PaymentSource>> =
        mutableMapOf()

    private val paymentSourcesLiveDataCache: MutableMap<Int, MutableLiveData<Set<PaymentSource>>> =
        mutableMapOf()

}
