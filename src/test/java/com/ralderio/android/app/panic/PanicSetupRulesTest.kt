/*
 * Checks what the panic button's set-up refuses. On the home Wi-Fi password screen it turns away a
 * missing network, an empty password and a 5 GHz network. A button already attached to another
 * property ends the set-up on the error screen. Both tests enter through openSetup and drive the
 * screens with the shared click, type, screen and await helpers, while the backend's panic host
 * and a PanicButton play the device's side.
 */
package com.ralderio.android.app.panic

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.ralderio.android.R
import com.ralderio.android.app.device.SetupDeviceFragment
import com.ralderio.android.app.panic.setup.ActivateButtonFragment
import com.ralderio.android.app.panic.setup.ConnectHomeWiFiFragment
import com.ralderio.android.app.panic.setup.ErrorFragment
import com.ralderio.android.app.panic.setup.HomeWiFiPasswordFragment
import com.ralderio.android.app.panic.setup.TestFragment
import com.ralderio.android.backend.PanicButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PanicSetupRulesTest : DeviceSetupTest() {

    /**
     * Waits until the newest dialog is a showing AlertDialog that is not [after]. Passing the
     * dialog already handled keeps the wait from returning it again, since ShadowDialog keeps
     * reporting it as the latest until another is shown.
     */
    private fun latestDialog(after: android.app.Dialog?) =
        await("a dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it !== after && it.isShowing } }

    /** The password screen: no Wi-Fi, no password, and a 5 GHz network are each refused there. */
    @Test
    fun refusesNoWiFiNoPasswordAnd5GHz() {
        openSetup(R.id.hub6Alert, ConnectHomeWiFiFragment::class.java, HomeWiFiPasswordFragment::class.java)
        type(R.id.password, "hunter22")
        click(R.id.continue_)
        // No network has been joined yet, so continue raises the 2.4 GHz dialog instead of moving
        // on; null means any showing dialog will do.
        val noWiFi = latestDialog(null)
        assertEquals(activity.getString(R.string.please_connect_to_24ghz_network), noWiFi.findViewById<TextView>(android.R.id.message)!!.text.toString())
        noWiFi.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // 5180 MHz lies in the 5 GHz band. The empty password is refused first, as an error on the
        // field, before the band is looked at.
        joinWiFi(100, "HomeNet5G", 5180)
        type(R.id.password, "")
        click(R.id.continue_)
        assertEquals(activity.getString(R.string.please_enter_password_for_your_wifi), (view(R.id.password) as TextView).error.toString())

        type(R.id.password, "hunter22")
        click(R.id.continue_)
        // Passing noWiFi makes the wait skip the first dialog, which would otherwise still count
        // as the latest.
        val fiveGHz = latestDialog(noWiFi)
        assertEquals(activity.getString(R.string.please_make_sure_wifi_supports_24ghz, "HomeNet5G"), fiveGHz.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The negative button keeps the phone on the password screen, and no activation screen has
        // been resumed.
        fiveGHz.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        screen(HomeWiFiPasswordFragment::class.java)
        assertTrue(find(ActivateButtonFragment::class.java) == null)
    }

    /** A button that is registered at another property: after its test press the registration fails, on the error screen, which quits the set-up. */
    @Test
    fun endsOnTheErrorScreenWhenTheButtonIsTaken() {
        // Serial 4244 is attached to a second user's property before the set-up starts, so this
        // owner's registration of it fails after the test press.
        button = PanicButton(backend, 4244)
        val neighbour = backend.addUser("bob@example.com", "secret1", "+14165550000", true)
        panicHost.attach(backend.property.addProperty(neighbour, "Bob's"), "4244")
        openSetup(R.id.hub6Alert, ConnectHomeWiFiFragment::class.java, HomeWiFiPasswordFragment::class.java)
        joinWiFi(100, "HomeNet", 2437)
        pairButton("hunter22", 4244)
        screen(TestFragment::class.java)
        button!!.pressTest()

        // The failure comes after waits measured on the host's clock, so awaitLong idles the
        // looper a second per step.
        awaitLong("the error screen") { find(ErrorFragment::class.java) }
        shows(activity.getString(R.string.panic_setup_failed))
        // No device row was added to this owner's property.
        assertTrue(backend.property.devices.none { it.get("property_id").asInt == propertyId })
        click(R.id.quit)
        screen(SetupDeviceFragment::class.java)
    }
}
