/*
 * Checks editing a property's name and address from its settings. Each test opens the settings of
 * a newly added "Home" and waits for the form to load the current value. It then saves a change,
 * checks it in the backend's property record, and reopens the form to see the saved value read
 * back.
 */
package com.ralderio.android.app.setting

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralderio.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class PropertySettingsTest : SettingsTestBase() {
    private var home = 0

    private fun openSettings(): PropertySettingsFragment {
        val ann = signIn()
        home = backend.property.addProperty(ann, "Home")
        openMore()
        click(R.id.device)
        screen(PropertiesFragment::class.java)
        row("Home").performClick()
        return screen(PropertySettingsFragment::class.java)
    }

    @Test
    fun propertyIsRenamed() {
        openSettings()
        click(R.id.settings_rename)
        screen(PropertyNameFragment::class.java)
        // The field fills only after loading, so typing waits for the current name.
        await("name loaded") { text(R.id.homeName).takeIf { it == "Home" } }
        type(R.id.homeName, "Cottage")
        click(R.id.save)
        screen(PropertySettingsFragment::class.java)
        assertEquals("Cottage", backend.property.properties[home]!!["name"].asString)
        click(R.id.settings_rename)
        await("new name read back") { text(R.id.homeName).takeIf { it == "Cottage" } }
    }

    @Test
    fun addressIsChanged() {
        openSettings()
        click(R.id.settings_changeAddress)
        screen(PropertyAddressFragment::class.java)
        // Before typing, the form must show the existing address: "1 Main Street", with Canada and
        // Ontario.
        await("address loaded") { text(R.id.line1).takeIf { it == "1 Main Street" } }
        assertEquals("Canada", text(R.id.country))
        assertEquals("Ontario", text(R.id.province))
        type(R.id.line1, "2 King Street")
        type(R.id.city, "Ottawa")
        click(R.id.save)
        screen(PropertySettingsFragment::class.java)
        // The backend keeps the address as a nested JSON object whose street line is under
        // "address".
        val address = backend.property.properties[home]!!["address"].asJsonObject
        assertEquals("2 King Street", address["address"].asString)
        assertEquals("Ottawa", address["city"].asString)
        click(R.id.settings_changeAddress)
        await("new address read back") { text(R.id.line1).takeIf { it == "2 King Street" } }
    }
}
