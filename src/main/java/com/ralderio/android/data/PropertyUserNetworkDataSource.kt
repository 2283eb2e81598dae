/*
 * Turns the callback-based property-user requests into suspend functions. Each call enqueues a
 * request and suspends until its callback resumes the coroutine. A success returns the result, and
 * a failure is thrown as HUB6APIRequestException with the response code and error text. No
 * cancellation handler is registered, so nothing here cancels the enqueued request when the
 * waiting coroutine is cancelled.
 */
package com.ralderio.android.data

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.net.EmptyResponseCallback
import com.ralderio.android.net.PropertyService
import com.ralderio.android.net.ResponseCallback
import com.ralderio.android.net.model.PropertyUser
import com.ralderio.android.net.model.PropertyUsers
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

@Singleton
class PropertyUserNetworkDataSource @Inject constructor(private val propertyService: PropertyService) {
    suspend fun listPropertyUsers(propertyId: Int) = coroutineScope {
        // The list from onSuccess is returned unchanged as the function's result.
        suspendCancellableCoroutine<List<PropertyUser>> { cancellableContinuation ->
            propertyService.listPropertyUsers(propertyId)
                .enqueue(object : ResponseCallback<List<PropertyUser>>() {
                    override fun onSuccess(responseCode: Int, users: List<PropertyUser>) {
                        cancellableContinuation.resume(users)
                    }

                    override fun onFailed(responseCode: Int, error: String?) {
                        // The error text may be null on this callback and is passed into the
                        // exception as it is.
                        cancellableContinuation.resumeWithException(HUB6APIRequestException(responseCode, error))
                    }

                })
        }
    }

    suspend fun deletePropertyUser(userId: Int, propertyId: Int) = coroutineScope {
        // The delete request carries a placeholder user that only holds the ids
        val propertyUsers = PropertyUsers(listOf(PropertyUser("", "", "", "", propertyId, "", userId)))
        // The coroutine resumes with Unit, so the function returns only after onSuccess fires for
        // the delete request.
        suspendCancellableCoroutine<Unit> { cancellableContinuation ->
            propertyService.deletePropertyUsers(propertyUsers)
                .enqueue(object : EmptyResponseCallback() {
                    override fun onSuccess(responseCode: Int) {
                        cancellableContinuation.resume(Unit)
                    }

                    // Unlike the list callback, this failure callback receives a non-null error
                    // string.
                    override fun onFailed(responseCode: Int, error: String) {
                        cancellableContinuation.resumeWithException(HUB6APIRequestException(responseCode, error))
                    }

                })
        }
    }
}
