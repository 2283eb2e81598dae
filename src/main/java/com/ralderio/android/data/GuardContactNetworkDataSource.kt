/*
 * Turns the callback-based GuardService contact calls into suspend functions. Each method enqueues
 * a request and suspends the caller until a ResponseCallback fires. It then either returns the
 * GuardContacts from the response or throws HUB6APIRequestException with the response code and
 * error text.
 */
package com.ralderio.android.data

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.net.GuardService
import com.ralderio.android.net.ResponseCallback
import com.ralderio.android.net.model.GuardContact
import com.ralderio.android.net.model.GuardContacts
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.coroutineScope

@Singleton
class GuardContactNetworkDataSource @Inject constructor(
    private val guardService: GuardService
) {

    suspend fun findGuardContacts(propertyId: Int): GuardContacts = coroutineScope {
        // suspendCoroutine does not react to cancellation, so the caller stays suspended until one
        // of the two callbacks resumes it.
        suspendCoroutine { suspendCont ->
            guardService.contacts(propertyId).enqueue(object : ResponseCallback<GuardContacts>() {
                override fun onSuccess(responseCode: Int, contacts: GuardContacts) {
                    suspendCont.resume(contacts)
                }

                override fun onFailed(responseCode: Int, error: String?) {
                    // A failed response surfaces as an exception thrown from findGuardContacts, so
                    // callers must catch it to handle errors.
                    suspendCont.resumeWithException(HUB6APIRequestException(responseCode, error))
                }
            })
        }
    }

    /**
     * Sends the given contact list for the property and returns the list parsed from the server's
     * response, not the list passed in; failures throw just as in findGuardContacts.
     */
    suspend fun updateGuardContacts(
        propertyId: Int,
        contacts: List<GuardContact>
    ): GuardContacts = coroutineScope {
        suspendCoroutine { suspendCont ->
            guardService.updateContacts(propertyId, contacts)
                .enqueue(object : ResponseCallback<GuardContacts>() {
                    override fun onSuccess(responseCode: Int, contacts: GuardContacts) {
                        suspendCont.resume(contacts)
                    }

                    override fun onFailed(responseCode: Int, error: String?) {
                        suspendCont.resumeWithException(HUB6APIRequestException(responseCode, error))
                    }
                })
        }
    }

}
