/*
 * Holds the current password, new password and confirmation entered for a password change.
 */
package com.ralderio.android.app.account

internal data class UpdatePasswordData(
    val currentPassword: String,
    val newPassword: String,
    val newPasswordConfirmation: String
)
