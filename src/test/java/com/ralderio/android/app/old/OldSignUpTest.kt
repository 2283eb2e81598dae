/*
 * Fills the sign-up form, then follows the phone verification screen it starts through a wrong SMS
 * code and then the right one. The new account is read straight from backend.users. The same JSON
 * object is checked again at the end, so the verification must update that record in place for the
 * last check to pass.
 */
package com.ralderio.android.app.old

import android.os.Looper
import android.widget.CheckBox
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralderio.android.R
import com.ralderio.android.app.PhoneVerificationActivity
import com.ralderio.android.app.SignUpActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The old sign-up creates the account; its SMS code is refused when wrong and accepted when right. */
@RunWith(AndroidJUnit4::class)
class OldSignUpTest : OldTestBase() {

    @Test
    fun signUpCreatesTheAccountAndVerifiesThePhone() {
        open(SignUpActivity::class.java)
        type(R.id.first_name, "Ann")
        type(R.id.last_name, "Lee")
        type(R.id.dob, "1990-01-01")
        type(R.id.email, "ann@example.com")
        type(R.id.phone, "+14165551234")
        type(R.id.password, " secret1 ")
        type(R.id.confirm_password, " secret1 ")
        (view(R.id.eula_checkbox) as CheckBox).isChecked = true
        click(R.id.signup_continue)
        val verify = started(PhoneVerificationActivity::class.java)
        // `single()` fails if sign-up created no account or more than one.
        val user = backend.users.values.single()
        assertEquals("ann@example.com", user.get("username").asString)
        assertEquals("Ann", user.get("firstname").asString)

        open(PhoneVerificationActivity::class.java, verify)
        // a new code can be asked for once the count-down is over
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(101))
        click(R.id.count_down)
        val code = await("SMS code") { backend.codes["+14165551234"] }
        // Types whichever of two codes differs from the one sent, so the first attempt is wrong in
        // every case.
        type(R.id.code, if (code == "000000") "111111" else "000000")
        click(R.id.verify)
        toast(R.string.toast_phone_verification_failed)

        type(R.id.code, code)
        click(R.id.verify)
        // A correct code is seen as the verification screen finishing.
        await("verified") { activity.isFinishing.takeIf { it } }
        assertTrue(user.get("verified").asBoolean)
    }
}
