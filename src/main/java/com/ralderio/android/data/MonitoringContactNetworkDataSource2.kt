/*
 * Turns the callback-based monitoring contact calls of MonitoringNetService into suspend functions
 * for listing, bulk-replacing, creating, updating and deleting contacts. Each function enqueues
 * one request and suspends until its callback resumes the coroutine, either with the parsed result
 * or by throwing HUB6APIRequestException built from the response code and error text. The class
 * holds no state besides the injected service, so its calls need no particular order.
 */
package com.ralderio.android.data

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.app.protection.account.Contact
import com.ralderio.android.app.protection.account.Contacts
import com.ralderio.android.net.EmptyResponseCallback
import com.ralderio.android.net.MonitoringNetService
import com.ralderio.android.net.ResponseCallback
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Kept as one shared instance by the injector, which is harmless because only the immutable
 * service reference is held.
 */
@Singleton
class MonitoringContactNetworkDataSource2 @Inject constructor(private val
                                                             monitoringNetService: MonitoringNetService) {

    /**
     * Suspends the caller until the server answers; a failed request surfaces as a thrown
     * HUB6APIRequestException rather than an empty list.
     */
    suspend fun getMonitoringContacts(hardwareId: Int): List<Contact> = suspendCoroutine { cont ->
        monitoringNetService.getMonitoringContacts(hardwareId).enqueue(object :
                ResponseCallback<Contacts>() {

            override fun onSuccess(responseCode: Int, contacts: Contacts) {
                // Each contact is copied with copy() so callers get their own objects rather than
                // the ones the callback parsed.
                cont.resume(contacts.contacts.map { it.copy() })
            }

            override fun onFailed(responseCode: Int, error: String?) {
                cont.resumeWithException(HUB6APIRequestException(responseCode, error))
            }
        })
    }

    /**
     * Sends the whole list wrapped in Contacts and returns Unit only when the text body reports
     * success.
     */
    suspend fun updateMonitoringContacts(hardwareId: Int, contacts: List<Contact>) = suspendCoroutine<Unit> { cont ->
        monitoringNetService.updateContacts(hardwareId, Contacts(contacts)).enqueue(object : ResponseCallback<String>() {
            // A successful HTTP reply is not enough here, since the body text decides the outcome,
            // as the branch below shows.
            override fun onSuccess(responseCode: Int, res: String) {
                // The API responds with "Success" if the update was successful
                if (res.contains("Success", true)) {
                    cont.resume(Unit)
                } else {
                    // No other way to tell what went wrong
                    onFailed(500, res)
                }
            }

            override fun onFailed(responseCode: Int, error: String?) {
                cont.resumeWithException(HUB6APIRequestException(responseCode, error))
            }
        })
    }

    /**
     * Returns the contact the server created, including whatever fields it filled in, as a copied
     * object.
     */
    suspend fun createMonitoringContact (monitoringServiceId: Int, firstName: String, lastName: String,
                                 phone: String, email: String,
                                 passphrase: String): Contact = suspendCoroutine { cont ->
        monitoringNetService.createMonitoringContact(monitoringServiceId, firstName, lastName, phone, email, passphrase).enqueue(
            object : ResponseCallback<Contact>() {
            override fun onSuccess(responseCode: Int, contact: Contact) {
                cont.resume(contact.copy())
            }

            override fun onFailed(responseCode: Int, error: String?) {
                cont.resumeWithException(HUB6APIRequestException(responseCode, error))
            }
        })
    }

    /**
     * Only contactId and the edited fields are passed to the service call.
     */
    suspend fun updateMonitoringContact(monitoringServiceId: Int, contactId: Int, firstName: String, lastName: String,
                                        phone: String, email: String,
                                        passphrase: String): Contact = suspendCoroutine { cont ->
        monitoringNetService.updateMonitoringContact(contactId, firstName, lastName, phone, email, passphrase).enqueue(
            object : ResponseCallback<Contact>() {
                override fun onSuccess(responseCode: Int, contact: Contact) {
                    cont.resume(contact.copy())
                }

                override fun onFailed(responseCode: Int, error: String?) {
                    cont.resumeWithException(HUB6APIRequestException(responseCode, error))
                }
            })
    }

    /**
     * Uses EmptyResponseCallback because the delete reply has no body, so success is just the
     * callback firing.
     */
    suspend fun deleteMonitoringContact (monitoringContactId: Int) = suspendCoroutine<Unit> { cont ->
        monitoringNetService.deleteMonitoringContact(monitoringContactId).enqueue(object : EmptyResponseCallback() {
            override fun onSuccess(responseCode: Int) {
                cont.resume(Unit)
            }

            // Unlike the other callbacks, the error text here is non-null.
            override fun onFailed(responseCode: Int, error: String) {
                cont.resumeWithException(HUB6APIRequestException(responseCode, error))
            }
        })
    }
}
