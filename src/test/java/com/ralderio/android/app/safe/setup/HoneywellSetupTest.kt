package com.ralderio.android.app.safe.setup

import com.ralderio.android.R
import com.ralderio.android.app.safe.setup.honeywell.EnterPasscodeFragment
import com.ralderio.android.app.safe.setup.honeywell.NoSlotsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HoneywellSetupTest : SafeSetupTestBase() {

    /** From the start to the keypad passcode of a safe wired to a Honeywell panel. */
    private fun toPasscode() {
        toPanel("Honeywell")
        screenAfter(EnterPasscodeFragment::class.java, Duration.ofSeconds(5))
        listOf(R.id.passcodeBlock1, R.id.passcodeBlock2, R.id.passcodeBlock3, R.id.passcodeBlock4)
            .forEachIndexed { i, id -> type(id, safe.installerCode[i].toString()) }
        click(R.id.continue_)
    }

    /** The keypad passcode, the search for a free keypad slot (the addresses arrive over IoT), then set-up complete. */
    @Test
    fun findsAKeypadSlot() {
        ownerWithSafe()
        safe.occupiedSlots.add(16)
        safe.programmedSlots.add(17)
        toPasscode()
        // Read at once: the slot search may answer and move on before the looper next runs.
        assertEquals(R.id.chimeFragment, mainNav().currentDestination?.id)
        screenAfter(SetupCompleteFragment::class.java)
        assertTrue(backend.requests.any { it.contains("action_records") })
    }

    /** With no free slot programmed on the panel, the no-slots screen names the next slot and links to help. */
    @Test
    fun showsTheNoSlotsScreen() {
        ownerWithSafe()
        safe.occupiedSlots.addAll(listOf(22, 23))
        toPasscode()
        screenAfter(NoSlotsFragment::class.java)
        click(R.id.no_slots_link)
        val opened = await("the help link") { shadowOf(activity).nextStartedActivity }
        // The next slot is 22; the link names it as the code numbers it (slot - 17 + 190).
        assertTrue(opened.dataString, opened.dataString!!.endsWith("slot=195"))
    }
}
