package com.ralderio.android.app.safe.setup

import com.ralderio.android.R
import com.ralderio.android.app.safe.setup.firmwareupdate.FirmwareUpdateFragment
import com.ralderio.android.app.safe.setup.registration.ConnectHUB6APFragment
import com.ralderio.android.app.safe.setup.registration.ScanWiFiFragment
import com.ralderio.android.app.safe.setup.registration.WiFiPasswordDialogFragment
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FirmwareUpdateTest : SafeSetupTestBase() {

    /** SF1d: the cloud offers newer MCU and Dragino firmware; the MCU updates first (its result over IoT), then the Dragino, and the flow goes on. */
    @Test
    fun updatesTheFirmwareDuringSetUp() {
        ownerWithSafe()
        setup.latestMcuVersion = "1.3.0"
        setup.latestFirmwareVersion = 130
        openSafeSetup()
        await("the IoT subscription") { backend.background().listening(userId).takeIf { it } }
        chooseAndEnterSerial(R.id.wifi)
        screen(ConnectHUB6APFragment::class.java)
        phoneOn("HUB6-1A2B3C4D", cellular = false)
        screenAfter(ScanWiFiFragment::class.java)
        tap("HomeNet")
        val password = screen(WiFiPasswordDialogFragment::class.java).requireView()
        password.findViewById<TextView>(R.id.wifi_password).text = "hunter22"
        password.findViewById<View>(R.id.join).performClick()

        screenAfter(FirmwareUpdateFragment::class.java)
        screenAfter(NameFragment::class.java, Duration.ofSeconds(5))
        assertEquals("1.3.0", safe.mcuVersion)
        assertEquals(130, safe.firmwareVersion)
        assertEquals("FINISHED", setup.firmwareUpdates.values.single().get("status").asString)
    }
}
