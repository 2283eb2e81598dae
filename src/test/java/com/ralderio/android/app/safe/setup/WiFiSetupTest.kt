/*
 * Walks the whole Wi-Fi set-up through the real screens. It joins HomeNet after a rescan shows a
 * network added mid-flow, names the safe, and adds a zone through the room, sensor and number
 * screens. It then swipes away a zone the panel already held and leaves for the dashboard. The
 * assertions read the backend's state: the safe's SSID, the remaining zone's number, name and
 * type, and the partition's name and property.
 */
package com.ralderio.android.app.safe.setup

import com.ralderio.android.R
import com.ralderio.android.app.zone.RoomPreferenceFragment
import com.ralderio.android.app.zone.SensorPreferenceFragment
import com.ralderio.android.app.zone.ZoneNumberPreferenceFragment
import com.ralderio.android.backend.SafeHost
import com.ralderio.android.app.safe.setup.registration.WiFiPasswordDialogFragment
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WiFiSetupTest : SafeSetupTestBase() {

    /** Wi-Fi set-up from the no-device card to a registered, named safe with its zones, on the dashboard. */
    @Test
    fun setsUpASafeOverWiFi() {
        ownerWithSafe()
        openSafeSetup()
        toNetworkList()
        shows("HomeNet")
        // Neighbour is added after the list first loaded, so it can only show if the refresh asks
        // the safe to scan again.
        safe.sees("Neighbour", 30, "psk2", "secret99")
        click(R.id.refresh)
        shows("Neighbour")
        tap("HomeNet")
        val password = screen(WiFiPasswordDialogFragment::class.java).requireView()
        assertEquals("HomeNet", password.findViewById<TextView>(R.id.wifi_ssid).text.toString())
        password.findViewById<TextView>(R.id.wifi_password).text = "hunter22"
        password.findViewById<View>(R.id.join).performClick()

        screenAfter(NameFragment::class.java, Duration.ofSeconds(5))
        assertEquals("HomeNet", safe.ssid)
        // The panel wired to the safe already holds a zone.
        backend.hosts.filterIsInstance<SafeHost>().single().addZone(backend.hardware.partitions.keys.single(), 1, "Front door", "Door")
        type(R.id.name, "Cottage")
        click(R.id.next)
        screenAfter(ZonesFragment::class.java)
        shows("Front door")
        tap("Add a zone")
        screen(RoomPreferenceFragment::class.java)
        tapRow(R.id.roomPreferences, "Kitchen")
        click(R.id.save)
        screen(SensorPreferenceFragment::class.java)
        tapRow(R.id.sensorPreferences, "Motion")
        click(R.id.save)
        screen(ZoneNumberPreferenceFragment::class.java)
        type(R.id.zoneNumber, "5")
        click(R.id.save)
        screen(ZonesFragment::class.java)
        shows("Kitchen")
        // The swiped row is Front door, so once it is deleted the one zone left must be the
        // Kitchen zone added above.
        swipeAway(R.id.zones, "Front door")
        // The wait polls until exactly one zone remains; singleOrNull gives null while both zones
        // still exist.
        val zone = await("the swiped zone deleted") { backend.hardware.zones.values.singleOrNull() }
        assertEquals(listOf(5, "Kitchen", "Motion"), listOf(zone.get("zone_number").asInt, zone.get("zone_name").asString, zone.get("zone_type").asString))
        click(R.id.save)
        screenAfter(SetupCompleteFragment::class.java, Duration.ofSeconds(5))
        click(R.id.continue_)
        // The flow opened in place of the device types: leaving it returns to the dashboard.
        screen(com.ralderio.android.app.home.MyHomeNavFragment::class.java)
        // single() also fails unless the set-up made exactly one partition.
        val partition = backend.hardware.partitions.values.single()
        assertEquals("Cottage", partition.get("partition_name").asString)
        assertEquals(propertyId, backend.hardware.propertyOf(partition.get("id").asInt))
        shows("Cottage")
    }
}
