/*
 * Drives the whole panic button set-up and checks, at each step, what reached the PanicButton and
 * the backend's hosts. The steps are home Wi-Fi, password, pairing, the test press, registration,
 * sound and message, and the name. The button is kept in the base class field, so its closing
 * after the test is handled there.
 */
package com.ralderio.android.app.panic

import android.view.View
import android.widget.RadioButton
import com.ralderio.android.R
import com.ralderio.android.app.device.SetupDeviceFragment
import com.ralderio.android.app.panic.setup.ConnectHomeWiFiFragment
import com.ralderio.android.app.panic.setup.CustomizeFragment
import com.ralderio.android.app.panic.setup.HomeWiFiPasswordFragment
import com.ralderio.android.app.panic.setup.NameFragment
import com.ralderio.android.app.panic.setup.RegisterFragment
import com.ralderio.android.app.panic.setup.SuccessFragment
import com.ralderio.android.app.panic.setup.TestFragment
import com.ralderio.android.backend.PanicButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PanicSetupTest : DeviceSetupTest() {

    /** Home Wi-Fi, password, the button's access point, smart-config and TCP, the test press, registration, sound and message, name. */
    @Test
    fun setsUpAPanicButton() {
        // Stored in this.button so the base class's @After method closes it.
        val button = PanicButton(backend, 4242).also { this.button = it }
        openSetup(R.id.hub6Alert, ConnectHomeWiFiFragment::class.java, HomeWiFiPasswordFragment::class.java)
        joinWiFi(100, "HomeNet", 2437)
        // joinWiFi reports the SSID in quotes, and the screen shows it without them.
        assertEquals("HomeNet", text(R.id.ssid))
        pairButton("hunter22", 4242)
        screen(RegisterFragment::class.java)

        // The continue button stays hidden until the test press; by now the button holds the
        // joined network and the typed password.
        assertFalse(screen(TestFragment::class.java).mContinue.isShown)
        assertEquals("HomeNet", button.ssid)
        assertEquals("hunter22", button.password)
        assertEquals("HomeNet", button.heardSsid)
        button.pressTest()
        // Registration shows up as a device row for this property; its device_id is the hardware
        // id used below.
        val device = awaitLong("the button registered") { backend.property.devices.firstOrNull { it.get("property_id").asInt == propertyId } }
        // The loading view turns INVISIBLE once the test has passed.
        awaitLong("the test passed") { activity.findViewById<View>(R.id.loading)?.takeIf { it.visibility == View.INVISIBLE } }
        val hardwareId = device.get("device_id").asInt
        // The registered hardware carries the button's serial as a string, and model PANIC.
        assertEquals("4242", backend.hardware.hardwares[hardwareId]!!.get("serial_number").asString)
        assertEquals("PANIC", backend.hardware.hardwares[hardwareId]!!.get("model").asString)

        click(R.id.continue_)
        screen(CustomizeFragment::class.java)
        // The stored sound and message fill the form when they arrive, so the choice waits for them.
        await("the sound message read") { backend.requests.firstOrNull { it.contains("sound_messages") } }
        settle()
        (view(R.id.flashLightOnly) as RadioButton).performClick()
        type(R.id.message, "Help at the cottage")
        click(R.id.continue_)
        screen(NameFragment::class.java)
        val soundMessage = panicHost.soundMessages[hardwareId]!!
        // Choosing flashLightOnly is stored as sound 1 at the panic host, keyed by the hardware
        // id.
        assertEquals(1, soundMessage.get("sound").asInt)
        assertEquals("Help at the cottage", soundMessage.get("message").asString)
        type(R.id.deviceName, "Front hall button")
        click(R.id.next_button)
        screen(SuccessFragment::class.java)
        // The name is saved on the single partition of that hardware.
        assertEquals("Front hall button", backend.hardware.partitions.values.single { it.get("hardware_id").asInt == hardwareId }.get("partition_name").asString)
        click(R.id.continue_)
        // Continue on the success screen returns to the device-type chooser.
        screen(SetupDeviceFragment::class.java)
    }
}
