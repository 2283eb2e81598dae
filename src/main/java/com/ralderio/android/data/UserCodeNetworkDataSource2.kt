/*
 * Wraps the callback-based UserCodeService calls in suspending functions, one each for listing,
 * creating, updating and deleting codes. Each function enqueues its call and suspends until a
 * callback fires. onSuccess resumes with the result, copied with copy(), and onFailed resumes with
 * a HUB6APIRequestException that carries the response code and error text. Nothing is cached or
 * retried here.
 */
package com.ralderio.android.data

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.net.EmptyResponseCallback
import com.ralderio.android.net.ResponseCallback
import com.ralderio.android.net.UserCodeService
import com.ralderio.android.net.model.UserCode
import com.ralderio.android.net.model.UserCodeIndexResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Fetches user codes data from the network.
 */
@Singleton
class UserCodeNetworkDataSource2  @Inject constructor(
    private val userCodeService: UserCodeService
){

     /**
      * Resumes with a copy of each code in the response. An empty userCodes list yields an empty
      * result, not an error. suspendCoroutine throws if resumed twice, so each callback must fire
      * once.
      */
     suspend fun getUserCodes(hardwareId: Int): List<UserCode> =
         suspendCoroutine { cont ->
             userCodeService.getUserCodes(hardwareId).enqueue(object :
                 ResponseCallback<UserCodeIndexResponse>() {
                 override fun onSuccess(
                     responseCode: Int,
                     userCodesResponse: UserCodeIndexResponse
                 ) {
                     cont.resume(userCodesResponse.userCodes.map { it.copy() })
                 }

                 override fun onFailed(responseCode: Int, error: String?) {
                     // The exception is rethrown in the caller at the suspension point, and error
                     // may be null here.
                     cont.resumeWithException(HUB6APIRequestException(responseCode, error))
                 }
             })
         }

    /**
     * The service takes its arguments in a different order from this function: code first, then
     * hardwareId, first name and last name.
     */
    suspend fun createUserCode(
        hardwareId: Int,
        firstName: String,
        lastName: String,
        code: String
    ): UserCode = suspendCoroutine { cont ->
        userCodeService
            .createUserCode(code, hardwareId, firstName, lastName)
            .enqueue(object : ResponseCallback<UserCode>() {
                override fun onSuccess(
                    responseCode: Int,
                    userCode: UserCode
                ) {
                    cont.resume(userCode.copy())
                }

                override fun onFailed(responseCode: Int, error: String?) {
                    cont.resumeWithException(HUB6APIRequestException(responseCode, error))
                }
            })
    }

    /**
     * Targets an existing code by its ID alone, with no hardware ID, and resumes with the UserCode
     * the server returns.
     */
    suspend fun updateUserCode(
        userCodeId: Int,
        firstName: String,
        lastName: String,
        code: String
    ): UserCode = suspendCoroutine { cont ->
        userCodeService
            .updateUserCode(userCodeId, firstName, lastName, code)
            .enqueue(object : ResponseCallback<UserCode>() {
                override fun onSuccess(
                    responseCode: Int,
                    userCode: UserCode
                ) {
                    cont.resume(userCode.copy())
                }

                override fun onFailed(responseCode: Int, error: String?) {
                    cont.resumeWithException(HUB6APIRequestException(responseCode, error))
                }
            })
    }

    /**
     * Completes with Unit once the server confirms the delete, since there is no body to return.
     */
    suspend fun removeUserCode(
        userCodeId: Int
    ): Unit = suspendCoroutine { cont ->
        userCodeService
            .deleteUserCode(userCodeId)
            .enqueue(object : EmptyResponseCallback() {
                override fun onSuccess(responseCode: Int) {
                    cont.resume(Unit)
                }

                // Unlike the other failure callbacks, this one receives a non-null error string.
                override fun onFailed(responseCode: Int, error: String) {
                    cont.resumeWithException(HUB6APIRequestException(responseCode, error))
                }
            })
    }
}
