/*
 * Stores tokens in SharedPreferences, keyed by partition id turned into a string, and mirrors each
 * change into a per-partition MutableLiveData. Each reader gets a new MediatorLiveData that
 * forwards the shared one. Update and delete write the preference with apply() and post the new
 * value, which is null after a delete.
 */
package com.ralderio.android.data

import android.content.SharedPreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import java.util.LinkedHashMap

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class NestTokenSharedPrefDataSource2 @Inject constructor(
    @Named("nest_token")
    private val nestTokenSharedPreference: SharedPreferences
) {
    private val nestTokensLiveDataCache = LinkedHashMap<Int, MutableLiveData<String?>>()

    @Synchronized
    internal fun getNestToken(partitionId: Int) =
        nestTokenSharedPreference.getString(partitionId.toString(), null)

    @Synchronized
    internal fun getNestTokenAsLiveData(partitionId: Int): LiveData<String?> {
        val nestTokenCacheLiveData = getNestTokenCacheLiveData(partitionId)
        // Because this uses postValue, an observer may first see the shared LiveData's previous
        // value before the stored token arrives.
        getNestToken(partitionId)?.let {
            nestTokenCacheLiveData.postValue(it)
        }
        val nestTokenLiveData = MediatorLiveData<String?>()
        nestTokenLiveData.addSource(nestTokenCacheLiveData) {
            nestTokenLiveData.value = it
        }
        return nestTokenLiveData
    }

    @Synchronized
    internal fun updateNestToken(partitionId: Int, nestToken: String) {
        // apply() writes to disk asynchronously, but the in-memory preferences change at once, so
        // getNestToken right after this returns the new token.
        nestTokenSharedPreference.edit().putString(partitionId.toString(), nestToken).apply()
        getNestTokenCacheLiveData(partitionId).postValue(nestToken)
    }

    @Synchronized
    internal fun deleteNestToken(partitionId: Int) {
        nestTokenSharedPreference.edit().remove(partitionId.toString()).apply()
        // Posting null tells observers the token is gone. This differs from never having been set,
        // where no value is emitted at all.
        getNestTokenCacheLiveData(partitionId).postValue(null)
    }

    @Synchronized
    private fun getNestTokenCacheLiveData(partitionId: Int): MutableLiveData<String?> {
        var nestTokenCacheLiveData = nestTokensLiveDataCache[partitionId]
        if(nestTokenCacheLiveData == null) {
            nestTokenCacheLiveData = MutableLiveData()
            nestTokensLiveDataCache[partitionId] = nestTokenCacheLiveData
        }
        return nestTokenCacheLiveData
    }
}
