/*
 * Turns the verification service's callback call into a suspend function. It resumes with Unit on
 * success and throws a request exception on failure.
 */
package com.ralderio.android.data

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.net.ResponseCallback
import com.ralderio.android.net.VerificationService
import com.ralderio.android.net.model.Success
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

@Singleton
class VerificationNetworkDataSource2 @Inject constructor(
    private val verificationService: VerificationService,
) {
    suspend fun verify(code: String?): Unit =
        suspendCoroutine { continuation ->
            verificationService.verifyCode(code)
                .enqueue(object : ResponseCallback<Success>() {
                    // The Success body is ignored; reaching this callback is enough for verify to
                    // return normally.
                    override fun onSuccess(responseCode: Int, body: Success) {
                        continuation.resume(Unit)
                    }

                    // The response code and the possibly null error text go into the exception
                    // thrown from verify.
                    override fun onFailed(responseCode: Int, error: String?) {
                        continuation.resumeWithException(
                            HUB6APIRequestException(responseCode, error)
                        )
                    }
                })

        }
}
