/*
 * Checks that the protection tab's guard card opens a history of the property's past incidents.
 * Two incidents are seeded, and the test waits for exactly two rows. Each row must show its time,
 * formatted as the app shows it. The backend's request log must also hold a GET to the incidents
 * path.
 */
package com.ralderio.android.app.home.guard

import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralderio.android.R
import com.ralderio.android.app.home.guard.history.GuardHistoryFragment
import com.ralderio.android.app.protection.ProtectionTestBase
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** A tall screen, so that the dashboard's device pane holds both rows under the dashboard's buttons. */
@Config(qualifiers = "w360dp-h1000dp")
@RunWith(AndroidJUnit4::class)
class GuardHistoryTest : ProtectionTestBase() {

    /**
     * Formats the instant in the system's zone with a 12-hour pattern, so the expected text
     * follows whatever zone the test runs in.
     */
    private fun at(instant: String) = DateTimeFormatter.ofPattern("yyyy-MM-dd hh:mm a")
        .withZone(ZoneId.systemDefault()).format(Instant.parse(instant))

    @Test
    fun theGuardCardListsThePropertysPastIncidents() {
        owner()
        protection.guard.cover(propertyId)
        protection.guard.subscribe(propertyId)
        protection.guard.addIncident(propertyId, 9001, "2026-03-01T10:15:00Z")
        protection.guard.addIncident(propertyId, 9002, "2026-04-02T18:40:00Z")
        val card = turnToGuard(openProtection())
        await("history button") { card.requireView().findViewById<View>(R.id.list_history).takeIf { it.isShown } }.performClick()

        val history = screen(GuardHistoryFragment::class.java)
        // The rows load later, so the test polls until the list holds exactly two.
        await("rows") { history.mIncidents.childCount.takeIf { it == 2 } }
        shows(at("2026-03-01T10:15:00Z"))
        shows(at("2026-04-02T18:40:00Z"))
        // backend.requests logs each call as method, host and path, which is matched here by
        // prefix.
        assertTrue(backend.requests.any { it.startsWith("GET guard.vendor.example /api/v1/incidents") })
    }
}
