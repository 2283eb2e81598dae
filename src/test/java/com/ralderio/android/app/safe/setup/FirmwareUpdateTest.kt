package com.ralderio.android.app.safe.setup

import com.ralderio.android.app.safe.setup.firmwareupdate.FirmwareUpdateFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FirmwareUpdateTest : SafeSetupTestBase() {

    /** The cloud offers newer MCU and Dragino firmware; the MCU updates first (its result over IoT), then the Dragino, and the flow goes on. */
    @Test
    fun updatesTheFirmwareDuringSetUp() {
        ownerWithSafe()
        setup.latestMcuVersion = "1.3.0"
        setup.latestFirmwareVersion = 130
        openSafeSetup()
        await("the IoT subscription") { backend.background().listening(userId).takeIf { it } }
        toNetworkList()
        joinNetwork("HomeNet", "hunter22")

        screenAfter(FirmwareUpdateFragment::class.java)
        screenAfter(NameFragment::class.java, Duration.ofSeconds(5))
        assertEquals("1.3.0", safe.mcuVersion)
        assertEquals(130, safe.firmwareVersion)
        assertEquals("FINISHED", setup.firmwareUpdates.values.single().get("status").asString)
    }
}
