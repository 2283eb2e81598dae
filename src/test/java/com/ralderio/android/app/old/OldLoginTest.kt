/*
 * Drives the launcher, log-in and password reset screens and checks toasts, the next started
 * activity and the user id that User stores. Each test first seeds an account in backend.
 * `started()` takes the intent a screen launched off the current activity, and `open()` then runs
 * the next screen with that same intent, so these two calls must stay in this order.
 */
package com.ralderio.android.app.old

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralderio.android.R
import com.ralderio.android.User
import com.ralderio.android.app.LauncherActivity
import com.ralderio.android.app.LoginActivity
import com.ralderio.android.app.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The old splash, log in and forgotten password. */
@RunWith(AndroidJUnit4::class)
class OldLoginTest : OldTestBase() {

    @Test
    fun splashOpensLoginWhereAWrongPasswordFailsAndTheRightOneOpensTheOldMain() {
        // The returned id is compared at the end with the id User keeps after the right password,
        // so sign-in must store this account's id as a string.
        val id = backend.addUser("ann@example.com", "secret1", "+14165551234", true)
        open(LauncherActivity::class.java)
        val login = started(LoginActivity::class.java)
        open(LoginActivity::class.java, login)

        type(R.id.username, "ann@example.com")
        type(R.id.password, "wrong1")
        click(R.id.sign_in_btn)
        // The failure toast must appear before the fields are reused. The username stays typed, so
        // only the password is replaced.
        toast(R.string.toast_login_failed)

        type(R.id.password, "secret1")
        click(R.id.sign_in_btn)
        started(MainActivity::class.java)
        assertEquals(id.toString(), User.getUserId(app))
    }

    @Test
    fun aSignedInUserGoesFromTheSplashToTheOldMain() {
        signIn()
        open(LauncherActivity::class.java)
        started(MainActivity::class.java)
        // `activity` is still the launcher here, and it must finish itself once it has handed over
        // to the main screen.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aForgottenPasswordSendsTheResetToKnownEmailsOnly() {
        // Only this address is known to backend. The unknown one typed first must get the failure
        // toast and must not be recorded as a reset.
        backend.addUser("ann@example.com", "secret1", "+14165551234", true)
        open(LoginActivity::class.java)
        click(R.id.forgot_password)
        type(R.id.username, "bob@example.com")
        click(R.id.reset_btn)
        toast(R.string.toast_password_reset_failed)

        type(R.id.username, "ann@example.com")
        click(R.id.reset_btn)
        toast(R.string.toast_password_reset_success)
        // Exactly one entry is expected, so a reset recorded for the unknown address would also
        // fail this check.
        assertEquals(listOf("ann@example.com"), backend.resets)
    }
}
