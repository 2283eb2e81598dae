/*
 * Checks a panel put in the mode that honeywell() sets: arming away or stay asks for the passcode
 * and sends it. A four-digit passcode is filled out with trailing zeros to six digits.
 */
package com.ralderio.android.app.safe.usage

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralderio.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class SummaryRulesTest : SafeTestBase() {
    @Test
    fun aHoneywellPanelTakesTheUsersPasscodePaddedToSixDigits() {
        openSafe { honeywell() }
        shows("Disarmed")
        // the config is read before the first arm
        await("config") { backend.requests.firstOrNull { it.contains("hardware_configs") } }
        // Advances the main looper a second so the config that was read is handled before the
        // first arm.
        idle(java.time.Duration.ofSeconds(1))

        click(R.id.buttonArmAway)
        enterPasscode("1234")
        assertEquals("123400", lastAction("away_honeywell")["passcode"])

        click(R.id.buttonArmStay)
        enterPasscode("654321")
        assertEquals("654321", lastAction("stay_honeywell")["passcode"])
    }
}
