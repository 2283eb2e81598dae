/*
 * Wraps callback-based user account requests as suspend functions. Each method builds a call on
 * the injected user service, enqueues it, and suspends until one of the callback methods resumes
 * the coroutine. Calls that return a body give back the parsed user info. Phone and verification
 * calls give back Unit. A failure reaches the caller as a request exception carrying the response
 * code and the error text. The class holds no state beyond the service, so its methods can be
 * called in any order.
 */
package com.ralderio.android.data

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.net.EmptyResponseCallback
import com.ralderio.android.net.ResponseCallback
import com.ralderio.android.net.UserService2
import com.ralderio.android.net.model.UserInfo
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

@Singleton
class UserInfoNetworkDataSource2 @Inject constructor(
    private val userService: UserService2,
) {
    /**
     * Sends the user id to the service as a string, then suspends until a callback fires.
     * suspendCoroutine offers no cancellation hook, so the coroutine stays suspended until the
     * callback fires.
     */
    suspend fun getUserInfo(userId: Int): UserInfo {
        return suspendCoroutine { continuation ->
            userService.getUserInfo(userId.toString())
                .enqueue(object : ResponseCallback<UserInfo>() {
                    override fun onSuccess(responseCode: Int, userInfo: UserInfo) {
                        continuation.resume(userInfo)
                    }

                    // On failure the caller gets a request exception instead of a value; the error
                    // text may be null here.
                    override fun onFailed(responseCode: Int, error: String?) {
                        continuation.resumeWithException(
                            HUB6APIRequestException(responseCode, error)
                        )
                    }
                })
        }
    }


    /**
     * The language is passed through as given, including null, and the method returns the user
     * info from the response.
     */
    suspend fun updateLanguage(userId: Int, lang: String?): UserInfo {
        return suspendCoroutine { continuation ->
            userService.updateLanguage(userId.toString(), lang)
                .enqueue(object : ResponseCallback<UserInfo>() {
                    override fun onSuccess(responseCode: Int, userInfo: UserInfo) {
                        continuation.resume(userInfo)
                    }

                    override fun onFailed(responseCode: Int, error: String?) {
                        continuation.resumeWithException(
                            HUB6APIRequestException(responseCode, error)
                        )
                    }
                })
        }
    }

    suspend fun updatePassword(userId: Int, currentPassword: String?, newPassword: String?, newPasswordConfirmation: String?): UserInfo {
        // This check runs locally, before any request is made. For example, "abc" against "abd"
        // throws at once with no network call. Two nulls compare equal, so that case goes on and
        // sends the request.
        if (newPassword != newPasswordConfirmation) {
            throw RuntimeException("new password and confirmation must match")
        }
        return suspendCoroutine { continuation ->
            userService.updatePassword(userId.toString(), currentPassword, newPassword, newPasswordConfirmation)
                .enqueue(object : ResponseCallback<UserInfo>() {
                    override fun onSuccess(responseCode: Int, userInfo: UserInfo) {
                        continuation.resume(userInfo)
                    }

                    override fun onFailed(responseCode: Int, error: String?) {
                        continuation.resumeWithException(
                            HUB6APIRequestException(responseCode, error)
                        )
                    }
                })
        }
    }

    /**
     * No user id is sent; the service call gets only the phone. The empty-body callback resumes
     * with Unit.
     */
    suspend fun updatePhone(phone: String?): Unit {
        return suspendCoroutine { continuation ->
            userService.updatePhoneNumber(phone)
                .enqueue(object : EmptyResponseCallback() {
                    override fun onSuccess(responseCode: Int) {
                        continuation.resume(Unit)
                    }

                    // The empty-body callback declares its error as a non-null String, unlike
                    // ResponseCallback, but it is wrapped the same way.
                    override fun onFailed(responseCode: Int, error: String) {
                        continuation.resumeWithException(
                            HUB6APIRequestException(responseCode, error)
                        )
                    }
                })
        }
    }

    /**
     * Same pattern as updatePhone, with no arguments. Success means only that the request
     * completed; no body is read.
     */
    suspend fun requestVerification(): Unit {
        return suspendCoroutine { continuation ->
            userService.requestVerification()
                .enqueue(object : EmptyResponseCallback() {
                    override fun onSuccess(responseCode: Int) {
                        continuation.resume(Unit)
                    }

                    override fun onFailed(responseCode: Int, error: String) {
                        continuation.resumeWithException(
                            HUB6APIRequestException(responseCode, error)
                        )
                    }
                })
        }
    }
}
