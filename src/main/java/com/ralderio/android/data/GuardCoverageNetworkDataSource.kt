/*
 * Fetches guard coverage for a property as a suspend call, turning GuardService's callback API
 * into a return value or a thrown HUB6APIRequestException. The RspndrCoverage response is reduced
 * to a GuardCoverage keyed by the requested property.
 */
package com.ralderio.android.data

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.net.GuardService
import com.ralderio.android.net.ResponseCallback
import com.ralderio.android.net.model.GuardCoverage
import com.ralderio.android.net.model.RspndrCoverage
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.coroutineScope

@Singleton
class GuardCoverageNetworkDataSource @Inject constructor(
    private val guardService: GuardService
) {

    /**
     * Internal, so it is visible only within the module; GuardCoverageDataSource calls it and
     * stores the result.
     */
    internal suspend fun findCoverage(propertyId: Int): GuardCoverage =
        coroutineScope {
            suspendCoroutine { suspendCont ->
                guardService.findCoverage(propertyId)
                    .enqueue(object : ResponseCallback<RspndrCoverage>() {
                        override fun onSuccess(responseCode: Int, cov: RspndrCoverage) {
                            // Only hasCoverage is taken from the response; the propertyId comes
                            // from the request argument, not from the server.
                            suspendCont.resume(GuardCoverage(propertyId, cov.hasCoverage))
                        }

                        // GuardCoverageDataSource catches this exception and ignores it, so its
                        // stored value is used instead.
                        override fun onFailed(responseCode: Int, error: String?) {
                            suspendCont.resumeWithException(
                                HUB6APIRequestException(
                                    responseCode,
                                    error
                                )
                            )
                        }
                    })
            }

        }
}
