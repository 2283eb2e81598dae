/*
 * Fulfils Verify by passing the code to VerificationDataSource2.verify inside a coroutineScope,
 * suspending until that scope completes.
 */
package com.ralderio.android.app.verification

import com.ralderio.android.data.VerificationDataSource2
import kotlinx.coroutines.coroutineScope

class VerifyImpl(
    private val verificationDataSource2: VerificationDataSource2
) : Verify {
    override suspend fun verify(
        code: String
    ) {
        coroutineScope { verificationDataSource2.verify(code) }
    }
}
