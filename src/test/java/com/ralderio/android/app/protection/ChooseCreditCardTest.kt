/*
 * Pays for monitoring with a saved card. The same pay press is declined while the host's paid flag
 * is unset and succeeds once it is set. Success records a subscription for the chosen card and
 * month count.
 */
package com.ralderio.android.app.protection

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralderio.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ChooseCreditCardTest : ProtectionTestBase() {

    @Test
    fun aSavedCardPaysForTheMonthsChosenOnceBillingIsPaid() {
        owner()
        val card = protection.addPaymentMethod(propertyId, "4242424242424242", 4, 2030)
        openProtection()
        click(R.id.learn_more)
        screen(ChooseCreditCardFragment::class.java)
        shows("•••• •••• •••• 4242")
        // From a start of 1, three plus taps reach 4 and one minus tap returns to 3.
        repeat(3) { shows("+").performClick() }
        shows("−").performClick()
        assertEquals("3", text(R.id.months))
        click(R.id.payNow)
        // While protection.paid is unset the charge fails and no subscription is recorded.
        shows(activity.getString(R.string.payment_error_message))
        assertTrue(protection.subscriptions.isEmpty())

        protection.paid = true
        click(R.id.payNow)
        screen(AccountFragment::class.java)
        val subscription = protection.subscriptions.single()
        assertEquals(card.get("id").asString, subscription.get("payment_method_id").asString)
        // The subscription records the saved card's id and a duration of 3 months.
        assertEquals(3, subscription.get("duration").asInt)
    }
}
