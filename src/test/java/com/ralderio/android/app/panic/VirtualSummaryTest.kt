/*
 * Drives the virtual alarm's summary screen end to end under Robolectric: an owner signed in with
 * a virtual device sees its name, renames it, switches its provider through troubleshooting and
 * then removes it. Each step taps a view, waits with screen for the fragment it should reach and
 * checks the fake backend. The steps depend on their order, because each one starts from the
 * summary screen that the step before returns to.
 */
package com.ralderio.android.app.panic

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.ralderio.android.R
import com.ralderio.android.app.virtual.setup.ConnectRogersFragment
import com.ralderio.android.app.virtual.setup.NameFragment
import com.ralderio.android.app.virtual.setup.ProviderFragment
import com.ralderio.android.app.virtual.usage.SummaryFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class VirtualSummaryTest : DeviceSetupTest() {

    /** The virtual alarm's status and name; rename, troubleshoot (another provider) and remove reach their hosts. */
    @Test
    fun showsAndChangesTheVirtualAlarm() {
        signInOwnerWith("VIRTUAL", "V900", "Garage alarm")
        // The returned device object is read again later for its email and provider fields.
        val device = panicHost.addVirtualDevice(userId, hardwareId, "V900", "alarm.com")
        launch()
        screen(SummaryFragment::class.java)
        shows("Garage alarm")

        click(R.id.renameDevice)
        screen(NameFragment::class.java)
        assertEquals("Garage alarm", text(R.id.deviceName))
        type(R.id.deviceName, "Shed alarm")
        click(R.id.continue_)
        screen(SummaryFragment::class.java)
        shows("Shed alarm")
        // The new name is stored as the partition_name of the partition the base class set up. The
        // !! fails the test if that partition is missing.
        assertEquals("Shed alarm", backend.hardware.partitions[partitionId]!!.get("partition_name").asString)

        click(R.id.troubleShooting)
        screen(ProviderFragment::class.java)
        click(R.id.rogers)
        screen(ConnectRogersFragment::class.java)
        shows(device.get("email").asString)
        // This polls the same device object until its provider field holds the new value.
        await("the provider changed") { device.takeIf { it.get("provider").asString == "rogers" } }
        // The first back press leaves the connect screen and the second leaves the provider list,
        // which returns to the summary.
        activity.onBackPressedDispatcher.onBackPressed()
        activity.onBackPressedDispatcher.onBackPressed()

        screen(SummaryFragment::class.java)
        click(R.id.removeDevice)
        val dialog = await("the remove dialog") { ShadowDialog.getLatestDialog() as? AlertDialog }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // takeIf turns false into null, so await keeps polling until no backend device has this
        // hardware id.
        await("the device removed") { backend.property.devices.none { it.get("device_id").asInt == hardwareId }.takeIf { it } }
    }
}
