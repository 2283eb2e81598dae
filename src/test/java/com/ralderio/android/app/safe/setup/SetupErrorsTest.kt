package com.ralderio.android.app.safe.setup

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.ralderio.android.R
import com.ralderio.android.app.device.SetupDeviceFragment
import com.ralderio.android.app.home.MyHomeNavFragment
import com.ralderio.android.app.safe.setup.registration.EnterSerialNumberFragment
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SetupErrorsTest : SafeSetupTestBase() {

    /** SF1f: the serial entry's own check refuses a serial of the wrong form; cancel asks, then quits the flow, and back returns to the dashboard. */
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
        screen(SetupDeviceFragment::class.java)
        activity.onBackPressedDispatcher.onBackPressed()
        screen(MyHomeNavFragment::class.java)
    }
}
