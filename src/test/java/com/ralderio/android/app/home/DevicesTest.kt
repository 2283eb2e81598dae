/*
 * Robolectric tests of the home screen's device flows, run against the in-process backend. Each
 * test seeds accounts, properties and hardware through backend before launch(), so the first load
 * already holds them. It then drives the UI with HomeTestBase's helpers: see and row wait for a
 * label and climb to its list row, and at waits for a nav controller's destination. A device is
 * chosen by clicking its row, and the result is checked in the home screen's centre pane. The
 * property role decides the controls: the owner gets "add device" and the no-device set-up, and a
 * member gets neither.
 */
package com.ralderio.android.app.home

import android.content.Intent
import com.ralderio.android.R
import com.ralderio.android.app.device.DevicesFragment
import com.ralderio.android.app.device.NoDeviceFragment
import com.ralderio.android.app.device.SetupDeviceFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DevicesTest : HomeTestBase() {

    /** "View all" lists the property's devices with "add device" for the owner; a tap selects one. */
    @Test
    fun deviceList() {
        // The seeded property and hardware belong to userId, which is only read after signIn() has
        // run.
        signIn()
        val propertyId = backend.property.addProperty(userId, "Lake House")
        backend.hardware.addHardware(propertyId, "HUB6SAFE", "SN0001", "Front Safe")
        backend.hardware.addHardware(propertyId, "PANIC", "SN0002", "Panic Button")
        launch()
        // Waiting for the device strip's label makes sure the dashboard has loaded before viewAll
        // is tapped.
        see("Front Safe")
        tap(R.id.viewAll)
        screen(DevicesFragment::class.java)
        see("Front Safe")
        // The label is read from resources so the check holds in any locale.
        see(activity.getString(R.string.add_a_device))
        // row climbs from the label to the RecyclerView's direct child, so the click reaches the
        // row's own listener rather than the inner TextView.
        row("Panic Button").performClick()
        home()
        // The centre pane switching to the panic summary proves that the row tapped in the list
        // became the selection.
        at(::centerNav, R.id.panicSummaryFragment)
    }

    /** The list holds the property's ecobee thermostats too; a tap selects one. */
    @Test
    fun thermostatInDeviceList() {
        signIn()
        val propertyId = backend.property.addProperty(userId, "Lake House")
        backend.hardware.addHardware(propertyId, "HUB6SAFE", "SN0001", "Front Safe")
        // The thermostat source hangs off the first ShellHost among backend.hosts, and first()
        // throws if there is none.
        val ecobee = backend.hosts.filterIsInstance<com.ralderio.android.backend.ShellHost>().first().ecobee
        ecobee.addThermostat("Hallway", 770, 680, 760, "heat")
        // Connecting links the thermostat to this property; only after that does it join the
        // device list.
        ecobee.connect(propertyId)
        launch()
        see("Front Safe")
        tap(R.id.viewAll)
        screen(DevicesFragment::class.java)
        row("Hallway").performClick()
        home()
        at(::centerNav, R.id.thermostatFragment)
    }

    /** A member gets no "add device" in the list and no set-up on the no-device card. */
    @Test
    fun memberCannotAddDevices() {
        // The owner is a separate account created before signIn(), so the signed-in user owns
        // nothing here.
        val ownerId = backend.addUser("owner@example.com", "secret1", "+14165550000", true)
        val withDevice = backend.property.addProperty(ownerId, "Lake House")
        backend.hardware.addHardware(withDevice, "HUB6SAFE", "SN0001", "Front Safe")
        backend.hardware.addHardware(withDevice, "PANIC", "SN0002", "Panic Button")
        signIn()
        // The membership is added after signIn(), since it needs the new userId, and before
        // launch(), so the first load sees the role.
        backend.property.addUser(withDevice, userId, "member")
        launch()
        see("Front Safe")
        tap(R.id.viewAll)
        screen(DevicesFragment::class.java)
        see("Panic Button")
        // seen checks only once, without waiting; the earlier see("Panic Button") already proved
        // that the list has loaded.
        assertFalse(seen(activity.getString(R.string.add_a_device)))
    }

    /** An owner's empty property shows the no-device card, whose set-up opens the device types. */
    @Test
    fun noDeviceSetup() {
        signIn()
        backend.property.addProperty(userId, "Lake House")
        launch()
        see("Lake House")
        // With no hardware on the property, the home screen shows NoDeviceFragment in place of the
        // device strip.
        screen(NoDeviceFragment::class.java)
        tap(R.id.setup)
        screen(SetupDeviceFragment::class.java)
    }

    /** A member of a property with no device sees no set-up. */
    @Test
    fun memberSeesNoSetup() {
        val ownerId = backend.addUser("owner@example.com", "secret1", "+14165550000", true)
        val propertyId = backend.property.addProperty(ownerId, "Lake House")
        signIn()
        backend.property.addUser(propertyId, userId, "member")
        launch()
        see("Lake House")
        val card = screen(NoDeviceFragment::class.java)
        // The card can appear before the role is applied, so the wait polls until setup's
        // visibility is GONE; takeIf yields null until then, and null keeps await retrying.
        await("set-up hidden") { card.requireView().findViewById<android.view.View>(R.id.setup).takeIf { it.visibility == android.view.View.GONE } }
    }

    /** Each device type opens its own set-up; ecobee opens its authorization page. */
    @Test
    fun chooseDeviceType() {
        signIn()
        val propertyId = backend.property.addProperty(userId, "Lake House")
        backend.hardware.addHardware(propertyId, "HUB6SAFE", "SN0001", "Front Safe")
        launch()
        see("Front Safe")
        tap(R.id.addDevice)
        screen(SetupDeviceFragment::class.java)

        // Each type button is paired with its nested set-up graph; the check is that the current
        // destination's parent graph has that id.
        for ((button, graph) in listOf(R.id.hub6Safe to R.id.safeSetupFlow, R.id.hub6Alert to R.id.panicSetupFlow,
                R.id.virtualAlarm to R.id.virtualSetupFlow)) {
            tap(button)
            await("graph ${activity.resources.getResourceEntryName(graph)}") {
                mainNav().currentDestination?.parent?.takeIf { it.id == graph }
            }
            // Back must return to SetupDeviceFragment, which is awaited again before the next
            // button is tapped.
            activity.onBackPressed()
            screen(SetupDeviceFragment::class.java)
        }

        tap(R.id.ecobee)
        // Robolectric records the started activity rather than opening it, so its VIEW intent and
        // URI can be inspected.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("/authorize", intent.data!!.path)
        // The authorization's state parameter must not be the raw property id.
        assertNotEquals(propertyId.toString(), intent.data!!.getQueryParameter("state"))
    }
}
