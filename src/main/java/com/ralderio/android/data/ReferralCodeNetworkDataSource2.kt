/*
 * Requests a new discount code and suspends until the callback delivers it. It returns only the
 * code string, or throws HUB6APIRequestException with the response code and error text.
 */
package com.ralderio.android.data

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.net.ReferralService
import com.ralderio.android.net.ResponseCallback
import com.ralderio.android.net.model.DiscountCode
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

@Singleton
class ReferralCodeNetworkDataSource2 @Inject constructor(private val referralService: ReferralService) {
    /**
     * userId is not used in the request, so the tie between a user and a code exists only in the
     * caller's cache key. suspendCoroutine makes the wait non-cancellable.
     */
    suspend fun getReferralCode(userId: Int): String = suspendCoroutine { cont ->
        referralService.createDiscountCode()
            .enqueue(object : ResponseCallback<DiscountCode>() {
                override fun onSuccess(responseCode: Int, discountCode: DiscountCode) {
                    cont.resume(discountCode.code)
                }

                override fun onFailed(responseCode: Int, error: String?) {
                    cont.resumeWithException(HUB6APIRequestException(responseCode, error))
                }
            })
    }
}
