/*
 * Drives the appointment, payment, payment method and Android Pay screens from their launch
 * intents, with cards and appointments seeded through old2. The first test books a service, then
 * sets the booked record's status in place before paying for it. The second deletes cards down to
 * one and runs Stripe's card checks. The third only reads what the payment screen shows. Checks
 * rely on what backend and old2 recorded as well as on screen text.
 */
package com.ralderio.android.app.old2

import android.app.Activity
import android.view.View
import android.widget.DatePicker
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralderio.android.R
import com.ralderio.android.app.AndroidPayActivity
import com.ralderio.android.app.AppointmentActivity
import com.ralderio.android.app.EditPaymentActivity
import com.ralderio.android.app.PaymentActivity
import com.stripe.android.view.StripeEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.OffsetDateTime
import java.util.Calendar

@RunWith(AndroidJUnit4::class)
class HomeServiceTest : Old2TestBase() {

    @Test
    fun bookAServiceThenItsChargeIsDeclined() {
        signIn()
        old2.addCard(userId, "Visa", "4242")
        open(AppointmentActivity.getLaunchIntent(context(), AppointmentActivity.Mode.NEW, -1))
        tap(R.id.appointment_service)
        // The service dialog needs a choice and then its OK before the date field can be used.
        inDialog(R.id.lawn_cutting).performClick()
        inDialog(R.id.ok).performClick()
        tap(R.id.appointment_date_time)
        // Tomorrow keeps the start in the future, which the check on start_datetime below relies
        // on.
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        (inDialog(R.id.date_picker) as DatePicker).updateDate(tomorrow[Calendar.YEAR], tomorrow[Calendar.MONTH], tomorrow[Calendar.DAY_OF_MONTH])
        // Two OK clicks: one for the date picker dialog and one for the dialog shown after it.
        inDialog(R.id.ok).performClick()
        inDialog(R.id.ok).performClick()
        showing("Lawn cutting")
        tap(R.id.save)
        wait("the booking saved") { screen.takeIf { it.isFinishing } }
        // After saving, the booking screen must finish with RESULT_OK for its caller.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val booked = old2.appointments.values.single()
        assertEquals("lawn_cutting", booked.get("service_type").asString)
        assertTrue(OffsetDateTime.parse(booked.get("start_datetime").asString).isAfter(OffsetDateTime.now()))

        // The provider accepts it; the user pays with the kept card, and billing declines.
        booked.addProperty("status", "accepted")
        // The stored record was marked accepted just above, before the payment screen reads it by
        // id.
        open(PaymentActivity.getLaunchIntent(context(), booked.get("id").asInt))
        showing("Service: Lawn cutting")
        showing("Amount: $45.00")
        showing("****4242")
        tap(R.id.pay)
        wait("the decline") { ShadowToast.getTextOfLatestToast()?.takeIf { it == "Please try again" } }
        // The charge request must have gone out for this appointment id, even though billing
        // declined it.
        assertTrue(backend.requests.contains("POST apis.production.vendor-cluster.example /api/v1/appointments/${booked.get("id").asInt}/charges"))
        // A declined charge leaves the stored status as accepted.
        assertEquals("accepted", booked.get("status").asString)
    }

    @Test
    fun paymentMethodsAreDeletedButNotTheLastAndANewCardGetsNoStripeToken() {
        signIn()
        old2.addCard(userId, "Visa", "4242")
        old2.addCard(userId, "MasterCard", "4444")
        open(EditPaymentActivity.getLaunchIntent(context(), userId))
        val list = see(R.id.list_view) as RecyclerView
        // Waits until both the adapter and the laid-out rows count two, so `getChildAt(0)` below
        // is a real row. If the wait times out, its message shows both counts.
        wait("two cards, not ${list.adapter?.itemCount} and ${list.childCount} shown") { list.takeIf { it.adapter?.itemCount == 2 && it.childCount == 2 } }
        list.getChildAt(0).performClick()
        (wait("the delete prompt") { ShadowDialog.getLatestDialog() as? AlertDialog }).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Both the list and old2's kept sources must drop to one card.
        wait("one card left") { list.takeIf { it.adapter?.itemCount == 1 && old2.sources[userId]!!.size == 1 } }
        // Reset so the next latest dialog can only be the refusal, not the delete prompt.
        ShadowDialog.reset()
        list.getChildAt(0).performClick()
        val refusal = wait("the refusal") {
            ShadowDialog.getLatestDialog()?.findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString()
        }
        assertEquals("You need at least one payment method.", refusal)
        // Dismissed so the add screen opened next has no dialog on top.
        ShadowDialog.getLatestDialog().dismiss()

        // A new card: Stripe's own checks keep the add item off; a good card goes to Stripe for its
        // token, which is not answered here, and the screen shows that.
        tap(R.id.fab)
        follow()
        enter(R.id.name, "Ann Lee")
        enter(R.id.address1, "1 King St W")
        enter(R.id.city, "Toronto")
        enter(R.id.province, "Ontario")
        enter(R.id.postal_code, "M5H 1A1")
        enter(R.id.country, "Canada")
        val add = see(R.id.add)
        // Types the number, expiry and CVC into Stripe's three fields in turn.
        fun card(number: String, expiry: String, cvc: String) {
            key(com.stripe.android.R.id.et_card_number, number)
            key(com.stripe.android.R.id.et_expiry_date, expiry)
            key(com.stripe.android.R.id.et_cvc_number, cvc)
        }
        // A one-digit CVC alone keeps add disabled.
        card("4242424242424242", "1230", "1")
        assertFalse(add.isEnabled)
        // A number that fails Stripe's check flags the number field and keeps add disabled.
        card("4242424242424241", "1230", "123")
        assertTrue((see(com.stripe.android.R.id.et_card_number) as StripeEditText).shouldShowError)
        assertFalse(add.isEnabled)
        // An expiry already past flags the expiry field.
        card("4242424242424242", "0120", "123")
        assertTrue((see(com.stripe.android.R.id.et_expiry_date) as StripeEditText).shouldShowError)
        assertFalse(add.isEnabled)
        // Only with all three fields valid is add enabled.
        card("4242424242424242", "1230", "123")
        assertTrue(add.isEnabled)
        add.performClick()
        // Read at once: the token's failure may hide the loading view before the looper next runs.
        assertTrue(screen.findViewById<View>(R.id.loading_view).isShown)
        wait("the token's failure") { screen.findViewById<View>(R.id.loading_view).takeIf { !it.isShown } }
        // The failure toast names Stripe's token request. The screen stays open, and old2 still
        // holds one card because no source was added.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("https://api.stripe.com/v1/tokens"))
        assertFalse(screen.isFinishing)
        assertEquals(1, old2.sources[userId]!!.size)
    }

    @Test
    fun androidPayShowsTheAppointment() {
        signIn()
        val id = old2.addAppointment(userId, "snow_removal", OffsetDateTime.now().plusDays(2).toString(), "accepted")
        open(android.content.Intent(context(), AndroidPayActivity::class.java).putExtra(AndroidPayActivity.EXTRA_APPOINTMENT_ID, id))
        showing("Service: Snow removal")
        showing("Amount: $60.00")
    }
}
