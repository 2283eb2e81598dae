package com.ralderio.android.app.safe.setup

import android.view.View
import com.ralderio.android.R
import com.ralderio.android.app.safe.setup.registration.ConnectHUB6APFragment
import com.ralderio.android.app.safe.setup.registration.ScanWiFiFragment
import com.ralderio.android.app.safe.setup.registration.UnsecureWiFiDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OpenNetworkSetupTest : SafeSetupTestBase() {

    /** SF1c: an open network asks through the unsecure-network dialog, then the safe joins it. */
    @Test
    fun joinsAnOpenNetwork() {
        ownerWithSafe()
        openSafeSetup()
        chooseAndEnterSerial(R.id.wifi)
        screen(ConnectHUB6APFragment::class.java)
        phoneOn("HUB6-1A2B3C4D", cellular = false)
        screenAfter(ScanWiFiFragment::class.java)
        tap("Cafe")
        screen(UnsecureWiFiDialogFragment::class.java).requireView().findViewById<View>(R.id.continue_).performClick()

        screenAfter(NameFragment::class.java, Duration.ofSeconds(5))
        assertEquals("Cafe", safe.ssid)
    }
}
