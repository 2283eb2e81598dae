/*
 * Carries the username and password together as one login trigger.
 */
package com.ralderio.android.app.auth.login

internal data class LoginInfo(
    val username: String,
    val password: String
)
