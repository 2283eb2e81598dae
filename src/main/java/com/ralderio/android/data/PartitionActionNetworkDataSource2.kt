/*
 * Turns callback-based PartitionActionService requests into suspending functions. Each method
 * enqueues one call and suspends with suspendCoroutine until the EmptyResponseCallback fires.
 * Success resumes with Unit, while failure resumes by throwing HUB6APIRequestException, built from
 * the response code and error text. The three methods differ only in which service call they make
 * and which arguments they pass.
 */
package com.ralderio.android.data

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.net.EmptyResponseCallback
import com.ralderio.android.net.PartitionActionService
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

@Singleton
class PartitionActionNetworkDataSource2 @Inject constructor(
    private val partitionActionService: PartitionActionService
) {

    /**
     * Used for actions that carry a passcode: the validated arming actions and chime from
     * PartitionActionDataSource2.
     */
    internal suspend fun createPartitionAction(action: String, passcode: String, partitionId: Int) =
        suspendCoroutine<Unit> { continuation ->
            partitionActionService.createAction(
                action,
                passcode,
                partitionId,
            ).enqueue(object : EmptyResponseCallback() {
                override fun onSuccess(responseCode: Int) {
                    // Unit only ends the suspension; the response code is not passed on.
                    continuation.resume(Unit)
                }

                override fun onFailed(responseCode: Int, error: String) {
                    // The suspended caller gets this as an exception thrown at its suspension
                    // point, which the LiveData path turns into an error state.
                    continuation.resumeWithException(
                        HUB6APIRequestException(
                            responseCode,
                            error
                        )
                    )
                }
            })
        }

    /**
     * Same flow without a passcode, used for query and slot.
     */
    internal suspend fun createPartitionAction(action: String, partitionId: Int) =
        suspendCoroutine<Unit> { continuation ->
            partitionActionService.createAction(
                action,
                partitionId,
            ).enqueue(object : EmptyResponseCallback() {
                override fun onSuccess(responseCode: Int) {
                    continuation.resume(Unit)
                }

                override fun onFailed(responseCode: Int, error: String) {
                    continuation.resumeWithException(
                        HUB6APIRequestException(
                            responseCode,
                            error
                        )
                    )
                }
            })
        }

    /**
     * The action name is fixed to "addr", so callers supply only the partition and the address.
     */
    internal suspend fun createAddrAction(partitionId: Int, addr: String) =
        suspendCoroutine<Unit> { continuation ->
            partitionActionService.createAddrAction(
                "addr",
                addr,
                partitionId,
            ).enqueue(object : EmptyResponseCallback() {
                override fun onSuccess(responseCode: Int) {
                    continuation.resume(Unit)
                }

                override fun onFailed(responseCode: Int, error: String) {
                    continuation.resumeWithException(
                        HUB6APIRequestException(
                            responseCode,
                            error
                        )
                    )
                }
            })
        }
}
