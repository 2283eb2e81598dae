/*
 * Covers adding a card from the card chooser. One test saves a valid card whose charge fails, then
 * finds that card listed again. The other walks the form's checks one field at a time through
 * fill, which retypes every field and presses pay on each call. The asserts read the fake host's
 * payment methods and subscriptions to confirm what was, or was not, saved.
 */
package com.ralderio.android.app.protection

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralderio.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class AddCreditCardTest : ProtectionTestBase() {

    private fun fill(number: String, expiry: String, cvc: String) {
        type(R.id.cardHolderName, "Ann Smith")
        type(R.id.cardNumber, number)
        type(R.id.expiry, expiry)
        type(R.id.cvv, cvc)
        click(R.id.payNow)
    }

    @Test
    fun aNewCardIsKeptAndListedButTheChargeIsDeclined() {
        owner()
        openProtection()
        click(R.id.learn_more)
        screen(ChooseCreditCardFragment::class.java)
        view(R.id.pleaseAddNewCard)
        click(R.id.addNewCard)
        screen(AddCreditCardFragment::class.java)
        // The card passes the form's checks and is saved, but the charge fails, as it does in
        // ChooseCreditCardTest until protection.paid is set. So no subscription is recorded.
        fill("5555555555554444", "12/30", "123")
        shows(activity.getString(R.string.payment_error_message))
        val card = protection.paymentMethods.single().getAsJsonObject("card")
        assertEquals("4444", card.get("last4").asString)
        // The two-digit year 30 in the expiry "12/30" is stored as 2030.
        assertEquals(2030, card.get("exp_year").asInt)
        assertTrue(protection.subscriptions.isEmpty())

        // Three back presses leave the form and the chooser to reach the premium button again.
        repeat(3) { activity.onBackPressed() }
        click(R.id.premium)
        screen(CallCenterFragment::class.java)
        click(R.id.learn_more)
        // The saved card is now listed, masked down to its last four digits.
        shows("•••• •••• •••• 4444")
    }

    @Test
    fun stripesCardChecksRefuseABadNumberDateOrCode() {
        owner()
        openProtection()
        click(R.id.learn_more)
        click(R.id.addNewCard)
        screen(AddCreditCardFragment::class.java)
        // With every field empty, pressing pay reports the holder name first.
        click(R.id.payNow)
        assertEquals(activity.getString(R.string.card_holder_name_empty), error(R.id.cardHolderName))
        // This number differs from the valid one used later only in its last digit, and it is
        // refused.
        fill("4242424242424241", "12/30", "123")
        assertEquals(activity.getString(R.string.card_number_error), error(R.id.cardNumber))
        // The valid number clears its error. The expiry 01/20 lies in the past and is refused.
        fill("4242424242424242", "01/20", "123")
        assertNull(error(R.id.cardNumber))
        assertEquals(activity.getString(R.string.invalid_expiry), error(R.id.expiry))
        // A one-digit code is refused, and no card has been stored by the end.
        fill("4242424242424242", "12/30", "1")
        assertEquals(activity.getString(R.string.invalid_cvv), error(R.id.cvv))
        assertTrue(protection.paymentMethods.isEmpty())
    }
}
