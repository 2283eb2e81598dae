/*
 * Suspending lookup and update of an Address keyed by hardware id.
 */
package com.ralderio.android.app.address

import com.ralderio.android.net.model.Address

interface Addresses {

  suspend fun findAddress(hardwareId: Int): Address?

  suspend fun updateAddress(hardwareId: Int, address: Address)
}
