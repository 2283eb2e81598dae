/*
 * Provides a partition's last-open history entries as a flow.
 */
package com.ralderio.android.app.zone

import com.ralderio.android.net.model.ZoneLastOpenHistory
import kotlinx.coroutines.flow.Flow

interface OpenHistories {
    fun findOpenHistories(partitionId: Int): Flow<List<ZoneLastOpenHistory>>
}
