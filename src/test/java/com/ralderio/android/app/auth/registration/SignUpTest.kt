/*
 * Walks sign-up from login through the EULA to the form. Bad entries in four fields are submitted
 * together; this must show the input-error toast and each field's own error, and the valid first
 * name must have none. Then only the failing fields are corrected. A successful submit creates the
 * backend user and opens phone entry with the number in +1 form.
 */
package com.ralderio.android.app.auth.registration

import android.view.View
import android.widget.EditText
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralderio.android.R
import com.ralderio.android.app.auth.AuthFlowTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class SignUpTest : AuthFlowTest() {

    @Test
    fun formChecksShowTheirErrorsThenANewAccountIsCreated() {
        launch()
        screen(R.id.loginFragment)
        click(R.id.sign_up)
        screen(R.id.EULAFragment)
        click(R.id.eula_agree_button)
        screen(R.id.signUpFragment)
        // Continue starts disabled while the form is empty.
        assertFalse(activity.findViewById<View>(R.id.sign_up_continue).isEnabled)

        // The names are valid, while the e-mail, phone, password and confirmation are each bad, so
        // one submit exercises all four checks.
        mapOf(R.id.first_name to "Ann", R.id.last_name to "Lee", R.id.email to "ann@", R.id.phone to "12",
            R.id.password to "abc", R.id.confirm_password to "abd").forEach { (id, text) -> type(id, text) }
        click(R.id.sign_up_continue)
        toast(R.string.toast_sign_up_input_error)
        // Errors are read from each EditText's own error, not from a surrounding layout.
        mapOf(R.id.email to R.string.sign_up_error_invalid_email, R.id.phone to R.string.invalid_phone_number,
            R.id.password to R.string.sign_up_error_invalid_password,
            R.id.confirm_password to R.string.sign_up_error_invalid_confirm_password).forEach { (id, error) ->
            assertEquals(activity.getString(error), activity.findViewById<EditText>(id).error?.toString())
        }
        assertNull(activity.findViewById<EditText>(R.id.first_name).error)

        // Only the four failing fields are retyped; the names typed earlier are kept and must
        // reach the backend.
        mapOf(R.id.email to "ann@example.com", R.id.phone to "4165551234", R.id.password to "secret1",
            R.id.confirm_password to "secret1").forEach { (id, text) -> type(id, text) }
        click(R.id.sign_up_continue)
        screen(R.id.inputPhoneNumberFragment)
        // The ten digits typed come back as +1416…, the same normalisation the phone screens use.
        assertEquals("+14165551234", phone(R.id.verify_your_phone_input))
        assertEquals("Ann", backend.users.values.single { it["email"].asString == "ann@example.com" }["firstname"].asString)
    }
}
