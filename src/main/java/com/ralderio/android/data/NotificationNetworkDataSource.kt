/*
 * Turns each callback-based notification request from NotificationService into a suspend function
 * that returns the parsed response model or throws. Every method follows the same path: it
 * enqueues one call, suspends the caller, and resumes it from ResponseCallback, with the value
 * from onSuccess or with a HUB6APIRequestException built from onFailed. The class holds no state
 * except the injected service, so methods may be called in any order and concurrently. The
 * variants that take a propertyId use a cancellable suspension; the others do not, so they react
 * differently when the caller is cancelled.
 */
package com.ralderio.android.data

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.net.NotificationService
import com.ralderio.android.net.ResponseCallback
import com.ralderio.android.net.model.NeighbourNotificationTypes
import com.ralderio.android.net.model.NotificationMethods
import com.ralderio.android.net.model.PartitionNotificationTypes
import com.ralderio.android.net.model.PushToken
import com.ralderio.android.net.model.SNSToken

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * One shared instance is provided through injection; it only forwards calls, so sharing it across
 * callers needs no locking.
 */
@Singleton
class NotificationNetworkDataSource @Inject constructor(
    private val notificationService: NotificationService
) {
    /**
     * coroutineScope only wraps the suspension, and its value is the suspended result, so the
     * inferred return type is NeighbourNotificationTypes. An exception from onFailed leaves
     * coroutineScope unchanged and reaches the caller.
     */
    suspend fun getNeighbourNotificationTypes() = coroutineScope {
        // With suspendCoroutine, cancelling the caller does not end the wait; the coroutine stays
        // suspended until the callback fires. The continuation may be resumed only once, so the
        // callback must invoke exactly one of onSuccess or onFailed, and only once.
        suspendCoroutine<NeighbourNotificationTypes> { continuation ->
            notificationService.getNeighbourNotificationTypes()
                .enqueue(object : ResponseCallback<NeighbourNotificationTypes>() {
                    // The HTTP response code is dropped on success; callers receive only the body
                    // model.
                    override fun onSuccess(
                        responseCode: Int,
                        types: NeighbourNotificationTypes
                    ) = continuation.resume(types)

                    // On failure the code and the possibly null error text are packed into
                    // HUB6APIRequestException, which the suspended caller throws where it resumes.
                    // For example, a failure with code 404 and a null error surfaces as
                    // HUB6APIRequestException(404, null).
                    override fun onFailed(responseCode: Int, error: String?) =
                        continuation.resumeWithException(
                            HUB6APIRequestException(
                                responseCode,
                                error
                            )
                        )
                })
        }
    }

    /**
     * This is the property-scoped overload of the request above; it uses the same callback
     * handling but a different suspension.
     */
    suspend fun getNeighbourNotificationTypes(propertyId: Int) = coroutineScope {
        // suspendCancellableCoroutine lets a caller's cancellation resume it at once with
        // CancellationException. A callback that arrives after that is ignored by the cancelled
        // continuation instead of failing.
        suspendCancellableCoroutine<NeighbourNotificationTypes> { continuation ->
            notificationService.getNeighbourNotificationTypes(propertyId)
                .enqueue(object : ResponseCallback<NeighbourNotificationTypes>() {
                    override fun onSuccess(
                        responseCode: Int,
                        types: NeighbourNotificationTypes
                    ) = continuation.resume(types)

                    override fun onFailed(responseCode: Int, error: String?) =
                        continuation.resumeWithException(
                            HUB6APIRequestException(
                                responseCode,
                                error
                            )
                        )
                })
        }
    }

    /**
     * Sends the given types and returns the model the server echoes back in the response, not the
     * argument that was passed in.
     */
    suspend fun updateNeighbourNotificationTypes(types: NeighbourNotificationTypes) = coroutineScope {
        suspendCoroutine<NeighbourNotificationTypes> { continuation ->
            notificationService.updateNeighbourNotificationTypes(types)
                .enqueue(object : ResponseCallback<NeighbourNotificationTypes>() {
                    // The parameter named types here shadows the method argument, so inside this
                    // callback types is the response body.
                    override fun onSuccess(
                        responseCode: Int,
                        types: NeighbourNotificationTypes
                    ) = continuation.resume(types)

                    override fun onFailed(responseCode: Int, error: String?) =
                        continuation.resumeWithException(
                            HUB6APIRequestException(
                                responseCode,
                                error
                            )
                        )
                })
        }
    }

    /**
     * Property-scoped update; it is cancellable like the other overloads that take a propertyId.
     */
    suspend fun updateNeighbourNotificationTypes(
        propertyId: Int,
        types: NeighbourNotificationTypes
    ) = coroutineScope {
        suspendCancellableCoroutine<NeighbourNotificationTypes> { continuation ->
            notificationService.updateNeighbourNotificationTypes(propertyId, types)
                .enqueue(object : ResponseCallback<NeighbourNotificationTypes>() {
                    // As in the account-level update, types refers to the returned body, not the
                    // argument being sent.
                    override fun onSuccess(
                        responseCode: Int,
                        types: NeighbourNotificationTypes
                    ) = continuation.resume(types)

                    override fun onFailed(responseCode: Int, error: String?) =
                        continuation.resumeWithException(
                            HUB6APIRequestException(
                                responseCode,
                                error
                            )
                        )
                })
        }
    }

    /**
     * Fetches the neighbour notification methods without a property scope; the wait cannot be
     * cancelled.
     */
    suspend fun getNeighbourNotificationMethods() = coroutineScope {
        suspendCoroutine<NotificationMethods> { continuation ->
            notificationService.getNeighbourNotificationMethods()
                .enqueue(object : ResponseCallback<NotificationMethods>() {
                    // The model is passed through unchanged; the response code is discarded.
                    override fun onSuccess(responseCode: Int, methods: NotificationMethods) =
                        continuation.resume(methods)

                    override fun onFailed(responseCode: Int, error: String?) =
                        continuation.resumeWithException(
                            HUB6APIRequestException(
                                responseCode,
                                error
                            )
                        )
                })
        }
    }

    /**
     * Property-scoped fetch of the neighbour methods. Its failure path builds the same exception
     * as the other methods, and a cancelled caller stops waiting at once.
     */
    suspend fun getNeighbourNotifiationMethods(propertyId: Int) = coroutineScope {
        suspendCancellableCoroutine<NotificationMethods> { continuation ->
            notificationService.getNeighbourNotificationMethods(propertyId)
                .enqueue(object : ResponseCallback<NotificationMethods>() {
                    override fun onSuccess(responseCode: Int, methods: NotificationMethods) =
                        continuation.resume(methods)

                    override fun onFailed(responseCode: Int, error: String?) =
                        continuation.resumeWithException(
                            HUB6APIRequestException(
                                responseCode, error
                            )
                        )
                })
        }
    }

    /**
     * The callback parameter methods shadows the argument, so the value resumed is the server's
     * response.
     */
    suspend fun updateNeighbourNotificationMethods(methods: NotificationMethods) = coroutineScope {
        suspendCoroutine<NotificationMethods> { continuation ->
            notificationService.updateNeighbourNotificationMethods(methods)
                .enqueue(object : ResponseCallback<NotificationMethods>() {
                    override fun onSuccess(responseCode: Int, methods: NotificationMethods) =
                        continuation.resume(methods)

                    override fun onFailed(responseCode: Int, error: String?) =
                        continuation.resumeWithException(
                            HUB6APIRequestException(
                                responseCode,
                                error
                            )
                        )
                })
        }
    }

    /**
     * Cancellable property-scoped update of the neighbour methods; a late response after
     * cancellation is dropped.
     */
    suspend fun updateNeighbourNotificationMethods(propertyId: Int, methods: NotificationMethods) = coroutineScope {
        suspendCancellableCoroutine<NotificationMethods> { continuation ->
            notificationService.updateNeighbourNotificationMethods(propertyId, methods)
                .enqueue(object : ResponseCallback<NotificationMethods>() {
                    // Resumes with the response body; the methods argument sent in the request is
                    // not visible here because of shadowing.
                    override fun onSuccess(responseCode: Int, methods: NotificationMethods) =
                        continuation.resume(methods)

                    override fun onFailed(responseCode: Int, error: String?) =
                        continuation.resumeWithException(
                            HUB6APIRequestException(
                                responseCode,
                                error
                            )
                        )
                })
        }
    }

    /**
     * Partition requests take a partitionId and, unlike the propertyId variants, use the
     * non-cancellable suspension.
     */
    suspend fun getPartitionNotificationMethods(partitionId: Int) = coroutineScope {
        suspendCoroutine<NotificationMethods> { continuation ->
            notificationService.getPartitionNotificationMethods(partitionId)
                .enqueue(object : ResponseCallback<NotificationMethods>() {
                    override fun onSuccess(responseCode: Int, methods: NotificationMethods) =
                        continuation.resume(methods)

                    // The failure is converted into the same exception type as every other method,
                    // so callers can handle all of these requests with one catch.
                    override fun onFailed(responseCode: Int, error: String?) =
                        continuation.resumeWithException(
                            HUB6APIRequestException(
                                responseCode,
                                error
                            )
                        )
                })
        }
    }

    /**
     * Sends the partition's methods and returns the version from the response; a caller that is
     * cancelled still waits for the callback.
     */
    suspend fun updatePartitionNotificationMethods(
        partitionId: Int,
        methods: NotificationMethods
    ) = coroutineScope {
        suspendCoroutine<NotificationMethods> { continuation ->
            notificationService.updatePartitionNotificationMethods(partitionId, methods)
                .enqueue(object : ResponseCallback<NotificationMethods>() {
                    // The shadowed name methods refers to the response, which becomes the return
                    // value.
                    override fun onSuccess(responseCode: Int, methods: NotificationMethods) =
                        continuation.resume(methods)

                    override fun onFailed(responseCode: Int, error: String?) =
                        continuation.resumeWithException(
                            HUB6APIRequestException(
                                responseCode,
                                error
                            )
                        )
                })
        }
    }

    /**
     * Fetches the partition notification types, a model separate from the neighbour types.
     */
    suspend fun getPartitionNotificationTypes(partitionId: Int) = coroutineScope {
        suspendCoroutine<PartitionNotificationTypes> { continuation ->
            notificationService.getPartitionNotificationTypes(partitionId)
                .enqueue(object : ResponseCallback<PartitionNotificationTypes>() {
                    // The response code is discarded; only the parsed PartitionNotificationTypes
                    // is returned.
                    override fun onSuccess(
                        responseCode: Int,
                        types: PartitionNotificationTypes
                    ) =
                        continuation.resume(types)

                    override fun onFailed(responseCode: Int, error: String?) =
                        continuation.resumeWithException(
                            HUB6APIRequestException(
                                responseCode,
                                error
                            )
                        )
                })
        }
    }

    /**
     * Update of partition types that returns the types from the response; it is not cancellable.
     */
    suspend fun updatePartitionNotificationTypes(
        partitionId: Int,
        types: PartitionNotificationTypes
    ) = coroutineScope {
        suspendCoroutine<PartitionNotificationTypes> { continuation ->
            notificationService.updatePartitionNotificationTypes(partitionId, types)
                .enqueue(object : ResponseCallback<PartitionNotificationTypes>() {
                    // Here types is the response body, not the argument, because the callback
                    // parameter shadows it.
                    override fun onSuccess(
                        responseCode: Int,
                        types: PartitionNotificationTypes
                    ) =
                        continuation.resume(types)

                    override fun onFailed(responseCode: Int, error: String?) =
                        continuation.resumeWithException(
                            HUB6APIRequestException(
                                responseCode,
                                error
                            )
                        )
                })
        }
    }

    /**
     * Registers a PushToken and returns the SNSToken the service answers with, so the request and
     * response types differ. The wait cannot be cancelled.
     */
    suspend fun updatePushToken(token: PushToken) = coroutineScope {
        suspendCoroutine<SNSToken> { continuation ->
            notificationService.updatePushToken(token)
                .enqueue(object : ResponseCallback<SNSToken>() {
                    // The SNSToken body is returned as is; the response code is dropped.
                    override fun onSuccess(responseCode: Int, sns: SNSToken) =
                        continuation.resume(sns)

                    // As in every other method, a failed registration is thrown to the caller as
                    // HUB6APIRequestException and carries the response code and error text.
                    override fun onFailed(responseCode: Int, error: String?) =
                        continuation.resumeWithException(
                            HUB6APIRequestException(
                                responseCode,
                                error
                            )
                        )
                })
        }
    }
}
