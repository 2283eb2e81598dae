package com.ralderio.android.ecobee

/**
 * Supplies the current access token, or null when none is available.
 */
interface AccessTokenProvider {
    fun accessToken(): String?
}
