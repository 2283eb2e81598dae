/*
 * Shares the owner's referral code in three ways: email, SMS and a chooser. Each tap's started
 * intent is checked for the same message body, built from the owner's first name and the code held
 * by the settings host.
 */
package com.ralderio.android.app.referral

import android.content.Intent
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralderio.android.R
import com.ralderio.android.app.setting.SettingsTestBase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ReferralTest : SettingsTestBase() {

    @Test
    fun referralCodeIsSharedByEmailSmsOrTheChooser() {
        val owner = signIn()
        // The first name set here is what appears in the message body.
        backend.users[owner]!!.addProperty("firstname", "Ann")
        val propertyId = backend.property.addProperty(owner, "Home")
        backend.hardware.addHardware(propertyId, "HUB6SAFE", "SN1", "Safe")
        openMore()
        click(R.id.invite_friends)
        val referral = screen(ReferralFragment::class.java)

        referral.click(R.id.referral_email)
        val email = started()
        val code = settings.referralCodes[owner]!!
        val body = "Hi, Ann invites you to try the app. Use code $code when you sign up."
        assertEquals(Intent.ACTION_SENDTO, email.action)
        // A bare mailto: leaves the recipient for the user to enter.
        assertEquals("mailto:", email.dataString)
        assertEquals(body, email.getStringExtra(Intent.EXTRA_TEXT))

        referral.click(R.id.referral_sms)
        val sms = started()
        assertEquals("smsto:", sms.dataString)
        // The SMS intent carries the text in its sms_body extra rather than EXTRA_TEXT.
        assertEquals(body, sms.getStringExtra("sms_body"))

        referral.click(R.id.referral_more)
        // The third option starts a chooser, and its EXTRA_INTENT holds the ACTION_SEND intent
        // with the same text.
        val share = started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(body, share.getStringExtra(Intent.EXTRA_TEXT))
    }
}
