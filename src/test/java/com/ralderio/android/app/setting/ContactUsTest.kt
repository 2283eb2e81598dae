/*
 * Opens Contact Us from the More tab and clicks its three links in turn, reading each intent they
 * start. The website opens as a view of its URL, the call link as a dial of a tel: number, and the
 * e-mail link as a chooser that wraps a mailto send.
 */
package com.ralderio.android.app.setting

import android.content.Intent
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralderio.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ContactUsTest : SettingsTestBase() {

    @Test
    fun websiteDialAndEmailEachStartTheirIntent() {
        openMore()
        click(R.id.contact_us)
        screen(ContactUsFragment::class.java)

        click(R.id.contact_us_open_website)
        started().let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals("https://www.example.com", it.dataString)
        }
        click(R.id.contact_us_call)
        started().let {
            assertEquals(Intent.ACTION_DIAL, it.action)
            assertEquals("tel:18005550100", it.dataString)
        }
        click(R.id.contact_us_email)
        started().let {
            assertEquals(Intent.ACTION_CHOOSER, it.action)
            // The chooser carries the actual mailto intent as its EXTRA_INTENT extra.
            val email = it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_SENDTO, email.action)
            assertEquals("mailto", email.data!!.scheme)
            assertEquals("support@example.com", email.data!!.schemeSpecificPart)
        }
    }
}
