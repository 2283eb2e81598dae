/*
 * Takes an unverified user (false) from login to phone entry and enters a new number. The test
 * checks that a code was issued, that a wrong code is refused with a toast and that the issued
 * code completes registration. Verification must mark the backend's record verified, store the new
 * number and, after continue, open MainActivity signed in.
 */
package com.ralderio.android.app.auth.registration

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralderio.android.R
import com.ralderio.android.User
import com.ralderio.android.app.auth.AuthFlowTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class PhoneVerificationTest : AuthFlowTest() {

    @Test
    fun theCodeSentIsAcceptedAWrongOneRefusedThenRegistrationCompleteOpensMain() {
        val id = backend.addUser("bob@example.com", "secret2", "+14165555678", false)
        launch()
        screen(R.id.loginFragment)
        type(R.id.username, "bob@example.com")
        type(R.id.password, "secret2")
        click(R.id.sign_in)
        screen(R.id.inputPhoneNumberFragment)
        // A different number from the registered one, typed without +1, so the stored number shows
        // which was verified.
        type(R.id.verify_your_phone_input, "4165559999")
        click(R.id.verify_your_phone_send)
        screen(R.id.userVerificationFragment)
        // single() asserts exactly one code was issued, keyed by the +1 form of the number.
        assertEquals("+14165559999", backend.codes.keys.single())

        type(R.id.verification_code_input, "000000")
        click(R.id.user_verification_verify)
        toast(R.string.toast_phone_verification_failed)
        // Reads the one issued code back from the backend.
        type(R.id.verification_code_input, backend.codes.values.single())
        click(R.id.user_verification_verify)
        screen(R.id.registrationCompleteFragment)
        assertTrue(backend.users[id]!!["verified"].asBoolean)
        assertEquals("+14165559999", backend.users[id]!!["sms"].asString)
        click(R.id.registration_complete_continue)
        mainOpened()
        assertTrue(User.isLoggedIn(activity))
    }
}
