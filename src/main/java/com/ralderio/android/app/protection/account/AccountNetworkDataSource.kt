/*
 * Exposes the account, contact and zone calls of the injected AccountService as suspend functions,
 * with one read and one write for each resource. Each method builds the request for a property id,
 * enqueues it, and suspends until the matching callback class in this package resumes it. The
 * singleton keeps no state besides the service, so the calls can run in any order.
 */
package com.ralderio.android.app.protection.account

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

@Singleton
class AccountNetworkDataSource @Inject constructor(
    private val accountService: AccountService
) {

    suspend fun getAccount(propertyId: Int): Account = coroutineScope {
        // Suspends here until GetAccountCallback resumes with the parsed account or throws
        // HUB6APIRequestException out of getAccount.
        suspendCancellableCoroutine<Account> { continuation ->
            accountService.getAccount(propertyId).enqueue(GetAccountCallback(continuation))
        }
    }

    suspend fun updateAccount(propertyId: Int, account: Account): Unit = coroutineScope {
        // The account is wrapped in UpdateAccountBody, while updateContacts and updateZones send
        // their models unwrapped. Each update resumes with Unit on success.
        suspendCancellableCoroutine<Unit> { continuation ->
            accountService.updateAccount(propertyId, UpdateAccountBody(account))
                .enqueue(UpdateAccountCallback(continuation))
        }
    }

    suspend fun getContacts(propertyId: Int): Contacts = coroutineScope {
        suspendCancellableCoroutine<Contacts> { continuation ->
            accountService.getContacts(propertyId).enqueue(GetContactsCallback(continuation))
        }
    }

    suspend fun updateContacts(propertyId: Int, contacts: Contacts): Unit = coroutineScope {
        suspendCancellableCoroutine<Unit> { continuation ->
            accountService.updateContacts(propertyId, contacts)
                .enqueue(UpdateContactsCallback(continuation))
        }
    }

    suspend fun getZones(propertyId: Int): MonitorZones = coroutineScope {
        suspendCancellableCoroutine<MonitorZones> { continuation ->
            accountService.getZones(propertyId).enqueue(GetZonesCallback(continuation))
        }
    }

    suspend fun updateZones(propertyId: Int, zones: MonitorZones): Unit = coroutineScope {
        suspendCancellableCoroutine<Unit> { continuation ->
            accountService.updateZones(propertyId, zones)
                .enqueue(UpdateZonesCallback(continuation))
        }
    }
}
