/*
 * Follows the virtual alarm summary's links to history, notification preferences and family.
 * openAlarm signs in an owner of VIRTUAL hardware and adds the matching virtual device at the
 * panic host before launch. Each test then prepares the host that its link reads.
 */
package com.ralderio.android.app.panic

import android.view.View
import com.ralderio.android.R
import com.ralderio.android.app.notification.NotificationCheckItemView
import com.ralderio.android.app.safe.usage.HistoryFragment
import com.ralderio.android.app.setting.ManageContactsFragment
import com.ralderio.android.app.setting.PropertyContactsFragment
import com.ralderio.android.app.virtual.usage.SummaryFragment
import com.ralderio.android.backend.SafeHost
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Links from the virtual alarm's summary: history, notifications, family. */
@RunWith(RobolectricTestRunner::class)
class VirtualSummaryLinksTest : DeviceSetupTest() {

    private fun openAlarm() {
        signInOwnerWith("VIRTUAL", "V901", "Garage alarm")
        // Ties the virtual device to the hardware made by signInOwnerWith through hardwareId and
        // the same serial.
        panicHost.addVirtualDevice(userId, hardwareId, "V901", "alarm.com")
    }

    /** History: the panel's arming, as the hardware host logs it, under the alarm's name. */
    @Test
    fun showsTheAlarmsHistory() {
        openAlarm()
        // A partition status change to Armed Away ten minutes ago. History shows it after the
        // partition's name, in lower case.
        backend.hosts.filterIsInstance<SafeHost>().single()
            .addPartitionLog(partitionId, "partition_status", "Armed Away", System.currentTimeMillis() / 1000 - 600)
        launch()
        screen(SummaryFragment::class.java)
        click(R.id.history)
        screen(HistoryFragment::class.java)
        shows("Garage alarm armed away")
    }

    /** Notifications: the alarm's preferences are saved at the settings host and read back. */
    @Test
    fun savesTheAlarmsNotifications() {
        openAlarm()
        // Here the change disables push, so push is saved as false and must read back unchecked,
        // the opposite of the panic button's test.
        changeNotifications(SummaryFragment::class.java, { view(R.id.push).findViewById<View>(R.id.disable).performClick() }) { saved ->
            assertFalse(saved["push"].asBoolean)
        }
        await("the saved preference read back") { (view(R.id.push) as NotificationCheckItemView).takeIf { !it.checked } }
    }

    /** Family and neighbours: the property's members, from the property host. */
    @Test
    fun showsTheFamilyAndNeighbours() {
        openAlarm()
        val bob = backend.addUser("bob@example.com", "secret1", "+14165550001", true)
        backend.users[bob]!!.addProperty("firstname", "Bob")
        backend.users[bob]!!.addProperty("lastname", "Lee")
        // Only a member is added, with no invitation, so only the manage screen is checked.
        backend.property.addUser(propertyId, bob, "member")
        launch()
        screen(SummaryFragment::class.java)
        click(R.id.familyMembersOrNeighbours)
        screen(PropertyContactsFragment::class.java)
        click(R.id.manageFamilyMembers)
        screen(ManageContactsFragment::class.java)
        shows("Bob Lee")
    }
}
