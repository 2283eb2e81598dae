/*
 * Turns the callback-based AnalyticService call into a suspending function.
 */
package com.ralderio.android.analytics

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.net.AnalyticService
import com.ralderio.android.net.EmptyResponseCallback
import com.ralderio.android.net.model.Analytic
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

@Singleton
class AnalyticsNetworkDataSource @Inject constructor(private val analyticService: AnalyticService) {

    /**
     * Suspends until the enqueued request reports back. Success resumes with Unit, and failure
     * resumes by throwing HUB6APIRequestException with the response code and error text. Each
     * callback resumes the continuation once, and a second resume would throw
     * IllegalStateException.
     */
    suspend fun logAnalytic(analytic: Analytic) = suspendCoroutine<Unit> { continuation ->
        analyticService.logAnalytic(analytic).enqueue(object : EmptyResponseCallback() {
            override fun onSuccess(responseCode: Int) = continuation.resume(Unit)

            override fun onFailed(responseCode: Int, error: String) =
                    continuation.resumeWithException(HUB6APIRequestException(responseCode, error))
        })
    }
}
