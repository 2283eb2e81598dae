/*
 * Sets up a safe over Ethernet: with the cable flag set, the flow goes from the serial entry
 * straight to naming, zones and completion without any Wi-Fi steps. The checks confirm the fake
 * safe's mode and network and the partition name stored in the backend.
 */
package com.ralderio.android.app.safe.setup

import com.ralderio.android.R
import com.ralderio.android.app.safe.setup.registration.ConnectHUB6APFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class EthernetSetupTest : SafeSetupTestBase() {

    /** With the cable plugged in, the safe goes to LAN mode and is registered without the Wi-Fi steps. */
    @Test
    fun setsUpASafeOverEthernet() {
        ownerWithSafe()
        // With the cable flag on, the safe goes to LAN mode.
        safe.cable = true
        openSafeSetup()
        chooseAndEnterSerial(R.id.ethernet)
        screen(ConnectHUB6APFragment::class.java)
        // The phone is on the safe's access point, with no cellular data.
        phoneOn("HUB6-1A2B3C4D", cellular = false)

        // Registration gets up to five seconds. After it the safe is in lan mode and has no
        // network name stored.
        screenAfter(NameFragment::class.java, Duration.ofSeconds(5))
        assertEquals("lan", safe.mode)
        assertNull(safe.ssid)
        type(R.id.name, "Garage")
        click(R.id.next)
        screenAfter(ZonesFragment::class.java)
        click(R.id.save)
        screenAfter(SetupCompleteFragment::class.java, Duration.ofSeconds(5))
        // The name typed earlier becomes the only partition's partition_name.
        assertEquals("Garage", backend.hardware.partitions.values.single().get("partition_name").asString)
    }
}
