/*
 * Assigns a monitored event type to each safe zone. choose opens the event type list from a zone
 * row, finds the row with the wanted description, picks it and continues back. The test then
 * checks what the protection host stored and that the monitor's pending_zones flag is cleared.
 */
package com.ralderio.android.app.protection

import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralderio.android.R
import com.ralderio.android.backend.SafeHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ZonesTest : ProtectionTestBase() {

    /**
     * Polls the zones list until a holder is bound at the position.
     */
    private fun zoneRow(position: Int): View = await("zone row $position") {
        screen(ZonesFragment::class.java).mZones.findViewHolderForAdapterPosition(position)?.itemView
    }

    private fun choose(position: Int, text: Int) {
        zoneRow(position).findViewById<View>(R.id.eventType).performClick()
        val types = screen(EventTypeFragment::class.java)
        // Only rows from position 1 onward are scanned, and only those already bound. The wait
        // repeats until one of them shows the wanted text.
        val row = await("event type") {
            (1 until types.mEventTypes.adapter!!.itemCount).asSequence()
                .mapNotNull { types.mEventTypes.findViewHolderForAdapterPosition(it)?.itemView }
                .firstOrNull { it.findViewById<android.widget.TextView>(R.id.monitor_event_description).text == activity.getString(text) }
        }
        row.performClick()
        click(R.id.continue_)
        screen(ZonesFragment::class.java)
    }

    @Test
    fun eachZoneGetsAMonitoredEventType() {
        owner()
        // Two door zones, numbered 1 and 2, are added to the safe's partition through the first
        // SafeHost in the backend.
        backend.hosts.filterIsInstance<SafeHost>().first().addZone(partitionId, 1, "Front door", "Door")
        backend.hosts.filterIsInstance<SafeHost>().first().addZone(partitionId, 2, "Hall", "Door")
        protection.activate(propertyId, "2027-06-30")
        openProtection()
        click(R.id.update_zones)
        screen(ZonesFragment::class.java)
        shows("Front door")
        shows("Hall")
        // Continue with no event types chosen stays on the zones screen and stores nothing.
        click(R.id.continue_)
        screen(ZonesFragment::class.java)
        assertFalse(protection.zones.containsKey(propertyId))

        // The zones sit at adapter positions 1 and 2.
        choose(1, R.string.burglary_door)
        shows(activity.getString(R.string.burglary_door))
        choose(2, R.string.burglary_general)
        click(R.id.continue_)
        screen(CallCenterFragment::class.java)
        val saved = protection.zones.getValue(propertyId).map { it.asJsonObject }
        // Each zone is stored with its id as a string and the event type code that matches the
        // chosen description.
        assertEquals(listOf("1" to "ADO", "2" to "A&C"), saved.map { it.get("zone_id").asString to it.get("event_type").asString })
        assertFalse(protection.monitor(propertyId).get("pending_zones").asBoolean)
    }
}
