/*
 * Wraps the credential service's create call as a suspending function that requests a new
 * IoTCredential on every call, with no caching of its own.
 */
package com.ralderio.android.data

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.net.IoTCredentialService
import com.ralderio.android.net.ResponseCallback
import com.ralderio.android.net.model.IoTCredential
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

@Singleton
class IoTCredentialNetworkDataSource @Inject constructor(
    private val iotCredentialService: IoTCredentialService
) {
    /**
     * Suspends until the enqueued call reports back. Success resumes with the parsed credential.
     * Failure throws HUB6APIRequestException with the response code and the error text, which may
     * be null.
     */
    suspend fun getCredentials(): IoTCredential =
        suspendCoroutine { cont ->
            iotCredentialService.createCredentials()
                .enqueue(object : ResponseCallback<IoTCredential>() {
                    override fun onSuccess(responseCode: Int, credential: IoTCredential) {
                        cont.resume(credential)
                    }

                    override fun onFailed(responseCode: Int, error: String?) {
                        cont.resumeWithException(HUB6APIRequestException(responseCode, error))
                    }
                })
        }
}
