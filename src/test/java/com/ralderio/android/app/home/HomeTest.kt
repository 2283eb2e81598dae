package com.ralderio.android.app.home

import com.google.gson.JsonObject
import com.ralderio.android.R
import com.ralderio.android.app.alarm.AlarmFragment
import com.ralderio.android.backend.ShellHost
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeTest : HomeTestBase() {

    /** The property's name, the device strip, the unread count, a device tapped, protection. */
    @Test
    fun dashboard() {
        signIn()
        val propertyId = backend.property.addProperty(userId, "Lake House")
        backend.hardware.addHardware(propertyId, "HUB6SAFE", "SN0001", "Front Safe")
        backend.hardware.addHardware(propertyId, "PANIC", "SN0002", "Panic Button")
        val messages = backend.hosts.filterIsInstance<ShellHost>().first()
        messages.addMessage(userId, "news", "Welcome", JsonObject())
        messages.addMessage(userId, "news", "Your safe is online", JsonObject())
        launch()
        see("Lake House")
        see("Front Safe")
        at(::centerNav, R.id.safeSummaryFragment)
        await("unread count") { text(R.id.numMessages).takeIf { it == "2" } }
        // The first device, chosen when none was, is stored as the selection in the background.
        settle()

        row("Panic Button").performClick()
        at(::centerNav, R.id.panicSummaryFragment)

        tap(R.id.premium)
        await("protection graph") { mainNav().currentDestination?.parent?.takeIf { it.id == R.id.protectionFlow } }
    }

    /** A linked ecobee thermostat is in the device strip; tapped, the centre pane shows its summary. */
    @Test
    fun thermostatOnDashboard() {
        signIn()
        val propertyId = backend.property.addProperty(userId, "Lake House")
        backend.hardware.addHardware(propertyId, "HUB6SAFE", "SN0001", "Front Safe")
        val ecobee = backend.hosts.filterIsInstance<ShellHost>().first().ecobee
        ecobee.addThermostat("Hallway", 770, 680, 760, "heat")
        ecobee.connect(propertyId)
        launch()
        see("Front Safe")
        at(::centerNav, R.id.safeSummaryFragment)
        // The first device, chosen when none was, is stored as the selection in the background.
        settle()
        row("Hallway").performClick()
        at(::centerNav, R.id.thermostatFragment)
        see("25.0°")
    }

    /** An open alarm record of the property opens the alarm screen. */
    @Test
    fun openAlarmShowsAlarmScreen() {
        signIn()
        val propertyId = backend.property.addProperty(userId, "Lake House")
        val partitionId = backend.hardware.addHardware(propertyId, "HUB6SAFE", "SN0001", "Front Safe")
        backend.hosts.filterIsInstance<ShellHost>().first().addAlarm(propertyId, partitionId, "burglary")
        launch()
        see("Lake House")
        screen(AlarmFragment::class.java)
    }
}
