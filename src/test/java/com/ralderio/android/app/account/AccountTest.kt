/*
 * Tests the account screen, opened from the "more" section after signing in: the user's details, a
 * password change and a phone change with SMS verification. Every test starts with openAccount,
 * which seeds first and last names on the backend's user record before the screen loads. The
 * checks read on-screen text and field errors, toasts and the backend's state: the user record,
 * the codes issued and the requests logged. logsIn posts straight to the backend's login endpoint
 * to show which password is actually in force.
 */
package com.ralderio.android.app.account

import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.textfield.TextInputLayout
import com.ralderio.android.R
import com.ralderio.android.User
import com.ralderio.android.app.auth.AuthActivity
import com.ralderio.android.app.setting.SettingsTestBase
import com.ralderio.android.backend.Backend
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(AndroidJUnit4::class)
class AccountTest : SettingsTestBase() {

    /**
     * The names are added before navigating so that the first load of the screen shows them; the
     * !! throws if signIn left no record under userId.
     */
    private fun openAccount(): AccountFragment {
        signIn()
        backend.users[userId]!!.addProperty("firstname", "Ann")
        backend.users[userId]!!.addProperty("lastname", "Lee")
        openMore()
        click(R.id.account)
        return screen(AccountFragment::class.java)
    }

    /** Whether the stand-in takes the password at log-in. */
    private fun logsIn(email: String, password: String): Boolean {
        val form = FormBody.Builder().add("username", email).add("password", password).build()
        // The base URL comes from the "backend" system property, while the Host header is set to
        // Backend.RAILS rather than taken from the URL.
        val request = Request.Builder().url(System.getProperty("backend") + "/api/v1/users/login")
            .header("Host", Backend.RAILS).post(form).build()
        // isSuccessful is true only for 200–299, so a refused login returns false rather than
        // throwing; use closes the response.
        return OkHttpClient().newCall(request).execute().use { it.isSuccessful }
    }

    /**
     * A later toast with different text keeps this waiting until the expected text is the latest
     * toast or the wait times out.
     */
    private fun toast(text: Int) = await("toast") {
        ShadowToast.getTextOfLatestToast()?.takeIf { it == activity.getString(text) }
    }

    /**
     * Fills all three fields in a fixed order, then submits, so each call replaces whatever the
     * previous attempt typed.
     */
    private fun ChangePasswordFragment.enter(current: String, new: String, confirm: String) {
        type(R.id.current_password, current)
        type(R.id.new_password, new)
        type(R.id.confirm_password, confirm)
        click(R.id.update_password)
    }

    /**
     * Null when the layout shows no error, which is how the tests check that an error was cleared.
     */
    private fun ChangePasswordFragment.error(frame: Int) = shown<TextInputLayout>(frame).error?.toString()

    @Test
    fun accountShowsTheUsersInfo() {
        openAccount()
        // Waiting on the first name alone assumes the other fields fill in the same load; the
        // phone is the one held by the account that signIn creates.
        await("info loaded") { text(R.id.firstname).takeIf { it == "Ann" } }
        assertEquals("Lee", text(R.id.lastname))
        assertEquals("ann@example.com", text(R.id.email))
        assertEquals("+14165551234", text(R.id.phone))
    }

    @Test
    fun newPasswordIsSavedAndTheAppRestartsSignedOut() {
        openAccount()
        click(R.id.change_password)
        screen(ChangePasswordFragment::class.java).enter("secret1", "secret2", "secret2")
        toast(R.string.toast_change_password_success)
        assertEquals(AuthActivity::class.java.name, started().component?.className)
        assertFalse(User.isLoggedIn(ApplicationProvider.getApplicationContext()))
        // The old password must now fail and the new one succeed, which proves the change reached
        // the backend and not just the form.
        assertFalse(logsIn("ann@example.com", "secret1"))
        assertTrue(logsIn("ann@example.com", "secret2"))
    }

    @Test
    fun passwordFormRefusesShortUnmatchedOrWrongEntries() {
        openAccount()
        click(R.id.change_password)
        val form = screen(ChangePasswordFragment::class.java)
        // One submit produces all three client errors: an empty current password, a
        // three-character new password and a confirmation that differs.
        form.enter("", "abc", "abd")
        assertEquals(activity.getString(R.string.change_password_error_current_password_empty), form.error(R.id.current_password_frame))
        assertEquals(activity.getString(R.string.sign_up_error_invalid_password), form.error(R.id.new_password_frame))
        assertEquals(activity.getString(R.string.sign_up_error_invalid_confirm_password), form.error(R.id.confirm_password_frame))
        // With a valid new password its error clears, but the mismatched confirmation is still
        // flagged.
        form.enter("secret1", "secret2", "secret3")
        assertNull(form.error(R.id.new_password_frame))
        assertEquals(activity.getString(R.string.sign_up_error_invalid_confirm_password), form.error(R.id.confirm_password_frame))
        // No PUT was logged, so the invalid entries never left the device.
        assertFalse(backend.requests.any { it.startsWith("PUT") })

        // The current password is checked at the service.
        form.enter("wrong1", "secret2", "secret2")
        toast(R.string.toast_change_password_failed)
        // A failed change starts nothing, unlike a successful one, which starts AuthActivity.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(logsIn("ann@example.com", "secret1"))
    }

    @Test
    fun newPhoneIsVerifiedWithTheTextedCode() {
        openAccount()
        click(R.id.account_change_phone)
        val change = screen(ChangePhoneFragment::class.java)
        // Ten digits are typed without a country code; the number issued a code and stored later
        // is "+14165559876", with +1 in front.
        change.type(R.id.phone, "4165559876")
        change.click(R.id.update)
        val verify = screen(PhoneVerificationFragment::class.java)
        // Waits until the backend has issued a code for the normalised number, then types that
        // exact code.
        val code = await("code") { backend.codes["+14165559876"] }
        verify.type(R.id.verification_code, code)
        verify.click(R.id.verify)
        screen(AccountFragment::class.java)
        await("new phone shown") { text(R.id.phone).takeIf { it == "+14165559876" } }
        assertEquals("+14165559876", backend.users[userId]!!["sms"].asString)
    }

    @Test
    fun wrongOrShortCodeAndBadNumberAreRefused() {
        openAccount()
        click(R.id.account_change_phone)
        val change = screen(ChangePhoneFragment::class.java)
        // Too short to be a number, so it is refused on the form with no verification screen.
        change.type(R.id.phone, "12")
        change.click(R.id.update)
        assertEquals(activity.getString(R.string.toast_change_phone_failed_bad_number),
            change.shown<TextInputLayout>(R.id.phone_frame).error?.toString())
        change.type(R.id.phone, "4165559876")
        change.click(R.id.update)
        val verify = screen(PhoneVerificationFragment::class.java)
        val code = await("code") { backend.codes["+14165559876"] }
        val frame = verify.shown<TextInputLayout>(R.id.verification_code_frame)
        // A three-digit code is refused locally with the prompt to enter the code.
        verify.type(R.id.verification_code, "123")
        verify.click(R.id.verify)
        assertEquals(activity.getString(R.string.enter_verification_code), frame.error?.toString())
        // Picks a six-digit code that differs from the issued one: "000000" unless that is the
        // real code, in which case "111111".
        verify.type(R.id.verification_code, if (code == "000000") "111111" else "000000")
        verify.click(R.id.verify)
        // The wrong-code error arrives only after the backend answers, so it is awaited rather
        // than asserted.
        await("wrong code") { frame.error?.toString()?.takeIf { it == activity.getString(R.string.wrong_code) } }
        // The stored number stays the original one after the failures.
        assertEquals("+14165551234", backend.users[userId]!!["sms"].asString)
    }
}
