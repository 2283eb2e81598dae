/*
 * Keeps a set of user codes in memory for each hardware ID and mirrors each set into a LiveData
 * that observers can watch. Both maps fill lazily through the two private getters, and every
 * method is synchronized on the singleton. Each write edits or replaces a set, then posts a fresh
 * immutable copy to that ID's LiveData, so observers never see the mutable set itself.
 */
package com.ralderio.android.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.ralderio.android.net.model.UserCode
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds user codes data in memory.
 */
@Singleton
class UserCodeInMemoryDataSource2 @Inject constructor() {

    /**
     * Holds user codes lists indexed by hardware ID.
     */
    private val userCodesCache: MutableMap<Int, MutableSet<UserCode>> =
        mutableMapOf()

    /**
     * Holds user codes as [LiveData] objects indexed by hardware ID.
     */
    private val userCodesLiveDataCache: MutableMap<Int, MutableLiveData<Set<UserCode>>> =
        mutableMapOf()

    @Synchronized
    fun getUserCodes(hardwareId: Int): List<UserCode> =
        getUserCodesCache(hardwareId).toList()

    @Synchronized
    fun getUserCodesAsLiveData(hardwareId: Int): LiveData<List<UserCode>> {
        // The LiveData is seeded only when the cached set is non-empty, so an ID with no codes
        // leaves it unset rather than emitting an empty list. Setting value directly must happen
        // on the main thread.
        val userCodesCacheLiveData = getUserCodesCacheLiveData(hardwareId)
        getUserCodesCache(hardwareId)
            .takeUnless(Set<UserCode>::isEmpty)
            ?.let { userCodesCacheLiveData.value = it.toSet() }

        // Each call builds a new MediatorLiveData that turns every set emission into a list. It
        // forwards values only while it has an active observer.
        return MediatorLiveData<List<UserCode>>().apply {
            addSource(userCodesCacheLiveData) { userCodes ->
                value = userCodes.toList()
            }
        }
    }

    @Synchronized
    internal fun updateUserCodes(hardwareId: Int, userCodes: Collection<UserCode>) {
        userCodesCache[hardwareId] = userCodes.toMutableSet()
        // postValue delivers on the main thread later, so quick successive updates may reach
        // observers as only the last one.
        getUserCodesCacheLiveData(hardwareId).postValue(userCodes.toSet())
    }

    @Synchronized
    internal fun addUserCode(hardwareId: Int, userCode: UserCode) {
        with(getUserCodesCache(hardwareId)) {
            // If there is already a user code with the same code or ID,
            // replace it.
            removeAll { codeCache -> codeCache.code == userCode.code || codeCache.id == userCode.id }
            add(userCode)
        }
        getUserCodesCacheLiveData(hardwareId).postValue(getUserCodesCache(hardwareId).toSet())
    }

    @Synchronized
    internal fun removeUserCode(hardwareId: Int, userCodeId: Int) {
        getUserCodesCache(hardwareId).apply {
            // Removing an ID that is not present still posts the unchanged set.
            removeAll { userCode -> userCode.id == userCodeId }
        }
        getUserCodesCacheLiveData(hardwareId).postValue(getUserCodesCache(hardwareId).toSet())
    }

    @Synchronized
    private fun getUserCodesCache(hardwareId: Int): MutableSet<UserCode> {
        // The first access for an unseen ID stores an empty set, so even plain reads add a map
        // entry.
        return userCodesCache[hardwareId] ?: mutableSetOf<UserCode>().apply {
            userCodesCache[hardwareId] = this
        }
    }

    @Synchronized
    private fun getUserCodesCacheLiveData(hardwareId: Int): MutableLiveData<Set<UserCode>> {
        // Lazily creating and storing the LiveData lets observers subscribe before any codes exist
        // and still receive later posts.
        return userCodesLiveDataCache[hardwareId] ?: MutableLiveData<Set<UserCode>>().apply {
            userCodesLiveDataCache[hardwareId] = this
        }
    }
}
