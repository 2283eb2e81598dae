/*
 * Turns the callback-based request for a partition's zone open histories into a suspend call. The
 * coroutine waits until the enqueued request reports back. It then returns the list, or throws
 * HUB6APIRequestException carrying the response code and error text.
 */
package com.ralderio.android.data

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.net.HardwareService2
import com.ralderio.android.net.ResponseCallback
import com.ralderio.android.net.model.ZoneLastOpenHistory
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

@Singleton
class ZoneLastOpenNetworkDataSource2 @Inject constructor(private val hardwareService: HardwareService2) {
    suspend fun getZoneOpenHistories(partitionId: Int): List<ZoneLastOpenHistory> =
        suspendCoroutine { continuation ->
            hardwareService.getZoneOpenHistories(partitionId).enqueue(object : ResponseCallback<List<ZoneLastOpenHistory>>() {
                override fun onSuccess(responseCode: Int, histories: List<ZoneLastOpenHistory>) {
                    continuation.resume(histories)
                }
                // suspendCoroutine cannot be cancelled, so the caller stays suspended until one of
                // these two callbacks runs.
                override fun onFailed(responseCode: Int, error: String?) {
                    continuation.resumeWithException(HUB6APIRequestException(responseCode, error))
                }
            })
        }
}
