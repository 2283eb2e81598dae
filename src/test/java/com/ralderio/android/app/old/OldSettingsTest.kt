/*
 * Walks from the main screen's More tab into the account, notification preference and referral
 * screens. Each of these screens is launched by the main screen, so `started()` takes its intent
 * and `open()` runs it. Checks then read what the screen shows, or what the matching host in
 * backend.hosts kept under userId.
 */
package com.ralderio.android.app.old

import android.content.Intent
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralderio.android.R
import com.ralderio.android.app.AccountActivity
import com.ralderio.android.app.MainActivity
import com.ralderio.android.app.PushPreferenceActivity
import com.ralderio.android.app.ReferralActivity
import com.ralderio.android.backend.SettingsHost
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import com.ralderio.android.backend.OldHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The old settings tab: the account shows the profile kept at the backend; notification preferences are saved; the referral code is shared. */
@RunWith(AndroidJUnit4::class)
class OldSettingsTest : OldTestBase() {

    @Test
    fun theMoreTabOpensTheAccount() {
        signIn(email = "ann@example.com")
        open(MainActivity::class.java)
        click(R.id.more)
        click(R.id.account)
        open(AccountActivity::class.java, started(AccountActivity::class.java))
        // The email appears only after the profile loads, so the wait compares the text rather
        // than just finding the view.
        await("email") { (view(R.id.account_email) as TextView).text.toString().takeIf { it == "ann@example.com" } }
    }

    @Test
    fun theNotificationPreferencesAreSavedAtTheBackend() {
        signIn()
        open(MainActivity::class.java)
        click(R.id.more)
        click(R.id.notification)
        open(PushPreferenceActivity::class.java, started(PushPreferenceActivity::class.java))
        // Waits until the email preference loads as checked, so the click below turns it off
        // rather than on.
        await("preferences") { (view(R.id.pushpref_email) as CheckedTextView).isChecked.takeIf { it } }
        click(R.id.pushpref_email)
        // Clicking critical sets the level saved as "Critical". Push is never clicked, so it is
        // expected to stay true.
        click(R.id.pushpref_critical)
        click(R.id.push_pref_done)
        toast(R.string.pushpref_updated)
        // The saved preferences are keyed by user id on the first OldHost. A missing entry fails
        // at the `!!` at once.
        val saved = backend.hosts.filterIsInstance<OldHost>().first().pushPreferences[userId]!!
        assertEquals(false, saved.get("email").asBoolean)
        assertEquals(true, saved.get("push").asBoolean)
        assertEquals("Critical", saved.get("level").asString)
    }

    @Test
    fun theReferralCodeIsShared() {
        signIn()
        open(MainActivity::class.java)
        click(R.id.more)
        click(R.id.invite_friends)
        open(ReferralActivity::class.java, started(ReferralActivity::class.java))
        click(R.id.referral_more)
        // The share button must start a chooser. The text of the intent it wraps must contain the
        // code that SettingsHost issued for this user.
        val chooser = await("share") { shadowOf(activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER } }
        val code = backend.hosts.filterIsInstance<SettingsHost>().first().referralCodes[userId]!!
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains(code))
    }
}
