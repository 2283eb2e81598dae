/*
 * Passes a verification code to the network source and lets its request exception reach the caller
 * unchanged.
 */
package com.ralderio.android.data

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VerificationDataSource2 @Inject constructor(
    private val verificationNetworkDataSource2: VerificationNetworkDataSource2,
) {

    suspend fun verify(code: String?): Unit {
        verificationNetworkDataSource2.verify(code)
    }
}
