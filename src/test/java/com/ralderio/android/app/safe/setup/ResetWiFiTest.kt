/*
 * Resets the Wi-Fi of a safe that is already registered: the backend holds its hardware record,
 * and the safe starts on HomeNet. The test goes from the summary through the reset, access-point
 * and network steps, then checks the safe's new SSID and that exactly one partition exists.
 */
package com.ralderio.android.app.safe.setup

import android.view.View
import android.widget.TextView
import com.ralderio.android.R
import com.ralderio.android.app.safe.setup.registration.ConnectHUB6APFragment
import com.ralderio.android.app.safe.setup.registration.ScanWiFiFragment
import com.ralderio.android.app.safe.setup.registration.WiFiPasswordDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ResetWiFiTest : SafeSetupTestBase() {

    /** From the summary of a registered safe, the reset steps, then the safe joins the new network. */
    @Test
    fun resetsTheWiFiOfASafe() {
        ownerWithSafe()
        // NewNet joins the networks ownerWithSafe gave the safe, and its password is the one typed
        // later.
        safe.sees("NewNet", 80, "psk2", "fresh-pass")
        backend.hardware.addHardware(propertyId, "HUB6SAFE", safe.serial, "Cabin")
        backend.hardware.hardwares.values.single().addProperty("version", safe.hardwareVersion)
        // Starting on HomeNet means the final SSID check can only pass if the reset changed it.
        safe.ssid = "HomeNet"
        launch()
        shows("Cabin")
        click(R.id.resetWiFi)
        screen(ResetWiFiFragment::class.java)
        // The user presses the safe's reset button: it leaves its network and its access point comes up.
        safe.resetWiFi(setup)
        click(R.id.continue_)
        screen(ConnectHUB6APFragment::class.java)
        // The phone joins the safe's access point by its serial's SSID and drops cellular, as
        // toNetworkList does.
        phoneOn("HUB6-1A2B3C4D", cellular = false)
        screenAfter(ScanWiFiFragment::class.java)
        tap("NewNet")
        val password = screen(WiFiPasswordDialogFragment::class.java).requireView()
        password.findViewById<TextView>(R.id.wifi_password).text = "fresh-pass"
        password.findViewById<View>(R.id.join).performClick()

        screenAfter(SetupCompleteFragment::class.java, Duration.ofSeconds(5))
        assertEquals("NewNet", safe.ssid)
        assertEquals(1, backend.hardware.partitions.size)
    }
}
