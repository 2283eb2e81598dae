/*
 * Drives Wi-Fi set-up to an open network: ownerWithSafe gave the safe "Cafe" with security "none"
 * and an empty password, so tapping it brings up the unsecure-network dialog instead of the
 * password dialog.
 */
package com.ralderio.android.app.safe.setup

import android.view.View
import com.ralderio.android.R
import com.ralderio.android.app.safe.setup.registration.UnsecureWiFiDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OpenNetworkSetupTest : SafeSetupTestBase() {

    /** An open network asks through the unsecure-network dialog, then the safe joins it. */
    @Test
    fun joinsAnOpenNetwork() {
        ownerWithSafe()
        openSafeSetup()
        toNetworkList()
        tap("Cafe")
        // Continuing on that dialog is the user's only step before the safe joins.
        screen(UnsecureWiFiDialogFragment::class.java).requireView().findViewById<View>(R.id.continue_).performClick()

        // Five-second steps of the host clock give the join and registration time to finish.
        screenAfter(NameFragment::class.java, Duration.ofSeconds(5))
        assertEquals("Cafe", safe.ssid)
    }
}
