/*
 * Wraps an AccountDataSource so that reads of the account, contacts and zones come back as cold
 * flows, while updates pass straight through as suspend calls. Each read flow calls the data
 * source only when it is collected, and again on every collection. If a read throws
 * HUB6APIRequestException, the flow emits null or an empty list instead. Update exceptions are not
 * caught and reach the caller.
 */
package com.ralderio.android.app.protection.account

import com.ralderio.android.HUB6APIRequestException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class AccountsImpl(private val accountDataSource: AccountDataSource) : Accounts {

    override fun findAccount(propertyId: Int): Flow<Account?> {
        return flow {
            try {
                // Only HUB6APIRequestException becomes null; any other exception from getAccount
                // still reaches the collector.
                emit(accountDataSource.getAccount(propertyId))
            } catch (e: HUB6APIRequestException) {
                emit(null)
            }
        }
    }

    override suspend fun updateAccount(propertyId: Int, account: Account) {
        accountDataSource.updateAccount(propertyId, account)
    }

    override fun getContacts(propertyId: Int): Flow<Contacts> {
        return flow {
            try {
                emit(accountDataSource.getContacts(propertyId))
            } catch (e: HUB6APIRequestException) {
                emit(Contacts(contacts = listOf()))
            }
        }
    }

    override suspend fun updateContacts(propertyId: Int, contacts: Contacts) {
        accountDataSource.updateContacts(propertyId, contacts)
    }

    override fun getZones(propertyId: Int): Flow<MonitorZones> {
        // The fallback also goes through the map below, which drops zones whose zoneId does not
        // parse as an Int; for example, ids "3" and "A1" leave only "3".
        return flow {
            try {
                emit(accountDataSource.getZones(propertyId))
            } catch (e: HUB6APIRequestException) {
                emit(MonitorZones(zones = listOf()))
            }
        }.map { zoneSet -> MonitorZones(zoneSet.zones.filter { it.zoneId.toIntOrNull() != null }) }
    }

    override suspend fun updateZones(propertyId: Int, zones: MonitorZones) {
        accountDataSource.updateZones(propertyId, zones)
    }
}
