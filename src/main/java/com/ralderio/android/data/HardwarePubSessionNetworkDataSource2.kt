/*
 * Checks whether a hub is reachable by opening a pub session and then polling it for heartbeat
 * responses, returning a NetworkResource success or a 404 error. The public method makes one
 * createPubSession call, then up to three getPubSessionResponse calls. Both helpers turn
 * HardwareService2's callback-based enqueue into suspend calls through suspendCoroutine, resuming
 * from onSuccess or onFailed.
 */
package com.ralderio.android.data

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.NetworkResource
import com.ralderio.android.net.ResponseCallback
import com.ralderio.android.net.HardwareService2
import com.ralderio.android.net.model.HeartbeatResponse
import com.ralderio.android.net.model.PubSessionResponse
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.delay

/**
 * This class is to create a pub session then get the response every 5 seconds
 * If any hub6 device response, the device is online, otherwise the device has connection issue.
 */
@Singleton
class HardwarePubSessionNetworkDataSource2 @Inject constructor(private val hardwareService: HardwareService2) {

    /**
     * Polls the pub session up to three times; fails with 404 if no heartbeat arrives.
     */
    internal suspend fun sendHardwarePubSessionHeartbeat(hardwareId: Int): NetworkResource {
        val pubSessionResponse = createPubSession(hardwareId)
        // Each pass waits 5 seconds before polling, so a silent hub is reported only after about
        // 15 seconds. The first non-empty list returns early.
        for (i in 0..2) {
            delay(TimeUnit.SECONDS.toMillis(5))
            // The value is read from the one session response, so all three polls send the same
            // currentTime.
            val lastAccess: Int = pubSessionResponse.currentTime
            val responses: List<HeartbeatResponse> = getPubSessionResponse(lastAccess, hardwareId)
            if (responses.isNotEmpty()) {
                return NetworkResource.success()
            }
        }
        return NetworkResource.error("no heartbeat response", 404)
    }

    private suspend fun createPubSession(hubId: Int): PubSessionResponse = suspendCoroutine {
        hardwareService.createPubSession(hubId).enqueue(object : ResponseCallback<PubSessionResponse>() {
            override fun onSuccess(responseCode: Int, response: PubSessionResponse) {
                it.resume(response)
            }

            override fun onFailed(responseCode: Int, error: String?) {
                // Nothing here or in the caller catches this exception, so it leaves
                // sendHardwarePubSessionHeartbeat rather than becoming a NetworkResource error.
                it.resumeWithException(HUB6APIRequestException(responseCode, error))
            }
        })
    }

    private suspend fun getPubSessionResponse(lastAccess: Int, hubId: Int): List<HeartbeatResponse> = suspendCoroutine {
        hardwareService.getPubSessionResponse(hubId, lastAccess).enqueue(object : ResponseCallback<List<HeartbeatResponse>>() {
            override fun onSuccess(responseCode: Int, responses: List<HeartbeatResponse>) {
                it.resume(responses)
            }

            override fun onFailed(responseCode: Int, error: String?) {
                // A failed poll yields an empty list, which the loop treats like a missing
                // heartbeat instead of stopping.
                it.resume(listOf())
            }
        })
    }
}
