package com.ralderio.android.iot

import android.os.Looper
import android.widget.TextView
import com.ralderio.android.R
import com.ralderio.android.app.safe.usage.SafeTestBase
import com.ralderio.android.app.safe.usage.ZoneFragment
import com.ralderio.android.utils.DateUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Date

/** The live status of the devices: a zone that the safe reports open, over IoT, shows open on the open zone list. */
@RunWith(RobolectricTestRunner::class)
class LiveZoneTest : SafeTestBase() {

    @Test
    fun aZoneThatOpensShowsOpenOnTheZoneList() {
        var zoneId = 0
        openSafe { zoneId = safe.addZone(partitionId, 1, "Front door", "Door") }
        await("the IoT subscription") { backend.background().listening(userId).takeIf { it } }
        click(R.id.zones)
        screen(ZoneFragment::class.java)
        showsPart("Front Door")
        shows(activity.getString(R.string.zone_last_opened_na))
        assertNotEquals("Open", text(R.id.zone_info_status))
        // The list's own queries (its zones, and again once the safe's session answers) are over
        // before the zone opens; its next heartbeat is two minutes on.
        idle(Duration.ofSeconds(10))
        await("the list's second query") { zoneQueries().takeIf { it >= 2 } }
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }

        safe.setZoneStatus(zoneId, "Open")

        await("the zone open") { (view(R.id.zone_info_status) as TextView).takeIf { it.text.toString() == "Open" } }
        shows(DateUtils.toMonthDayOnlyDisplayString(Date()))
        // over IoT: the list asked for its zones no more
        assertEquals(2, zoneQueries())
    }

    private fun zoneQueries() = backend.requests.count { it.startsWith("GET") && it.endsWith("/api/v2/zones") }
}
