/*
 * Suspending contract for requesting a code for a phone number.
 */
package com.ralderio.android.app.verification

interface RequestCode {
    suspend fun requestCode(phone: String)
}
