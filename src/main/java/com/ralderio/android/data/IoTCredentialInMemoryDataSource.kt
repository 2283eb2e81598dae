/*
 * Keeps the latest IoTCredential per user id in a plain map for the object's lifetime. An update
 * replaces any earlier entry, and a lookup of an unknown id returns null.
 */
package com.ralderio.android.data

import com.ralderio.android.net.model.IoTCredential
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class IoTCredentialInMemoryDataSource @Inject constructor() {
    private val credentialMap = mutableMapOf<Int, IoTCredential>()

    internal fun getCredential(
        userId: Int
    ): IoTCredential? = credentialMap[userId]

    internal fun updateCredential(
        userId: Int,
        credential: IoTCredential
    ) {
        credentialMap[userId] = credential
    }
}
