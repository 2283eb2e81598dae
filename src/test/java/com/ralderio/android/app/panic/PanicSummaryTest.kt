/*
 * Walks an owner through the panic button's summary in one test. It covers the status, the name,
 * the polled last test, changing the sound and message, renaming and removing. Each change is
 * checked at the backend host it reaches, and each step starts again from the summary, so the
 * order matters.
 */
package com.ralderio.android.app.panic

import android.content.DialogInterface
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import com.ralderio.android.R
import com.ralderio.android.app.panic.customize.TestRecord
import com.ralderio.android.app.panic.setup.CustomizeFragment
import com.ralderio.android.app.panic.setup.NameFragment
import com.ralderio.android.app.panic.usage.SummaryFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PanicSummaryTest : DeviceSetupTest() {

    /** The button's status, name and last test (polled); sound and message, rename and remove reach their hosts. */
    @Test
    fun showsAndChangesThePanicButton() {
        signInOwnerWith("PANIC", "4243", "Hall button")
        // One test record for serial 4243 exists before launch, so the summary opens with a last
        // test.
        panicHost.testRecord("4243", 4243)
        launch()
        screen(SummaryFragment::class.java)
        shows("Hall button")
        val first = panicHost.testRecords.last().get("created_at").asInt
        shows(activity.getString(R.string.last_test, TestRecord(4243, first).testDate))
        // A copy of the last record one day later (first + 86,400 seconds) is added while the
        // summary is open. The summary showing the new date shows that it asks the host again.
        panicHost.testRecords.add(panicHost.testRecords.last().deepCopy().apply { addProperty("created_at", first + 86_400) })
        shows(activity.getString(R.string.last_test, TestRecord(4243, first + 86_400).testDate))

        click(R.id.soundAndMessage)
        screen(CustomizeFragment::class.java)
        (view(R.id.beepOnly) as RadioButton).performClick()
        type(R.id.message, "Call me")
        click(R.id.continue_)
        screen(SummaryFragment::class.java)
        // Choosing beepOnly is stored as sound 0.
        assertEquals(0, panicHost.soundMessages[hardwareId]!!.get("sound").asInt)
        assertEquals("Call me", panicHost.soundMessages[hardwareId]!!.get("message").asString)
        click(R.id.soundAndMessage)
        screen(CustomizeFragment::class.java)
        // Reopening the form waits until the saved sound is read back and checked.
        await("the saved sound read back") { (view(R.id.beepOnly) as RadioButton).takeIf { it.isChecked } }
        assertEquals("Call me", text(R.id.message))
        // Back returns to the summary for the rename.
        activity.onBackPressedDispatcher.onBackPressed()

        screen(SummaryFragment::class.java)
        click(R.id.renameDevice)
        screen(NameFragment::class.java)
        // The name screen opens filled with the current partition name.
        assertEquals("Hall button", text(R.id.deviceName))
        type(R.id.deviceName, "Bedroom button")
        click(R.id.next_button)
        screen(SummaryFragment::class.java)
        assertEquals("Bedroom button", backend.hardware.partitions[partitionId]!!.get("partition_name").asString)

        click(R.id.removeDevice)
        // Confirming with the positive button removes this hardware's device row, which the next
        // wait checks.
        val dialog = await("the remove dialog") { ShadowDialog.getLatestDialog() as? AlertDialog }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await("the device removed") { backend.property.devices.none { it.get("device_id").asInt == hardwareId }.takeIf { it } }
    }
}
