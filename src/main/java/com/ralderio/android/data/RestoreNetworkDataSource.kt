/*
 * Wraps the callback-based restore request in a suspending call that returns when the server
 * reports success and throws HUB6APIRequestException, carrying the response code and error text,
 * on failure.
 */
package com.ralderio.android.data

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.net.EmptyResponseCallback
import com.ralderio.android.net.RestoreService
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

@Singleton
class RestoreNetworkDataSource @Inject constructor(private val restoreService: RestoreService) {

    suspend fun restore(hardwareId: Int, partitionId: Int, alarmRecordId: Int, passcode: String) = coroutineScope {
        // The caller stays suspended until a callback resumes it; suspendCoroutine is not
        // cancellable, so cancelling the caller does not end this wait.
        suspendCoroutine<Unit> { continuation ->
            restoreService.restore(hardwareId, partitionId, alarmRecordId, passcode).enqueue(object : EmptyResponseCallback() {
                override fun onSuccess(responseCode: Int) {
                    continuation.resume(Unit)
                }

                override fun onFailed(responseCode: Int, error: String) {
                    // The exception is thrown from restore at its suspension point.
                    continuation.resumeWithException(HUB6APIRequestException(responseCode, error))
                }
            })
        }
    }
}
