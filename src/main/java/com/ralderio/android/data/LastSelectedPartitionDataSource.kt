/*
 * Stores, per user, the id of the last selected partition in a dedicated SharedPreferences file
 * keyed by the user id as text. Reads return null when nothing is stored or the stored id is zero
 * or negative, because the default is -1.
 */
package com.ralderio.android.data

import android.app.Application
import android.content.SharedPreferences

import com.ralderio.android.User

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class LastSelectedPartitionDataSource @Inject constructor(
    private val application: Application,
    @Named("last_selected_partition") private val lastSelectedPartitionPreference: SharedPreferences
) {
    fun recordLastSelectedPartition(partitionId: Int, userId: Int = User.getUserId(application).toInt()) {
        lastSelectedPartitionPreference.edit().putInt(userId.toString(), partitionId).apply()
    }

    fun getLastSelectedPartitionId(userId: Int = User.getUserId(application).toInt()) =
        lastSelectedPartitionPreference.getInt(userId.toString(), -1).takeIf { it > 0 }
}
