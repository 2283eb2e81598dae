/*
 * Checks the second provider branch of the virtual alarm set-up. The virtual device that the panic
 * host makes carries that provider and has its e-mail shown. The branch's app button starts an
 * activity for the provider's page, and the flow then moves to the name screen.
 */
package com.ralderio.android.app.panic

import com.ralderio.android.R
import com.ralderio.android.app.virtual.setup.ConnectAlarmDotComFragment
import com.ralderio.android.app.virtual.setup.IntroFragment
import com.ralderio.android.app.virtual.setup.NameFragment
import com.ralderio.android.app.virtual.setup.ProviderFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VirtualSetupRulesTest : DeviceSetupTest() {

    /** The Alarm.com branch: the device is made for "alarm.com", its e-mail shown, and its app button opens Alarm.com's page. */
    @Test
    fun alarmDotComMakesItsOwnDeviceAndOpensItsPage() {
        openSetup(R.id.virtualAlarm, IntroFragment::class.java, ProviderFragment::class.java)
        click(R.id.alarmCom)
        screen(ConnectAlarmDotComFragment::class.java)
        // The virtual device appears at the panic host only after the provider is chosen, hence
        // the await; firstOrNull takes the one made.
        val device = await("the virtual device") { panicHost.virtualDevices.values.firstOrNull() }
        assertEquals("alarm.com", device.get("provider").asString)
        shows(device.get("email").asString)
        // Continue becomes enabled only once registration has finished.
        await("registration") { view(R.id.continue_).takeIf { it.isEnabled } }

        click(R.id.adt_app)
        // nextStartedActivity is the intent that the app button started; its data must be the
        // provider's page.
        assertEquals("https://virtual.vendor.example/alarm.com", shadowOf(activity).nextStartedActivity.dataString)
        screen(NameFragment::class.java)
    }
}
