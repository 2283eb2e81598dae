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
import com.ralderio.android.app.setup.SetupActivity
import com.ralderio.android.backend.SetupHost
import org.junit.Assert.assertEquals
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

    @Test
    fun setsUpASafeOverWiFi() {
        signIn()
        val home = backend.property.addProperty(userId, "Home")
        val safe = backend.hosts.filterIsInstance<SetupHost>().first().addSafe("HUB6-1A2B3C4D", "ACT-778899")
        safe.sees("HomeNet", 70, "psk2", "hunter22")
        safe.sees("Cafe", 40, "none", "")
        shadowOf(context()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        phoneOn("HomeNet")

        // The old My Home's no-device card opens it.
        open(Intent(context(), SetupActivity::class.java))
        tap(R.id.set_up_wifi)
        tap(R.id.set_up_continue)
        answer(DialogInterface.BUTTON_POSITIVE)
        // The instruction pages.
        tap(R.id.wifi_place_device_finish)
        tap(R.id.check_wifi_signal_finish)
        answer(DialogInterface.BUTTON_NEUTRAL)
        tap(R.id.check_3g_finish)
        tap(R.id.installation_options_finish)
        tap(R.id.connect_cable_finish)
        tap(R.id.connect_rj11_finish)
        tap(R.id.wifi_verify_lights_finish)

        // The user joins the safe's access point; the screen's scan sees it and goes on to the serial.
        see(R.id.wifi_instruction_continue)
        phoneOn("HUB6-1A2B3C4D")
        tap(R.id.qr_enter_manual)
        listOf(R.id.serial_number_block1, R.id.serial_number_block2, R.id.serial_number_block3, R.id.serial_number_block4,
            R.id.serial_number_block5, R.id.serial_number_block6, R.id.serial_number_block7, R.id.serial_number_block8)
            .forEachIndexed { i, id -> enter(id, "1a2b3c4d"[i].toString()) }
        tap(R.id.enter_serial_continue)

        // The networks the safe sees; the home network and its password go to the safe.
        val networks = see(R.id.connect_wifi_ssid)
        wait("the safe's networks") { see(R.id.connect_wifi_continue).takeIf { it.isEnabled } }
        networks.performClick()
        val list = dialog().listView
        assertEquals(listOf("HomeNet", "Cafe"), (0 until list.adapter.count).map { list.adapter.getItem(it).toString() })
        list.performItemClick(null, 0, 0)
        enter(R.id.connect_wifi_pw, "hunter22")
        tap(R.id.connect_wifi_continue)

        // Back on the home network, the app reads the activation code from the safe and registers it.
        phoneOn("HomeNet")
        see(R.id.setup_success_continue)
        assertEquals("HomeNet", safe.ssid)
        val partition = backend.hardware.partitions.values.single()
        assertEquals(home, backend.hardware.propertyOf(partition.get("id").asInt))
        tap(R.id.setup_success_continue)
        val next = wait("the address step") { shadowOf(screen).nextStartedActivity }
        assertEquals(HardwareAddressActivity::class.java.name, next.component!!.className)
        assertEquals(partition.get("hardware_id").asInt, next.getIntExtra(next.extras!!.keySet().first(), 0))
    }
}
