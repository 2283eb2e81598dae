/*
 * Pass-through over AccountNetworkDataSource: each method forwards its property id and payload
 * unchanged, with no caching, so every read hits the network source and any exception it throws
 * reaches the caller.
 */
package com.ralderio.android.app.protection.account

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope means one instance wraps the injected network source for the whole component.
 */
@Singleton
class AccountDataSource @Inject constructor(
  private val accountNetworkDataSource: AccountNetworkDataSource
) {
  suspend fun getAccount(propertyId: Int): Account {
    return accountNetworkDataSource.getAccount(propertyId)
  }

  suspend fun updateAccount(propertyId: Int, account: Account) {
    accountNetworkDataSource.updateAccount(propertyId, account)
  }

  suspend fun getContacts(propertyId: Int): Contacts {
    return accountNetworkDataSource.getContacts(propertyId)
  }

  suspend fun updateContacts(propertyId: Int, contacts: Contacts) {
    accountNetworkDataSource.updateContacts(propertyId, contacts)
  }

  suspend fun getZones(propertyId: Int): MonitorZones {
    return accountNetworkDataSource.getZones(propertyId)
  }

  suspend fun updateZones(propertyId: Int, zones: MonitorZones) {
    accountNetworkDataSource.updateZones(propertyId, zones)
  }
}
