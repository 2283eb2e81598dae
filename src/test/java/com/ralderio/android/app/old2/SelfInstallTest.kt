package com.ralderio.android.app.old2

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralderio.android.R
import com.ralderio.android.app.setup.HardwareAddressActivity
import com.ralderio.android.app.setup.ResetWiFiActivity
import com.ralderio.android.app.setup.SetupActivity
import com.ralderio.android.backend.SetupHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWifiInfo

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "h2000dp")
class SelfInstallTest : Old2TestBase() {

    /** The phone's Wi-Fi joined to the network, as the system reports it. */
    private fun phoneOn(ssid: String) {
        val wifi = context().getSystemService(Context.WIFI_SERVICE) as WifiManager
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setSSID(ssid)
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED)
        shadowOf(wifi).setConnectionInfo(info)
    }

    private fun dialog(): AlertDialog = wait("a dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } as? AlertDialog }

    private fun answer(button: Int) = dialog().getButton(button).performClick()

    private var seen = listOf<String>()

    /** The safe's serial typed in instead of its QR code scanned. */
    private fun enterSerial() {
        tap(R.id.qr_enter_manual)
        listOf(R.id.serial_number_block1, R.id.serial_number_block2, R.id.serial_number_block3, R.id.serial_number_block4,
            R.id.serial_number_block5, R.id.serial_number_block6, R.id.serial_number_block7, R.id.serial_number_block8)
            .forEachIndexed { i, id -> enter(id, "1a2b3c4d"[i].toString()) }
        tap(R.id.enter_serial_continue)
    }

    /** From the screen that asks to join the safe's access point: the serial if asked, then HomeNet and its password sent to the safe. */
    private fun joinSafeAndSendHomeNetwork(withSerial: Boolean) {
        // The user joins the safe's access point; the screen's scan sees it and goes on.
        see(R.id.wifi_instruction_continue)
        phoneOn("HUB6-1A2B3C4D")
        if (withSerial) enterSerial()
        // The networks the safe sees; the home network and its password go to the safe.
        val networks = see(R.id.connect_wifi_ssid)
        wait("the safe's networks") { see(R.id.connect_wifi_continue).takeIf { it.isEnabled } }
        networks.performClick()
        val list = dialog().listView
        seen = (0 until list.adapter.count).map { list.adapter.getItem(it).toString() }
        list.performItemClick(null, seen.indexOf("HomeNet"), 0)
        enter(R.id.connect_wifi_pw, "hunter22")
        tap(R.id.connect_wifi_continue)
        phoneOn("HomeNet")
    }

    private fun safeBesideThePhone(): SetupHost.Safe {
        val safe = backend.hosts.filterIsInstance<SetupHost>().first().addSafe("HUB6-1A2B3C4D", "ACT-778899")
        safe.sees("HomeNet", 70, "psk2", "hunter22")
        safe.sees("Cafe", 40, "none", "")
        shadowOf(context()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        phoneOn("HomeNet")
        return safe
    }

    /** From the old My Home's no-device card: the method chosen and the warning confirmed. */
    private fun startSetup(method: Int) {
        open(Intent(context(), SetupActivity::class.java))
        tap(method)
        tap(R.id.set_up_continue)
        answer(DialogInterface.BUTTON_POSITIVE)
    }

    /** Up to the screen that asks to join the safe's access point. */
    private fun startWiFiSetup() {
        startSetup(R.id.set_up_wifi)
        // The instruction pages.
        tap(R.id.wifi_place_device_finish)
        tap(R.id.check_wifi_signal_finish)
        answer(DialogInterface.BUTTON_NEUTRAL)
        tap(R.id.check_3g_finish)
        tap(R.id.installation_options_finish)
        tap(R.id.connect_cable_finish)
        tap(R.id.connect_rj11_finish)
        tap(R.id.wifi_verify_lights_finish)
    }

    @Test
    fun setsUpASafeOverWiFi() {
        signIn()
        val home = backend.property.addProperty(userId, "Home")
        val safe = safeBesideThePhone()
        startWiFiSetup()

        joinSafeAndSendHomeNetwork(withSerial = true)
        assertEquals(listOf("HomeNet", "Cafe"), seen)

        // Back on the home network, the app reads the activation code from the safe and registers it.
        see(R.id.setup_success_continue)
        assertEquals("HomeNet", safe.ssid)
        val partition = backend.hardware.partitions.values.single()
        assertEquals(home, backend.hardware.propertyOf(partition.get("id").asInt))
        tap(R.id.setup_success_continue)
        val next = wait("the address step") { shadowOf(screen).nextStartedActivity }
        assertEquals(HardwareAddressActivity::class.java.name, next.component!!.className)
        assertEquals(partition.get("hardware_id").asInt, next.getIntExtra(next.extras!!.keySet().first(), 0))
    }

    @Test
    fun setsUpASafeOverEthernet() {
        signIn()
        val home = backend.property.addProperty(userId, "Home")
        val safe = safeBesideThePhone()
        // The safe is wired to the router, in its LAN network mode.
        safe.mode = "lan"
        safe.cable = true
        startSetup(R.id.set_up_ethernet)
        // The instruction pages.
        tap(R.id.ethernet_place_device_finish)
        tap(R.id.check_3g_finish)
        tap(R.id.installation_options_finish)
        tap(R.id.connect_cable_finish)
        tap(R.id.connect_rj11_finish)
        tap(R.id.connect_ethernet_finish)
        tap(R.id.ethernet_verify_lights_finish)
        enterSerial()

        // The app reads the activation code from the safe at the wired address its config reports, and registers it.
        see(R.id.setup_success_continue)
        assertTrue(backend.requests.contains("GET 192.168.1.50 /cgi-bin/luci/webpanel/hardwarestring"))
        val partition = backend.hardware.partitions.values.single()
        assertEquals(home, backend.hardware.propertyOf(partition.get("id").asInt))
    }

    @Test
    fun resetsTheWiFiOfASafe() {
        signIn()
        val home = backend.property.addProperty(userId, "Home")
        val setup = backend.hosts.filterIsInstance<SetupHost>().first()
        val safe = safeBesideThePhone()
        safe.ssid = "OldNet"
        backend.hardware.addHardware(home, "HUB6SAFE", "HUB6-1A2B3C4D", "Main floor")
        // The router changed: the user resets the safe, which brings its access point up again.
        safe.resetWiFi(setup)

        // The old device detail opens it for the master.
        open(ResetWiFiActivity.getIntent(context(), "HUB6-1A2B3C4D"))
        tap(R.id.reset_wifi_retry)
        joinSafeAndSendHomeNetwork(withSerial = false)
        // The success page stays until the user's continue.
        see(R.id.setup_success_continue)
        assertFalse(screen.isFinishing)
        tap(R.id.setup_success_continue)
        wait("the reset done") { screen.takeIf { it.isFinishing } }
        assertEquals("HomeNet", safe.ssid)
        assertEquals(1, backend.hardware.hardwares.size)
    }

    @Test
    fun aSafeOfAnotherHomeIsRefused() {
        val other = backend.addUser("other@example.com", "secret123", "+14165550111", true)
        val theirs = backend.property.addProperty(other, "Theirs")
        backend.hardware.addHardware(theirs, "HUB6SAFE", "HUB6-1A2B3C4D", "Their safe")
        signIn()
        backend.property.addProperty(userId, "Home")
        safeBesideThePhone()
        startWiFiSetup()
        joinSafeAndSendHomeNetwork(withSerial = true)
        // The error screen shows the cloud's answer as it came.
        assertTrue((see(R.id.setup_error) as TextView).text.contains("Hardware is already registered"))
        // Retry goes back to the choice of method.
        tap(R.id.setup_retry)
        see(R.id.set_up_continue)
        assertEquals(1, backend.hardware.hardwares.size)
    }
}
