/*
 * Tests the property-setup wizard that a signed-in user with no property is taken to. toAddress
 * gets to the address form, and fillAddress fills it with a chosen postal code. The first test
 * runs through name and size to success and checks the stored property's fields and the user's
 * owner role. The second checks the blank-line, bad-postal-code and blank-name errors, and that
 * nothing is created.
 */
package com.ralderio.android.app.home

import android.widget.TextView
import com.ralderio.android.R
import com.ralderio.android.app.property.setup.AddressFragment
import com.ralderio.android.app.property.setup.IntroFragment
import com.ralderio.android.app.property.setup.NameAndSqftFragment
import com.ralderio.android.app.property.setup.SuccessFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CreatePropertyTest : HomeTestBase() {

    /**
     * The text field's error as a string, or null when it has none.
     */
    private fun error(id: Int) = (find(id) as TextView).error?.toString()

    private fun toAddress() {
        signIn()
        launch()
        // A user with no property is taken to the wizard.
        screen(IntroFragment::class.java)
        tap(R.id.continue_)
        screen(AddressFragment::class.java)
    }

    /**
     * Fills every address field; only the postal code varies between the tests.
     */
    private fun fillAddress(postal: String) {
        enter(R.id.line1, "12 Elm Street")
        enter(R.id.city, "Halifax")
        tap(R.id.country)
        pick("Canada")
        tap(R.id.province)
        pick("Nova Scotia")
        enter(R.id.postal, postal)
    }

    /** The wizard creates the property at the circle host, and it becomes the selected one. */
    @Test
    fun createProperty() {
        toAddress()
        fillAddress("B3J 3K5")
        tap(R.id.continue_)
        screen(NameAndSqftFragment::class.java)
        enter(R.id.homeName, "Cottage")
        // The 1000–2000 sq ft choice is stored as 1000, the lower bound of the range.
        tap(R.id.between1000And2000Sqft)
        tap(R.id.continue_)
        screen(SuccessFragment::class.java)

        // single() also asserts that the wizard created exactly one property.
        val created = backend.property.properties.values.single()
        assertEquals("Cottage", created.get("name").asString)
        assertEquals(1000, created.get("sqft").asInt)
        assertEquals("Nova Scotia", created.getAsJsonObject("address").get("province").asString)
        assertEquals("owner", backend.property.role(created.get("id").asInt, userId))

        tap(R.id.complete)
        // After complete, the home screen must show the new property's name once it loads.
        await("Cottage on the home screen") { text(R.id.propertyName).takeIf { it == "Cottage" } }
    }

    /** The address form refuses a blank line or a bad postal code, the name form a blank name. */
    @Test
    fun formsRefuseBadInput() {
        toAddress()
        // Continue with an empty form flags the blank first line.
        tap(R.id.continue_)
        assertEquals(activity.getString(R.string.address_line1_cannot_be_empty), error(R.id.line1))
        // "12" is refused as a postal code, while the now-filled first line loses its error.
        fillAddress("12")
        tap(R.id.continue_)
        assertNull(error(R.id.line1))
        assertEquals(activity.getString(R.string.please_enter_valid_postal_code), error(R.id.postal))
        // A five-digit code passes the postal check and moves on to the name form.
        enter(R.id.postal, "90210")
        tap(R.id.continue_)
        screen(NameAndSqftFragment::class.java)

        // A name of only spaces counts as blank.
        enter(R.id.homeName, "  ")
        tap(R.id.continue_)
        assertEquals(activity.getString(R.string.home_name_cannot_be_empty), error(R.id.homeName))
        // The refused entries created no property.
        assertEquals(0, backend.property.properties.size)
    }
}
