/*
 * Opens a safe whose partition reports "Alarm Cancelled". It checks that the popup's disarm asks
 * for a passcode, sends it with the disarm action, and that the partition status then becomes
 * Disarmed.
 */
package com.ralderio.android.app.safe.usage

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralderio.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class AlarmCancelledTest : SafeTestBase() {
    @Test
    fun aCancelledAlarmShowsThePopupWhoseDisarmSendsThePasscode() {
        openSafe { backend.hardware.partitions[partitionId]!!.addProperty("partition_status", "Alarm Cancelled") }
        val popup = screen(AlarmCancelledFragment::class.java)
        popup.requireView().findViewById<android.view.View>(R.id.disarm).performClick()
        enterPasscode("2468")
        assertEquals("2468", lastAction("disarm")["passcode"])
        await("disarmed") { partitionStatus().takeIf { it == "Disarmed" } }
    }
}
