/*
 * Holds the values entered in the sign-up form, each as a plain string.
 */
package com.ralderio.android.app.auth.registration

internal data class SignUpInfo(
        val firstName: String,
        val lastName: String,
        val email: String,
        val password: String,
        val sms: String,
        val lang: String,
        val dob: String
)
