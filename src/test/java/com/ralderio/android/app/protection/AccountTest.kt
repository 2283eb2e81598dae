/*
 * Checks the monitoring account form that is reached from the protection hub. A filled form is
 * saved to the fake protection host and shown again when the form is reopened. An empty form
 * reports one missing field for each press of continue and saves nothing. Both tests start from
 * openAccountForm, which needs active monitoring and a loaded property address.
 */
package com.ralderio.android.app.protection

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralderio.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class AccountTest : ProtectionTestBase() {

    /** Opens the account form of an owner whose monitoring is active, once the property's address has loaded. */
    private fun openAccountForm() {
        owner()
        // Without a subscription the hub hides R.id.updateAccount, as CallCenterTest asserts, so
        // activation has to come before the click.
        protection.activate(propertyId, "2027-06-30")
        openProtection()
        click(R.id.updateAccount)
        screen(AccountFragment::class.java)
        // The address text appearing shows that the property has loaded, and settle lets the form
        // finish before the tests type into it.
        shows("1 Main Street")
        settle(1_500)
    }

    @Test
    fun thePremiseIsSavedAndReadBack() {
        openAccountForm()
        type(R.id.propertyName, "Cottage")
        type(R.id.homePhone, "4165550123")
        click(R.id.continue_)
        screen(CallCenterFragment::class.java)
        val account = protection.accounts.getValue(propertyId)
        assertEquals("Cottage", account.get("premise_name").asString)
        // The city was never typed, so Toronto must come from the property's loaded address.
        assertEquals("Toronto", account.get("premise_city").asString)
        // Saving the account also clears the monitor's pending_account flag.
        assertFalse(protection.monitor(propertyId).get("pending_account").asBoolean)

        // Going back and pressing premium reopens the hub, so the form is built again and must
        // read the saved name back.
        activity.onBackPressed()
        click(R.id.premium)
        click(R.id.updateAccount)
        screen(AccountFragment::class.java)
        shows("Cottage")
    }

    @Test
    fun theFormRefusesEmptyFieldsOneAtATime() {
        openAccountForm()
        // With every field empty, only the premise name gets an error.
        click(R.id.continue_)
        assertEquals(activity.getString(R.string.empty_premise_name), error(R.id.propertyName))
        type(R.id.propertyName, "Cottage")
        // A single space is refused like an empty city.
        type(R.id.city, " ")
        click(R.id.continue_)
        assertNull(error(R.id.propertyName))
        assertEquals(activity.getString(R.string.city_cannot_be_empty), error(R.id.city))
        type(R.id.city, "Toronto")
        click(R.id.continue_)
        assertEquals(activity.getString(R.string.phone_number_must_not_be_empty), error(R.id.homePhone))
        // Nothing is stored while any field is refused.
        assertFalse(protection.accounts.containsKey(propertyId))
    }
}
