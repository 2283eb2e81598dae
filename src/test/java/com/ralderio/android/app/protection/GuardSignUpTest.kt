/*
 * Runs the guard sign-up flow from the hub's guard card. It moves through the banners, the terms,
 * the address, the contacts, the monthly plan, payment and the dispatch and grounding preferences.
 * Then it checks what the fake guard and property hosts stored. tap reaches views through a
 * fragment's own view, including those a dialog holds, while click works on the activity.
 * registerFrom and toAddressForm bring each test to the address form once the address has loaded.
 * Other tests cover the back path from the plan and the empty-field checks.
 */
package com.ralderio.android.app.protection

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralderio.android.R
import com.ralderio.android.app.home.guard.GuardAddressFragment
import com.ralderio.android.app.home.guard.GuardBannerFragment
import com.ralderio.android.app.home.guard.GuardMonthlyPlanFragment
import com.ralderio.android.app.home.guard.TermsFragment
import com.ralderio.android.app.home.guard.contact.GuardContactFragment
import com.ralderio.android.app.home.guard.payment.GuardPaymentFragment
import com.ralderio.android.app.home.guard.preference.AutoDispatchFragment
import com.ralderio.android.app.home.guard.preference.GroundingDurationFragment
import com.ralderio.android.app.home.guard.preference.GroundingPriceFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class GuardSignUpTest : ProtectionTestBase() {

    /** A view of the fragment's own (a dialog's views are not in the activity's window). */
    private fun Fragment.tap(id: Int) = await("view ${resources.getResourceEntryName(id)}") {
        requireView().findViewById<View>(id)?.takeIf { it.isShown }
    }.performClick()

    /**
     * Polls the guard contacts list until a holder is bound at the position.
     */
    private fun contactRow(position: Int): View = await("contact row $position") {
        screen(GuardContactFragment::class.java).mContacts.findViewHolderForAdapterPosition(position)?.itemView
    }

    private fun fillContact(position: Int, name: String, phone: String) {
        await("contact form $position") { contactRow(position).findViewById<EditText>(R.id.owners_name) }
        contactRow(position).findViewById<EditText>(R.id.owners_name).setText(name)
        contactRow(position).findViewById<EditText>(R.id.phone_number).setText(phone)
    }

    fun openGuard(): GuardFragment = turnToGuard(openProtection())

    /** Turns the banners to the last, registers and accepts the terms: the address form, once the property's address has loaded. */
    private fun registerFrom(banners: GuardBannerFragment) {
        // The register group is hidden on the first banner, as the test below asserts, so the
        // pager jumps to the last page before register is tapped.
        banners.mBanners.setCurrentItem(banners.mBanners.adapter!!.itemCount - 1, false)
        click(R.id.register)
        // The accept button is found through the terms fragment's own view, so tap is used instead
        // of click.
        screen(TermsFragment::class.java).tap(R.id.accept)
        screen(GuardAddressFragment::class.java)
        shows("1 Main Street")
        // The shown address marks the end of loading, and settle lets the form finish before
        // fields are typed.
        settle(1_500)
    }

    @Test
    fun anOwnerSignsUpForGuardsStepByStep() {
        owner()
        protection.guard.cover(propertyId)
        // A saved card lets the payment step list it and register with it.
        protection.addPaymentMethod(propertyId, "4242424242424242", 4, 2030)
        openGuard().tap(R.id.learn_more)

        val banners = screen(GuardBannerFragment::class.java)
        assertFalse(banners.mRegisterGroup.visibility == View.VISIBLE)
        registerFrom(banners)
        type(R.id.addressLine2, "4B")
        click(R.id.continue_)

        screen(GuardContactFragment::class.java)
        fillContact(0, "Bob", "4165550101")
        // The add button in row 0 creates row 1.
        contactRow(0).findViewById<View>(R.id.add_contact).performClick()
        fillContact(1, "Carol", "4165550102")
        // The list scrolls to its last item so that its continue button is bound before it is
        // clicked.
        screen(GuardContactFragment::class.java).mContacts.let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        click(R.id.button)

        screen(GuardMonthlyPlanFragment::class.java)
        click(R.id.continue_)
        screen(GuardPaymentFragment::class.java)
        shows("•••• •••• •••• 4242")
        click(R.id.register)
        screen(AutoDispatchFragment::class.java)
        // Choosing the 10-minute option is stored as an auto_dispatch value of 10.
        click(R.id.dispatch_in_10_minutes)
        click(R.id.save)
        screen(GroundingPriceFragment::class.java)
        click(R.id.got_it)

        screen(GroundingDurationFragment::class.java)
        click(R.id.call_911)
        // These choices are stored as call_911 true and a grounding_duration of 15, both checked
        // below.
        click(R.id.ground_unless_i_advice)
        click(R.id.save)
        // The first save sends the subscriber PUT, which is declined while paid is unset, so the
        // duration screen stays open. Setting paid and saving again completes the registration.
        await("declined registration") { backend.requests.firstOrNull { it.startsWith("PUT guard.vendor.example /api/v1/subscribers/") } }
        screen(GroundingDurationFragment::class.java)
        protection.paid = true
        click(R.id.save)

        // A completed save returns to the hub, and the card there now offers the payment link.
        val card = turnToGuard(screen(ProtectionFragment::class.java))
        card.tap(R.id.update_payment)
        screen(GuardPaymentFragment::class.java)
        assertEquals("active", protection.guard.subscribers.getValue(propertyId).get("status").asString)
        val preference = protection.guard.preferences.getValue(propertyId)
        assertTrue(preference.get("call_911").asBoolean)
        assertEquals(10, preference.get("auto_dispatch").asInt)
        assertEquals(15, preference.get("grounding_duration").asInt)
        assertEquals(listOf("Bob", "Carol"), protection.guard.contacts.getValue(propertyId).map { it.asJsonObject.get("name").asString })
        // The safe call on apt_number makes a missing field fail the equality instead of throwing.
        assertEquals("4B", backend.property.properties.getValue(propertyId).getAsJsonObject("address").get("apt_number")?.asString)
    }

    /** An owner whose property the guard covers signs up from the banners: the address form. */
    private fun toAddressForm() {
        owner()
        protection.guard.cover(propertyId)
        openGuard().tap(R.id.learn_more)
        registerFrom(screen(GuardBannerFragment::class.java))
    }

    /** Back from the monthly plan shows the contacts again, and their app bar's back leads to the address form. */
    @Test
    fun theContactsShowAgainOnComingBack() {
        toAddressForm()
        click(R.id.continue_)
        fillContact(0, "Bob", "4165550101")
        click(R.id.button)
        screen(GuardMonthlyPlanFragment::class.java)
        activity.onBackPressed()
        // The contact screen's back button is found through its own fragment view.
        screen(GuardContactFragment::class.java).tap(R.id.back)
        screen(GuardAddressFragment::class.java)
    }

    @Test
    fun theFormsRefuseEmptyFields() {
        toAddressForm()
        // A lone space counts as an empty first address line.
        type(R.id.address, " ")
        click(R.id.continue_)
        assertEquals("Address line 1 cannot be empty", error(R.id.address))
        type(R.id.address, "2 Side Road")
        click(R.id.continue_)

        screen(GuardContactFragment::class.java)
        fillContact(0, "", "4165550101")
        // The name error is set on the TextInputLayout, not the EditText.
        assertEquals("Owner's name must not be empty",
            contactRow(0).findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.owners_name_layout).error?.toString())
        // Continue sends nothing: the contact that its own check refuses stays on the screen.
        click(R.id.button)
        settle(1_500)
        screen(GuardContactFragment::class.java)
        assertTrue(backend.requests.none { it.startsWith("PUT guard.vendor.example /api/v1/contacts") })
        // Although the contacts were refused, the address saved earlier stays in the property
        // host.
        assertEquals("2 Side Road", backend.property.properties.getValue(propertyId).getAsJsonObject("address").get("address")?.asString)
    }
}
