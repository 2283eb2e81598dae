/*
 * Checks the safe's zone screen. Two seeded zones are listed: the open one with today's date as
 * last opened, the other with the not-available text. The screen starts a heartbeat session when
 * it opens and another two minutes later. For a panel in honeywell() mode whose partition is "Not
 * Ready", opening the screen sends a query action and calls the zones API.
 */
package com.ralderio.android.app.safe.usage

import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.recyclerview.widget.RecyclerView
import com.ralderio.android.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.ralderio.android.utils.DateUtils
import java.time.Duration
import java.util.Date

@RunWith(AndroidJUnit4::class)
class ZoneTest : SafeTestBase() {
    @Test
    fun listsTheZonesAndSendsTheHeartbeatEveryTwoMinutes() {
        openSafe {
            safe.addZone(partitionId, 2, "Back door", "Door")
            safe.setZoneStatus(safe.addZone(partitionId, 1, "Front door", "Door"), "Open")
        }
        click(R.id.zones)
        screen(ZoneFragment::class.java)
        // the open zone shows when it last opened, the other none
        showsPart("Front Door")
        shows(DateUtils.toMonthDayOnlyDisplayString(Date()))
        (view(R.id.my_home_zones) as RecyclerView).scrollToPosition(1)
        showsPart("Back Door")
        shows(activity.getString(R.string.zone_last_opened_na))
        // the first heartbeat asks for a session, and five seconds on finds the safe's answer
        await("first heartbeat") { safe.sessions.takeIf { it.size == 1 } }
        await("its answer") { backend.requests.firstOrNull { it.startsWith("GET") && it.contains("pub_modes") } }
        // One second after the answer no second session has started, so the heartbeat does not
        // repeat at once.
        idle(Duration.ofSeconds(1))
        assertTrue(safe.sessions.size == 1)
        idle(Duration.ofMinutes(2))
        await("second heartbeat") { safe.sessions.takeIf { it.size == 2 } }
    }

    @Test
    fun refreshQueriesAHoneywellPanelThatIsNotReady() {
        openSafe {
            honeywell()
            backend.hardware.partitions[partitionId]!!.addProperty("partition_status", "Not Ready")
        }
        click(R.id.zones)
        screen(ZoneFragment::class.java)
        lastAction("query")
        assertTrue(backend.requests.any { it.contains("/api/v2/zones") })
    }
}
