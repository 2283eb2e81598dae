/*
 * Turns three callback-based authorization requests into suspend functions. Each method enqueues
 * its service call and suspends the coroutine until a callback fires. Success resumes the caller
 * with the token, or with Unit for forget. Failure resumes it by throwing HUB6APIRequestException
 * with the response code and error text. No state is kept between calls.
 */
package com.ralderio.android.data

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.net.AuthorizationService
import com.ralderio.android.net.EmptyResponseCallback
import com.ralderio.android.net.ResponseCallback
import com.ralderio.android.net.model.UserToken
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

@Singleton
class AuthNetworkDataSource2 @Inject constructor(
    private val authorizationService: AuthorizationService,
) {
    /**
     * The arguments reach the service in a different order: dob moves to third place and lang
     * comes before sms. The password is passed twice, as both of the last two arguments.
     */
    suspend fun signUp(
        firstName: String,
        lastName: String,
        email: String,
        password: String,
        sms: String,
        lang: String,
        dob: String,
    ) = suspendCoroutine<UserToken> { continuation ->

        authorizationService.signup(
            firstName,
            lastName,
            dob,
            email,
            lang,
            sms,
            password,
            password
        ).enqueue(object :
            ResponseCallback<UserToken>() {
            override fun onSuccess(responseCode: Int, token: UserToken) {
                continuation.resume(token)
            }

            // The error text may be null here, and it is handed to the exception as it is.
            override fun onFailed(responseCode: Int, error: String?) {
                continuation.resumeWithException(HUB6APIRequestException(responseCode, error))
            }
        })
    }

    /**
     * This works the same way as signUp: the caller gets either the token or a thrown
     * HUB6APIRequestException.
     */
    suspend fun login(username: String, password: String) =
        suspendCoroutine<UserToken> { continuation ->
            authorizationService.login(username, password)
                .enqueue(object : ResponseCallback<UserToken>() {
                    override fun onSuccess(responseCode: Int, token: UserToken) {
                        continuation.resume(token)
                    }

                    override fun onFailed(responseCode: Int, error: String?) {
                        continuation.resumeWithException(HUB6APIRequestException(responseCode, error))
                    }
                })
        }

    /**
     * EmptyResponseCallback carries no response body, so success resumes with Unit only.
     */
    suspend fun forget(email: String) = suspendCoroutine<Unit> { continuation ->
        authorizationService.forget(email).enqueue(object :
            EmptyResponseCallback() {
            override fun onSuccess(responseCode: Int) {
                continuation.resume(Unit)
            }

            // Unlike the other two methods, this callback gets a non-null error string.
            override fun onFailed(responseCode: Int, error: String) {
                continuation.resumeWithException(HUB6APIRequestException(responseCode, error))
            }
        })
    }


}
