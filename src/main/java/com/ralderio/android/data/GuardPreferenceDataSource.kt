/*
 * Passes reads and updates of a property's guard preference straight to
 * GuardPreferenceNetworkDataSource, with no caching.
 */
package com.ralderio.android.data

import com.ralderio.android.net.model.GuardPreference

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.coroutineScope

@Singleton
class GuardPreferenceDataSource @Inject constructor(
        private val guardPreferenceNetworkDataSource: GuardPreferenceNetworkDataSource
) {
    suspend fun findPreference(propertyId: Int): GuardPreference = coroutineScope {
        guardPreferenceNetworkDataSource.findGuardPreference(propertyId)
    }

    /**
     * Returns whatever the network call yields for the update, not the `preference` argument
     * passed in.
     */
    suspend fun updatePreference(propertyId: Int, preference: GuardPreference): GuardPreference = coroutineScope {
        guardPreferenceNetworkDataSource.updateGuardPreference(propertyId, preference)
    }
}
