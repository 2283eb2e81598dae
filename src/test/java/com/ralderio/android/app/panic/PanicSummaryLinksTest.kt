/*
 * Follows each link of the panic button's summary: the weekly test, resetting its Wi-Fi,
 * notification preferences, history, and family and neighbours. Each test signs in an owner of
 * PANIC hardware with signInOwnerWith, prepares the backend host that the link reads, launches
 * MainActivity, and checks the next screen or what reached the host. openButton adds a PanicButton
 * already on the home network, and only the two links that talk to the device use it.
 */
package com.ralderio.android.app.panic

import android.view.View
import com.ralderio.android.R
import com.ralderio.android.app.notification.NotificationCheckItemView
import com.ralderio.android.app.panic.customize.TestRecord
import com.ralderio.android.app.panic.setup.ActivateButtonFragment
import com.ralderio.android.app.panic.setup.ConnectHomeWiFiFragment
import com.ralderio.android.app.panic.setup.HomeWiFiPasswordFragment
import com.ralderio.android.app.panic.setup.PairFragment
import com.ralderio.android.app.panic.setup.TestFragment
import com.ralderio.android.app.panic.usage.SummaryFragment
import com.ralderio.android.app.safe.usage.HistoryFragment
import com.ralderio.android.app.setting.ManageContactsFragment
import com.ralderio.android.app.setting.PropertyContactsFragment
import com.ralderio.android.backend.PanicButton
import com.ralderio.android.backend.SafeHost
import com.google.gson.JsonObject
import com.ralderio.android.backend.ShellHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Links from the panic button's summary: weekly test, reset Wi-Fi, notifications, history, family. */
@RunWith(RobolectricTestRunner::class)
class PanicSummaryLinksTest : DeviceSetupTest() {

    /** The owner's summary of a button that an earlier set-up left on the home network. */
    private fun openButton(id: Int): PanicButton {
        // The serial is the button's id as a string, so the hardware row and the PanicButton refer
        // to the same button.
        signInOwnerWith("PANIC", id.toString(), "Hall button")
        val button = PanicButton(backend, id).also { this.button = it }
        button.onNetwork("HomeNet", "hunter22")
        launch()
        screen(SummaryFragment::class.java)
        return button
    }

    /** The weekly test: the test screen waits for the press, which reaches the alert host; the summary shows its time. */
    @Test
    fun runsTheWeeklyTest() {
        val button = openButton(4246)
        click(R.id.weeklyTest)
        screen(TestFragment::class.java)
        // The press is what the test screen waits for; no set-up or registration screens come
        // first.
        button.pressTest()
        awaitLong("the test passed") { activity.findViewById<View>(R.id.loading)?.takeIf { it.visibility == View.INVISIBLE } }
        click(R.id.continue_)
        screen(SummaryFragment::class.java)
        // The press is stored as exactly one test record. Its created_at, turned into testDate by
        // TestRecord, gives the text the summary must show.
        val record = panicHost.testRecords.single()
        shows(activity.getString(R.string.last_test, TestRecord(4246, record.get("created_at").asInt).testDate))
    }

    /** Reset Wi-Fi: the new home network reaches the button through its access point; the button is not registered again. */
    @Test
    fun resetsTheButtonsWiFi() {
        val button = openButton(4247)
        click(R.id.resetWiFi)
        // Reset Wi-Fi reuses the set-up screens, with the reset text on the first one.
        screen(ConnectHomeWiFiFragment::class.java)
        shows(activity.getString(R.string.reset_wifi))
        click(R.id.continue_)
        screen(HomeWiFiPasswordFragment::class.java)
        joinWiFi(100, "NewNet", 2437)
        type(R.id.password, "s3cret99")
        click(R.id.continue_)
        screen(ActivateButtonFragment::class.java)
        click(R.id.continue_)
        screen(PairFragment::class.java)
        // Joining the EG_ access point hands the new network to the button. The app then returns
        // to the summary by itself, with no test or registration screen.
        joinWiFi(101, "EG_4247", 2412)
        awaitLong("back on the summary") { find(SummaryFragment::class.java) }
        assertEquals("NewNet", button.ssid)
        assertEquals("s3cret99", button.password)
        // Still one device row, so the button was not registered a second time.
        assertEquals(1, backend.property.devices.size)
    }

    /** Notifications: the button's preferences are saved at the settings host and read back. */
    @Test
    fun savesTheButtonsNotifications() {
        // No PanicButton is made here; only the settings host takes part.
        signInOwnerWith("PANIC", "4248", "Hall button")
        // The change ticks the sms item. The saved methods for userId/partitionId must hold sms as
        // true.
        changeNotifications(SummaryFragment::class.java, { view(R.id.sms).findViewById<View>(R.id.check).performClick() }) { saved ->
            assertTrue(saved["sms"].asBoolean)
        }
        // After reopening, the sms item must be read back from the host as checked.
        await("the saved preference read back") { (view(R.id.sms) as NotificationCheckItemView).takeIf { it.checked } }
    }

    /** History: the button's presses, as the hardware host logs them. */
    @Test
    fun showsTheButtonsHistory() {
        signInOwnerWith("PANIC", "4249", "Hall button")
        // A hardware log entry whose update is p_key with the value activated. History must render
        // it as a triggered panic alarm.
        val press = JsonObject().apply { addProperty("update", "p_key"); addProperty("p_key", "activated") }
        // Logged ten minutes before now, in seconds since the epoch.
        backend.hosts.filterIsInstance<SafeHost>().single().addLog(hardwareId, "hardware", press, System.currentTimeMillis() / 1000 - 600)
        launch()
        screen(SummaryFragment::class.java)
        click(R.id.history)
        screen(HistoryFragment::class.java)
        shows(activity.getString(R.string.hardware_history_log, activity.getString(R.string.hardware_history_alarm_panic), activity.getString(R.string.hardware_history_alarm_triggered)))
    }

    /** Family and neighbours: the property's members and pending invitations, from their hosts. */
    @Test
    fun showsTheFamilyAndNeighbours() {
        signInOwnerWith("PANIC", "4250", "Hall button")
        // A second user joins the property as a member with a first and last name, which the
        // manage screen shows as one full name.
        val bob = backend.addUser("bob@example.com", "secret1", "+14165550001", true)
        backend.users[bob]!!.addProperty("firstname", "Bob")
        backend.users[bob]!!.addProperty("lastname", "Lee")
        backend.property.addUser(propertyId, bob, "member")
        // One pending neighbour invitation from the owner through the shell host, so the contacts
        // screen must count 1.
        backend.hosts.filterIsInstance<ShellHost>().single().invite(userId, "dan@example.com", propertyId, "neighbour")
        launch()
        screen(SummaryFragment::class.java)
        click(R.id.familyMembersOrNeighbours)
        screen(PropertyContactsFragment::class.java)
        // The count arrives after the screen opens, hence the await.
        await("pending invitations") {
            text(R.id.pendingNeighbourInvitations).takeIf { it == activity.getString(R.string.pending_invitations, 1) }
        }
        click(R.id.manageFamilyMembers)
        screen(ManageContactsFragment::class.java)
        shows("Bob Lee")
    }
}
