/*
 * Serves stored guard prices for an incident as a flow and keeps them current by refreshing the
 * source every three minutes on the IO dispatcher.
 */
package com.ralderio.android.app.home.guard

import com.ralderio.android.data.GuardPriceDataSource
import com.ralderio.android.net.model.GuardPrice

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@Singleton
class GuardPricesImpl @Inject constructor(
    private val guardPriceDataSource: GuardPriceDataSource
) : GuardPrices {

    override fun estimatePrice(
        incidentId: Int,
        coroutineScope: CoroutineScope
    ): Flow<GuardPrice> {

        // Null values from the source are dropped, so collectors receive nothing until a price is
        // stored.
        val guardPrice = guardPriceDataSource.findGuardPrice(incidentId).filterNotNull()
        // This loop runs until coroutineScope is cancelled. Each call to estimatePrice starts its
        // own loop.
        coroutineScope.launch(Dispatchers.IO) {
            while (true) {
                guardPriceDataSource.refreshGuardPrice(incidentId)
                delay(TimeUnit.MINUTES.toMillis(3))
            }
        }

        return guardPrice
    }
}
