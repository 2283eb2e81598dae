/*
 * Suspending contract for checking a verification code string.
 */
package com.ralderio.android.app.verification

interface Verify {
    suspend fun verify(code: String)
}
