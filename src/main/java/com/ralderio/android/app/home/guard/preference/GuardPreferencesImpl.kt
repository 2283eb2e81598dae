/*
 * Implements GuardPreferences by passing each call straight to the data source inside
 * coroutineScope. That scope suspends until any child coroutines started in the block finish and
 * rethrows their failures to the caller.
 */
package com.ralderio.android.app.home.guard.preference

import com.ralderio.android.data.GuardPreferenceDataSource
import com.ralderio.android.net.model.GuardPreference

import kotlinx.coroutines.coroutineScope

class GuardPreferencesImpl(
    private val guardPreferenceDataSource: GuardPreferenceDataSource
) : GuardPreferences {

    override suspend fun findPreference(propertyId: Int) = coroutineScope {
        guardPreferenceDataSource.findPreference(propertyId)
    }

    /**
     * The return type is inferred from the data source's result, which must be a GuardPreference
     * to satisfy the override.
     */
    override suspend fun updatePreference(propertyId: Int, preference: GuardPreference) =
        coroutineScope {
            guardPreferenceDataSource.updatePreference(propertyId, preference)
        }

}
