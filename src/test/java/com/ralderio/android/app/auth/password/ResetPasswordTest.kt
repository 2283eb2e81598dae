/*
 * From the login screen, "forgot password" opens the reset form. Sending an existing user's e-mail
 * shows the success toast and records exactly one reset for that address, since the list equality
 * also fails on duplicates, and the flow returns to login.
 */
package com.ralderio.android.app.auth.password

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralderio.android.R
import com.ralderio.android.app.auth.AuthFlowTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ResetPasswordTest : AuthFlowTest() {

    @Test
    fun sendsTheResetForTheEmailGiven() {
        backend.addUser("ann@example.com", "secret1", "+14165551234", true)
        launch()
        screen(R.id.loginFragment)
        click(R.id.forgot_password)
        screen(R.id.resetPasswordFragment)
        type(R.id.email, "ann@example.com")
        click(R.id.forget_password)
        toast(R.string.toast_password_reset_success)
        assertEquals(listOf("ann@example.com"), backend.resets)
        screen(R.id.loginFragment)
    }
}
