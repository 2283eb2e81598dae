/*
 * Tests of the hardware passcode dialog that opens when the safe is disarmed from the dashboard.
 * toDisarm inserts a recording host at the front of backend.hosts, before signing in, seeding and
 * launching. Each POST to the action records path therefore has its form appended to actions, and
 * the tests read them from there. One test checks that the typed code travels in the disarm form,
 * and one that OK stays disabled for short input and that Cancel sends nothing.
 */
package com.ralderio.android.app.home

import com.ralderio.android.R
import com.ralderio.android.app.HardwarePasscodeDialogFragment
import com.ralderio.android.backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
class PasscodeTest : HomeTestBase() {

    /** The actions that reached the stand-in, as their forms. */
    private val actions = Collections.synchronizedList(ArrayList<Map<String, String>>())

    private fun toDisarm() {
        // Inserted at index 0, this host sees every call before the hosts already registered. It
        // records matching calls and returns false for each.
        backend.hosts.add(0, Backend.Host { call ->
            if (call.method == "POST" && call.path == "/api/v2/action_records") actions.add(call.form())
            false
        })
        signIn()
        val propertyId = backend.property.addProperty(userId, "Lake House")
        backend.hardware.addHardware(propertyId, "HUB6SAFE", "SN0001", "Front Safe")
        launch()
        see("Front Safe")
        // The disarm button belongs to the safe summary, so the test waits for that pane before
        // tapping.
        at(::centerNav, R.id.safeSummaryFragment)
        tap(R.id.buttonDisarm)
        screen(HardwarePasscodeDialogFragment::class.java)
    }

    /** The code typed in the passcode dialog is what the disarm sends. */
    @Test
    fun disarmSendsCode() {
        toDisarm()
        enter(R.id.passcode, "1234")
        tap(R.id.ok)
        // The POST may arrive after the tap returns, so the wait polls until the first recorded
        // form exists.
        await("disarm sent") { actions.firstOrNull() }
        assertEquals("disarm", actions[0]["action_record[action]"])
        assertEquals("1234", actions[0]["action_record[passcode]"])
    }

    /** OK stays off for an empty or short code; cancel sends nothing. */
    @Test
    fun dialogRefusesShortCodeAndCancelSendsNone() {
        toDisarm()
        // With the field still empty, OK starts out disabled.
        assertFalse(find(R.id.ok).isEnabled)
        enter(R.id.passcode, "12")
        assertFalse(find(R.id.ok).isEnabled)
        // Six digits is the case shown to enable OK, against two digits, which keeps it off.
        enter(R.id.passcode, "123456")
        assertTrue(find(R.id.ok).isEnabled)
        tap(R.id.cancel)
        // The wait yields null while "Cancel" is still shown, so it only ends once the dialog has
        // closed.
        await("dialog closed") { if (seen("Cancel")) null else true }
        assertTrue(actions.isEmpty())
    }
}
