/*
 * Checks the guard card, which is the hub pager's second page. Without a guard subscription the
 * card offers sign up. A subscriber's card opens each guard setting. Each visit goes back to the
 * hub, and turnToGuard then finds the card again, and its buttons are awaited until shown before
 * they are tapped.
 */
package com.ralderio.android.app.protection

import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralderio.android.R
import com.ralderio.android.app.home.guard.GuardAddressFragment
import com.ralderio.android.app.home.guard.GuardBannerFragment
import com.ralderio.android.app.home.guard.contact.GuardContactFragment
import com.ralderio.android.app.home.guard.payment.GuardPaymentFragment
import com.ralderio.android.app.home.guard.preference.GroundingDurationFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class GuardCardTest : ProtectionTestBase() {

    private fun guardCard(): GuardFragment {
        val hub = openProtection()
        // The second page appears only when the host covers the property, so this waits for two
        // pages before showing page 1 without animation.
        await("guard page") { hub.mPages.adapter!!.itemCount.takeIf { it == 2 } }
        hub.mPages.setCurrentItem(1, false)
        return guardPage(hub)
    }

    /**
     * Polls until the button is shown, so a tap never lands on a view that is still hidden.
     */
    private fun GuardFragment.button(id: Int): View = await("guard card button") {
        requireView().findViewById<View>(id).takeIf { it.isShown }
    }

    @Test
    fun withoutASubscriptionTheCardOffersSignUp() {
        owner()
        protection.guard.cover(propertyId)
        val card = guardCard()
        // Without a subscription the payment link is gone, and learn more opens the guard banners.
        assertEquals(View.GONE, card.requireView().findViewById<View>(R.id.update_payment).visibility)
        card.button(R.id.learn_more).performClick()
        screen(GuardBannerFragment::class.java)
    }

    @Test
    fun aSubscriberReachesEachGuardSetting() {
        owner()
        protection.guard.cover(propertyId)
        protection.guard.subscribe(propertyId)
        var card = guardCard()
        card.button(R.id.update_payment).performClick()
        screen(GuardPaymentFragment::class.java)
        activity.onBackPressed()
        // After going back, the card is looked up again through the hub instead of reusing the
        // earlier fragment.
        card = turnToGuard(screen(ProtectionFragment::class.java))
        card.button(R.id.updateContacts).performClick()
        screen(GuardContactFragment::class.java)
        activity.onBackPressed()
        card = turnToGuard(screen(ProtectionFragment::class.java))
        card.button(R.id.update_preference).performClick()
        screen(GroundingDurationFragment::class.java)
        activity.onBackPressed()
        card = turnToGuard(screen(ProtectionFragment::class.java))
        card.button(R.id.updateAccount).performClick()
        screen(GuardAddressFragment::class.java)
        // A learn_more view that is missing or not shown both count as GONE here.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.learn_more)?.takeIf { it.isShown }?.visibility ?: View.GONE)
    }
}
