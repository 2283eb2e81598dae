/*
 * Supplies a live stream of guard prices for an incident, with refresh work tied to the caller's
 * coroutine scope.
 */
package com.ralderio.android.app.home.guard

import com.ralderio.android.net.model.GuardPrice

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

interface GuardPrices {

    fun estimatePrice(incidentId: Int, coroutineScope: CoroutineScope): Flow<GuardPrice>
}
