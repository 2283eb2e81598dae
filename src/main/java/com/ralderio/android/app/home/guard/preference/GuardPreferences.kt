/*
 * Declares suspending lookup and update of a guard preference keyed by property id; update returns
 * the resulting preference.
 */
package com.ralderio.android.app.home.guard.preference

import com.ralderio.android.net.model.GuardPreference

interface GuardPreferences {

    suspend fun findPreference(propertyId: Int): GuardPreference

    suspend fun updatePreference(propertyId: Int, preference: GuardPreference): GuardPreference
}
