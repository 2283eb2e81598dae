/*
 * Checks the More tab for an owner with a property and a safe. The tab shows the company's
 * website, phone, e-mail and hours, and "English" as the language. Each of six links opens its
 * screen and returns to More on Back. Signing out, once confirmed, starts AuthActivity and leaves
 * the user logged out.
 */
package com.ralderio.android.app.setting

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralderio.android.R
import com.ralderio.android.User
import com.ralderio.android.app.account.AccountFragment
import com.ralderio.android.app.auth.AuthActivity
import com.ralderio.android.app.language.LanguageFragment
import com.ralderio.android.app.notification.NotificationFragment
import com.ralderio.android.app.referral.ReferralFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

@RunWith(AndroidJUnit4::class)
class MoreTest : SettingsTestBase() {

    @Test
    fun moreTabShowsTheCompanyAndItsLinksAndSignsOut() {
        val owner = signIn()
        val propertyId = backend.property.addProperty(owner, "Home")
        // Because the owner already has a property, openMore does not add its default "Home".
        backend.hardware.addHardware(propertyId, "HUB6SAFE", "SN1", "Safe")
        openMore()
        shows("https://www.example.com")
        shows("1-800-555-0100")
        shows("support@example.com")
        shows("Monday to Friday, 9 am to 5 pm")
        shows("English")

        val links = listOf(
            R.id.account to AccountFragment::class.java,
            R.id.language to LanguageFragment::class.java,
            R.id.notification to NotificationFragment::class.java,
            R.id.invite_friends to ReferralFragment::class.java,
            R.id.device to PropertiesFragment::class.java,
            R.id.contact_us to ContactUsFragment::class.java)
        // The list order sets the click order, and each pass waits for More again so the next
        // click lands on the tab.
        for ((link, target) in links) {
            click(link)
            screen(target)
            back()
            screen(MoreFragment::class.java)
        }

        click(R.id.sign_out)
        // The cast gives null, so waiting goes on, until the latest dialog is a showing AppCompat
        // AlertDialog.
        val dialog = await("sign-out dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(AuthActivity::class.java.name, started().component?.className)
        assertFalse(User.isLoggedIn(ApplicationProvider.getApplicationContext()))
    }
}
