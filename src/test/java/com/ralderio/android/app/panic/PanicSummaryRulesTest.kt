package com.ralderio.android.app.panic

import android.widget.TextView
import com.ralderio.android.R
import com.ralderio.android.app.panic.customize.TestRecord
import com.ralderio.android.app.panic.setup.ErrorFragment
import com.ralderio.android.app.panic.setup.NameFragment
import com.ralderio.android.app.panic.usage.SummaryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PanicSummaryRulesTest : DeviceSetupTest() {

    /** A member of the property sees the button, Normal though its partition is in alarm, but not its sound and message, rename or remove. */
    @Test
    fun aMemberCannotChangeTheButton() {
        val owner = backend.addUser("bob@example.com", "secret1", "+14165550000", true)
        val property = backend.property.addProperty(owner, "Bob's")
        val partition = backend.hardware.addHardware(property, "PANIC", "4252", "Bob's button")
        backend.hardware.partitions[partition]!!.addProperty("partition_status", "In Alarm")
        signIn()
        backend.property.addUser(property, userId, "member")
        launch()
        screen(SummaryFragment::class.java)
        shows("Bob's button")
        shows(activity.getString(R.string.hardware_status_normal))
        view(R.id.weeklyTest)
        await("the role applied") { activity.findViewById<android.view.View>(R.id.soundAndMessage).takeIf { !it.isShown } }
        assertFalse(activity.findViewById<android.view.View>(R.id.renameDevice).isShown)
        assertFalse(activity.findViewById<android.view.View>(R.id.removeDevice).isShown)
    }

    /** A button that the hardware host reports offline shows Lost connection, before any partition state. */
    @Test
    fun anOfflineButtonShowsLostConnection() {
        signInOwnerWith("PANIC", "4253", "Hall button")
        backend.hardware.hardwares[hardwareId]!!.addProperty("hardware_status", "Offline")
        backend.hardware.partitions[partitionId]!!.addProperty("partition_status", "In Alarm")
        launch()
        screen(SummaryFragment::class.java)
        shows(activity.getString(R.string.hardware_status_lost_connection))
    }

    /** Opens the name screen from the summary of the owner's "Hall button" and waits for its name. */
    private fun openNameScreen(serial: String) {
        signInOwnerWith("PANIC", serial, "Hall button")
        launch()
        screen(SummaryFragment::class.java)
        click(R.id.renameDevice)
        screen(NameFragment::class.java)
        await("the name read back") { text(R.id.deviceName).takeIf { it == "Hall button" } }
    }

    /** Renaming to a blank name is refused on the name screen; the host keeps the old name. */
    @Test
    fun aBlankNameIsRefused() {
        openNameScreen("4254")
        type(R.id.deviceName, "  ")
        click(R.id.next_button)
        assertEquals(activity.getString(R.string.home_name_cannot_be_empty), (view(R.id.deviceName) as TextView).error.toString())
        screen(NameFragment::class.java)
        assertEquals("Hall button", backend.hardware.partitions[partitionId]!!.get("partition_name").asString)
    }

    /** A rename that the host refuses (the owner was made a member meanwhile) ends on the error screen, whose quit goes back to the summary. */
    @Test
    fun aRefusedRenameShowsTheErrorScreen() {
        openNameScreen("4255")
        backend.property.users.single { it.get("property_id").asInt == propertyId && it.get("user_id").asInt == userId }.addProperty("role", "member")
        type(R.id.deviceName, "Bedroom button")
        click(R.id.next_button)
        screen(ErrorFragment::class.java)
        shows(activity.getString(R.string.panic_setup_failed))
        assertEquals("Hall button", backend.hardware.partitions[partitionId]!!.get("partition_name").asString)
        click(R.id.quit)
        screen(SummaryFragment::class.java)
    }

    /** A button not tested yet shows no last test; its first test press shows there while the summary stays open. */
    @Test
    fun theFirstTestShowsOnAnOpenSummary() {
        signInOwnerWith("PANIC", "4256", "Hall button")
        launch()
        screen(SummaryFragment::class.java)
        await("the first lookup answered") { backend.requests.firstOrNull { it.contains("test_records/4256/last") } }
        settle()
        panicHost.testRecord("4256", hardwareId)
        shows(activity.getString(R.string.last_test, TestRecord(hardwareId, panicHost.testRecords.last().get("created_at").asInt).testDate))
    }
}
