/*
 * Opens the safe's summary screen and checks that each of five links opens its own screen and that
 * Back returns to the summary. It then removes the device through its confirmation dialog and
 * waits until the backend's property holds no devices.
 */
package com.ralderio.android.app.safe.usage

import androidx.fragment.app.Fragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralderio.android.R
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class SummaryLinksTest : SafeTestBase() {
    /**
     * Clicks a link, waits for its screen, then goes back and waits for the summary again, so the
     * next call starts from the summary.
     */
    private fun opens(link: Int, screen: Class<out Fragment>) {
        click(link)
        screen(screen)
        activity.onBackPressed()
        screen(SummaryFragment::class.java)
    }

    @Test
    fun eachLinkOpensItsScreenAndRemoveTakesTheDeviceOff() {
        openSafe()
        opens(R.id.zones, ZoneFragment::class.java)
        opens(R.id.histories, HistoryFragment::class.java)
        opens(R.id.userId, com.ralderio.android.app.device.UserCodeFragment::class.java)
        opens(R.id.notification, com.ralderio.android.app.notification.PartitionNotificationFragment::class.java)
        opens(R.id.familyMembersOrNeighbours, com.ralderio.android.app.setting.PropertyContactsFragment::class.java)

        click(R.id.removeDevice)
        confirmDialog()
        await("removed") { backend.property.devices.isEmpty().takeIf { it } }
    }
}
