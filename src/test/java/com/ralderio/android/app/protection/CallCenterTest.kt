/*
 * Checks the call center card on the protection hub in its two states. Without a subscription it
 * shows the dealer and a learn more link that leads to payment. With a paid subscription it shows
 * the end date and links to the account, contacts and zones forms. Back returns to the hub between
 * the link checks.
 */
package com.ralderio.android.app.protection

import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralderio.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class CallCenterTest : ProtectionTestBase() {

    @Test
    fun theCardShowsTheDealerAndLeadsToPayment() {
        owner()
        // The dealer's name and email set on the host must appear on the card.
        protection.setDealer(propertyId, "Acme Alarm Co", "desk@acme.example", "+14165550000", "")
        openProtection()
        shows("Acme Alarm Co")
        shows("desk@acme.example")
        shows(activity.getString(R.string.pro6_monitoring_service))
        assertEquals(activity.getString(R.string.learn_more), text(R.id.learn_more))
        // Without a subscription the account link is hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.updateAccount).visibility)
        click(R.id.learn_more)
        screen(ChooseCreditCardFragment::class.java)
    }

    @Test
    fun aPaidSubscriptionShowsItsEndAndTheUpdateLinks() {
        owner()
        protection.activate(propertyId, "2027-06-30")
        openProtection()
        // The end date passed to activate is formatted into the card's subscription message.
        shows(activity.getString(R.string.subscription_ends_on, "2027-06-30"))
        // Once subscribed, the learn more link is hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.learn_more).visibility)
        click(R.id.updateAccount)
        screen(AccountFragment::class.java)
        activity.onBackPressed()
        click(R.id.updateContacts)
        screen(ContactsFragment::class.java)
        activity.onBackPressed()
        click(R.id.update_zones)
        screen(ZonesFragment::class.java)
    }
}
