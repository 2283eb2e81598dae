/*
 * Exposes reads as Flows keyed by property id, where findAccount may emit null, and writes as
 * one-shot suspend calls for the same property.
 */
package com.ralderio.android.app.protection.account

import kotlinx.coroutines.flow.Flow

/**
 * An interface to access [Account] across the app.
 */
interface Accounts {
  fun findAccount(propertyId: Int): Flow<Account?>
  suspend fun updateAccount(propertyId: Int, account: Account)
  fun getContacts(propertyId: Int): Flow<Contacts>
  suspend fun updateContacts(propertyId: Int, contacts: Contacts)
  fun getZones(propertyId: Int): Flow<MonitorZones>
  suspend fun updateZones(propertyId: Int, zones: MonitorZones)
}
