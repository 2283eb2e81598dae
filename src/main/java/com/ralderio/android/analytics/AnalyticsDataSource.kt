/*
 * Gives callers a suspending way to send one analytics event by forwarding it to the network data
 * source.
 */
package com.ralderio.android.analytics

import com.ralderio.android.net.model.Analytic
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.coroutineScope

@Singleton
class AnalyticsDataSource @Inject constructor(private val analyticsNetworkDataSource: AnalyticsNetworkDataSource) {

    /**
     * If the network call fails, the exception reaches the caller.
     */
    suspend fun logAnalytic(analytic: Analytic) = coroutineScope {
        analyticsNetworkDataSource.logAnalytic(analytic)
    }

}
