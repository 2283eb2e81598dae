/*
 * Runs two sign-ins through AuthFlowTest's helpers. Ann's account (last argument true) first gets
 * a wrong password, which leaves the form as typed, and then the right one, which opens
 * MainActivity. After logout and a fresh launch, Bob's account (false) signs in and is sent to
 * phone entry with his number prefilled.
 */
package com.ralderio.android.app.auth.login

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralderio.android.R
import com.ralderio.android.User
import com.ralderio.android.app.auth.AuthFlowTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class LoginTest : AuthFlowTest() {

    @Test
    fun wrongPasswordIsRefusedGoodOneOpensMainAndUnverifiedPhoneGoesToPhoneEntry() {
        backend.addUser("ann@example.com", "secret1", "+14165551234", true)
        backend.addUser("bob@example.com", "secret2", "+14165555678", false)
        launch()
        screen(R.id.loginFragment)
        type(R.id.username, "ann@example.com")
        type(R.id.password, "wrong1")
        click(R.id.sign_in)
        // Waits for the failure toast before checking that nothing was started.
        toast(R.string.toast_login_failed)
        // The form's own error alone: no restart, and what was typed stays.
        assertNull(shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity)
        assertEquals("ann@example.com", text(R.id.username))
        assertEquals("wrong1", text(R.id.password))
        type(R.id.password, "secret1")
        click(R.id.sign_in)
        // Waits until MainActivity has been started and the auth activity is finishing.
        mainOpened()
        assertTrue(User.isLoggedIn(activity))

        User.logout(activity)
        // A new AuthActivity is needed because the first one finished; launch replaces the
        // activity field used by every helper.
        launch()
        screen(R.id.loginFragment)
        type(R.id.username, "bob@example.com")
        type(R.id.password, "secret2")
        click(R.id.sign_in)
        screen(R.id.inputPhoneNumberFragment)
        // phone() drops the separators that the formatting adds, so the digits can be compared
        // with Bob's stored number.
        assertEquals("+14165555678", phone(R.id.verify_your_phone_input))
    }
}
