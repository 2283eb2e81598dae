/*
 * Resumes the suspended getContacts caller with the fetched contacts, or throws
 * HUB6APIRequestException into it when the response fails.
 */
package com.ralderio.android.app.protection.account

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.net.ResponseCallback

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class GetContactsCallback(
    private val continuation: Continuation<Contacts>
) : ResponseCallback<Contacts>() {

    override fun onSuccess(responseCode: Int, contacts: Contacts) {
        // Hands back a new Contacts built over a new list of each entry's copy(), so the result
        // shares no list with the callback's argument.
        continuation.resume(Contacts(contacts.contacts.map { it.copy() }))
    }

    override fun onFailed(responseCode: Int, error: String?) {
        continuation.resumeWithException(HUB6APIRequestException(responseCode, error))
    }
}
