/*
 * Drives the older monitoring sign-up wizard for a safe, with the Robolectric activities running
 * against the test backend. primaryContact opens the wizard and saves the contact.
 * toMailingAddress saves the installation address and waits until the mailing page has fetched the
 * service again and filled its form. The tests then act on whichever activity screen holds. The
 * address pages share view ids, so each wait looks for something only the intended page shows. The
 * payment test moves screen between the wizard and the activities it starts, and has to set it
 * back by hand.
 */
package com.ralderio.android.app.old2

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralderio.android.R
import com.ralderio.android.app.alarmmonitor.MonitorAlarmActivity
import com.ralderio.android.backend.ProtectionHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import androidx.appcompat.app.AlertDialog

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "h2000dp")
class MonitoringTest : Old2TestBase() {

    /**
     * Fills the shown address form with the given first line and fixed Toronto details, then
     * proceeds. The installation and mailing pages use the same ids, so this fills whichever page
     * is in front.
     */
    private fun address(line1: String) {
        enter(R.id.address_line_1, line1)
        enter(R.id.address_city, "Toronto")
        enter(R.id.address_province, "Ontario")
        enter(R.id.address_postal, "M5H 1A1")
        enter(R.id.address_country, "Canada")
        tap(R.id.address_proceed)
    }

    /** Taps the picker field and chooses the item from the list that it opens, once the list holds it. */
    private fun pick(id: Int, item: String) {
        // Each round of wait taps the field again, so a fresh list dialog opens until one holds
        // the item, for example once a country's provinces have reloaded.
        val list = wait("$item to pick") {
            tap(id)
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            // A list without the item yields null, and its dialog is dismissed first so that the
            // next tap opens a new one rather than stacking on it.
            dialog.listView.takeIf { list -> (0 until list.count).any { list.adapter.getItem(it) == item } } ?: null.also { dialog.dismiss() }
        }
        // Clicks the item's first matching position in the list that wait returned.
        list.performItemClick(null, (0 until list.count).first { list.adapter.getItem(it) == item }, 0)
    }

    /** Opens the wizard for a new safe in the property and saves its primary contact; returns the hardware id. */
    private fun primaryContact(home: Int): Int {
        // addHardware returns the partition id, and the hardware id that the wizard needs is read
        // from that partition's record.
        val partition = backend.hardware.addHardware(home, "HUB6SAFE", "SER0001", "Main floor")
        val hardwareId = backend.hardware.partitions[partition]!!.get("hardware_id").asInt
        // The old status screen opens it for the safe.
        open(MonitorAlarmActivity.getIntent(context(), hardwareId))
        // The price line confirms that the wizard's first page has rendered before start is
        // tapped.
        showing("$19.99 per month")
        tap(R.id.monitor_start)

        enter(R.id.primary_contact_first_name, "Ann")
        enter(R.id.primary_contact_last_name, "Lee")
        enter(R.id.primary_contact_email, "ann@example.com")
        enter(R.id.primary_contact_phone, "4165551234")
        enter(R.id.primary_contact_passphrase, "swordfish")
        tap(R.id.primary_contact_proceed)
        // singleOrNull stays null when no contact or more than one contact is saved, so the wait
        // ends only on exactly one.
        wait("the contact saved") { old2.monitorContacts[hardwareId]?.singleOrNull() }
        return hardwareId
    }

    /** Saves the installation address with save(), then waits for the mailing page's form, filled from the service fetched again. */
    private fun toMailingAddress(hardwareId: Int, line1: String, save: () -> Unit) {
        val fetch = "GET ${ProtectionHost.MONITORING} /api/v1/monitoring_services/$hardwareId"
        // Fetches are counted before the save, so the later wait can tell the mailing page's own
        // fetch apart from earlier ones.
        val fetched = backend.requests.count { it == fetch }
        save()
        wait("the installation address saved") { old2.monitorAddresses[hardwareId]?.get("installation_address") }
        // Both pages use address_proceed, and its text changing to the proceed-to-payment label
        // marks the mailing page.
        wait("the mailing address page") { (see(R.id.address_proceed) as TextView).takeIf { it.text == screen.getString(R.string.alarm_monitor_proceed_payment) } }
        // The page fetches the service again and fills its form from the answer: type once that has come.
        wait("the mailing page's fetch") { backend.requests.count { it == fetch }.takeIf { it > fetched } }
        // Ten idle rounds with short sleeps let the callbacks for the fetched answer reach the
        // form before its field is read.
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        // The filled first line must equal the installation address, which shows the form took the
        // fetched service.
        wait("the form filled with the installation address") { (see(R.id.address_line_1) as TextView).takeIf { it.text.toString() == line1 } }
    }

    @Test
    fun pickingACountryReloadsItsProvinces() {
        signIn()
        val hardwareId = primaryContact(backend.property.addProperty(userId, "Home"))
        enter(R.id.address_line_1, "1 Main St")
        enter(R.id.address_city, "Buffalo")
        enter(R.id.address_postal, "14201")
        // Picking United States reloads the province list, and its first entry becomes the field's
        // value.
        pick(R.id.address_country, "United States")
        assertEquals("AL", (see(R.id.address_province) as TextView).text.toString())
        pick(R.id.address_province, "NY")
        // The installation address saves with NY in the United States, and the mailing page then
        // switches both pickers back to Canada.
        toMailingAddress(hardwareId, "1 Main St") { tap(R.id.address_proceed) }
        pick(R.id.address_country, "Canada")
        pick(R.id.address_province, "QC")
        tap(R.id.address_proceed)
        // Waits until the saved record also has mailing_address, not only the installation
        // address.
        val addresses = wait("the mailing address saved") { old2.monitorAddresses[hardwareId]?.takeIf { it.has("mailing_address") } }
        // Formats a saved address as province and country, for example "NY, United States".
        fun saved(kind: String) = addresses.getAsJsonObject(kind).let { "${it.get("province").asString}, ${it.get("country").asString}" }
        assertEquals("NY, United States", saved("installation_address"))
        assertEquals("QC, Canada", saved("mailing_address"))
    }

    @Test
    fun aRefusedInstallationAddressHidesTheProgressAndSaysTryAgain() {
        signIn()
        primaryContact(backend.property.addProperty(userId, "Home"))
        // From here on, the backend refuses address saves.
        old2.addressesRefused = true
        address("1 King St W")
        wait("the refusal") { ShadowToast.getTextOfLatestToast()?.takeIf { it == screen.getString(R.string.toast_try_again) } }
        // After the refusal the progress view must be hidden again.
        assertFalse(screen.findViewById<View>(R.id.address_progress).isShown)
    }

    @Test
    fun activationSavesEachStepANewCardGetsNoStripeTokenThenTheChargeIsDeclined() {
        signIn()
        val home = backend.property.addProperty(userId, "Home")
        // One card is on file, so the payment list has a row at position 0 and the count of
        // sources starts at one.
        old2.addCard(userId, "Visa", "4242")
        val hardwareId = primaryContact(home)
        // Kept because screen is reassigned to each activity that is opened, and must later be set
        // back to the wizard.
        val wizard = screen
        toMailingAddress(hardwareId, "1 King St W") { address("1 King St W") }
        // Fills the mailing page's form with a first line that differs from the installation
        // address.
        address("PO Box 7")
        val mailing = wait("the mailing address saved") { old2.monitorAddresses[hardwareId]?.get("mailing_address") }
        assertEquals("PO Box 7", mailing.asJsonObject.get("address").asString)

        val methods = see(R.id.payment_method_list) as RecyclerView
        wait("the card listed") { methods.findViewHolderForAdapterPosition(0) }
        // A new card: the widget's own checks, then Stripe's token, which is not answered here.
        (showing(screen.getString(R.string.add_card_title)).parent as View).performClick()
        // Opens the card screen that the tap started.
        follow()
        // Types each field a key at a time so the card widget formats and checks it, then saves.
        fun card(number: String, expiry: String, cvc: String) {
            key(com.stripe.android.R.id.et_add_source_card_number_ml, number)
            key(com.stripe.android.R.id.et_add_source_expiry_ml, expiry)
            key(com.stripe.android.R.id.et_add_source_cvc_ml, cvc)
            tap(R.id.credit_card_save)
        }
        // Returns the error text the widget set on the layout, or null if there is none.
        fun error(layout: Int) = (see(layout) as TextInputLayout).error?.toString()
        // The widget itself rejects each bad entry with its own error string.
        card("4242424242424241", "1230", "123")
        assertEquals(screen.getString(com.stripe.android.R.string.invalid_card_number), error(com.stripe.android.R.id.tl_add_source_card_number_ml))
        card("4242424242424242", "0120", "123")
        assertEquals(screen.getString(com.stripe.android.R.string.invalid_expiry_year), error(com.stripe.android.R.id.tl_add_source_expiry_ml))
        card("4242424242424242", "1230", "1")
        assertEquals(screen.getString(com.stripe.android.R.string.invalid_cvc), error(com.stripe.android.R.id.tl_add_source_cvc_ml))
        // No rejected entry showed the progress view.
        assertFalse(screen.findViewById<View>(R.id.credit_card_save_progress).isShown)
        card("4242424242424242", "1230", "123")
        // Save shows the progress at once; the token's failure may come back before the looper
        // next runs, so the screen is read here, not waited on.
        assertTrue(screen.findViewById<View>(R.id.credit_card_save_progress).isShown)
        // The progress view hides once the token request fails.
        wait("the token's failure") { screen.findViewById<View>(R.id.credit_card_save_progress).takeIf { !it.isShown } }
        // The failure leaves the card screen open, and no new source is stored.
        assertFalse(screen.isFinishing)
        assertEquals(1, old2.sources[userId]!!.size)
        // Back returns to the wizard, which screen must name again for the helpers.
        screen.onBackPressed()
        screen = wizard
        // Pays with the card already on file.
        methods.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        tap(R.id.payment_method_pay_now)
        // The wizard starts the terms screen for a result.
        val terms = wait("the terms") { shadowOf(wizard).nextStartedActivityForResult }
        open(terms.intent)
        tap(R.id.eula_agree_button)
        // Agreeing sets RESULT_OK on the terms activity.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The two activities were built apart, so the result is delivered to the wizard by hand.
        shadowOf(wizard).receiveResult(terms.intent, Activity.RESULT_OK, null)
        screen = wizard
        // The declined charge leads to the payment error page.
        see(R.id.payment_error_done)
        assertTrue(backend.requests.contains("POST monitoring.vendor.example /api/v1/charges"))
        // After the declined charge, the monitoring service for the home is still inactive.
        assertEquals("inactive", backend.hosts.filterIsInstance<com.ralderio.android.backend.ProtectionHost>().single().monitor(home).get("status").asString)
    }
}
