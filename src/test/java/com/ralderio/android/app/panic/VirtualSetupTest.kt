/*
 * Sets up a virtual alarm from start to end. The steps are intro, provider choice, the virtual
 * device made at the panic host and registered as VIRTUAL hardware of the owner's property, its
 * e-mail, the provider's page and the name. The test ends back on the device-type chooser once the
 * partition carries the name.
 */
package com.ralderio.android.app.panic

import android.content.Intent
import com.ralderio.android.R
import com.ralderio.android.app.device.SetupDeviceFragment
import com.ralderio.android.app.virtual.setup.ConnectADTFragment
import com.ralderio.android.app.virtual.setup.IntroFragment
import com.ralderio.android.app.virtual.setup.NameFragment
import com.ralderio.android.app.virtual.setup.ProviderFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VirtualSetupTest : DeviceSetupTest() {

    /** Intro, provider, the virtual device made and registered, its e-mail and the provider's page, then its name. */
    @Test
    fun setsUpAVirtualAlarm() {
        openSetup(R.id.virtualAlarm, IntroFragment::class.java, ProviderFragment::class.java)
        click(R.id.adt)
        screen(ConnectADTFragment::class.java)

        // The device's hardware_id links it to the hardware row and to the property's device row
        // checked below.
        val device = await("the virtual device") { panicHost.virtualDevices.values.firstOrNull() }
        val email = device.get("email").asString
        shows(email)
        // Continue is enabled only after the device is registered.
        await("registration") { view(R.id.continue_).takeIf { it.isEnabled } }
        val hardwareId = device.get("hardware_id").asInt
        assertEquals("VIRTUAL", backend.hardware.hardwares[hardwareId]!!.get("model").asString)
        assertTrue(backend.property.devices.any { it.get("property_id").asInt == propertyId && it.get("device_id").asInt == hardwareId })

        // Only the started intent's action is checked here, as ACTION_VIEW.
        click(R.id.adtApp)
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        screen(NameFragment::class.java)
        type(R.id.deviceName, "Back door")
        click(R.id.continue_)
        // The name reaches the host asynchronously, so the test waits for that hardware's
        // partition to carry it before expecting the chooser.
        await("the name saved") {
            backend.hardware.partitions.values.firstOrNull { it.get("hardware_id").asInt == hardwareId && it.get("partition_name").asString == "Back door" }
        }
        screen(SetupDeviceFragment::class.java)
    }
}
