/*
 * Drives the summary screen through away, stay and disarm. Away and stay send the fixed passcode
 * "0000" without asking, while disarm opens the passcode dialog and sends what was typed. After
 * each step the test waits for the backend's partition status and then for the matching label on
 * screen.
 */
package com.ralderio.android.app.safe.usage

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralderio.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class SummaryTest : SafeTestBase() {
    @Test
    fun armsAwayAndStayAndDisarmsWithThePasscode() {
        openSafe()
        shows("Front safe")
        shows("Disarmed")
        // Arming starts only once the backend reports the user as listening.
        await("the IoT subscription") { backend.background().listening(userId).takeIf { it } }

        click(R.id.buttonArmAway)
        assertEquals("0000", lastAction("away")["passcode"])
        await("armed away") { partitionStatus().takeIf { it == "Armed Away" } }
        shows("Armed away")

        click(R.id.buttonArmStay)
        assertEquals("0000", lastAction("stay")["passcode"])
        await("armed stay") { partitionStatus().takeIf { it == "Armed Stay" } }
        shows("Armed stay")

        click(R.id.buttonDisarm)
        enterPasscode("1234")
        assertEquals("1234", lastAction("disarm")["passcode"])
        await("disarmed") { partitionStatus().takeIf { it == "Disarmed" } }
        shows("Disarmed")
    }
}
