package com.ralderio.android.app.safe.setup

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.ralderio.android.R
import com.ralderio.android.app.home.MyHomeNavFragment
import com.ralderio.android.app.safe.setup.registration.EnterSerialNumberFragment
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import android.os.SystemClock
import com.ralderio.android.app.safe.setup.registration.RegisterHardwareFragment
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SetupErrorsTest : SafeSetupTestBase() {

    /** The serial entry's own check refuses a serial of the wrong form; cancel asks, then quits the flow to the dashboard. */
    @Test
    fun refusesASerialOfTheWrongForm() {
        ownerWithSafe()
        openSafeSetup()
        chooseAndEnterSerial(R.id.wifi, "1A2B3C4G")
        screen(EnterSerialNumberFragment::class.java)
        assertFalse(view(R.id.continue_).isEnabled)
        assertNull(backend.requests.firstOrNull { it.contains("192.168.240.1") })

        click(R.id.cancel)
        val dialog = await("exit dialog") { ShadowDialog.getLatestDialog() as AlertDialog? }
        assertEquals("Are you sure you want to exit setup?", (dialog.findViewById<TextView>(android.R.id.message))?.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        screen(MyHomeNavFragment::class.java)
        assertEquals(R.id.mainFragment, mainNav().currentDestination?.id)
    }

    /** A safe that never comes online (the password does not fit its network) ends, after the code's five minutes, on the set-up error screen. */
    @Test
    fun aSafeThatNeverComesOnlineEndsOnTheErrorScreen() {
        coroutineTimerOnHostClock()
        ownerWithSafe()
        openSafeSetup()
        toNetworkList()
        joinNetwork("HomeNet", "not-the-password")
        screen(RegisterHardwareFragment::class.java)
        val start = SystemClock.uptimeMillis()

        screenAfter(SetupErrorFragment::class.java, Duration.ofSeconds(10))
        assertTrue(SystemClock.uptimeMillis() - start >= Duration.ofMinutes(5).toMillis())
        assertEquals(activity.getString(R.string.self_install_error_wifi_disconnected), shownText(R.id.errorDescription))
        assertNull(safe.ssid)
        assertTrue(backend.hardware.partitions.isEmpty())
        click(R.id.quit)
        screen(MyHomeNavFragment::class.java)
    }

    /** A safe wired to a panel that reports neither Honeywell nor DSC ends on the set-up error screen. */
    @Test
    fun anUnknownPanelEndsOnTheErrorScreen() {
        ownerWithSafe()
        toPanel("Vista")
        screenAfter(SetupErrorFragment::class.java, Duration.ofSeconds(5))
        assertEquals(activity.getString(R.string.unable_to_detect_panel), shownText(R.id.errorDescription))
    }
}
