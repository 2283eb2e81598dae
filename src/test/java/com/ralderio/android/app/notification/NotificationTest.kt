/*
 * Tests the notification settings reached from the More screen. openMenu builds the data most
 * tests need: Ann owns a property with one device of the given model and is a neighbour at Bob's
 * property. The devices branch lists Ann's own properties, then their devices, and each device
 * opens its partition preferences. The neighbourhood branch lists the properties where she is a
 * neighbour and opens their preferences. Saves are checked at the settings host under keys built
 * from the user and the partition or property id, then read back by reopening the screen.
 */
package com.ralderio.android.app.notification

import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralderio.android.R
import com.ralderio.android.app.setting.SettingsTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class NotificationTest : SettingsTestBase() {
    /**
     * These ids are filled in by openMenu, so a test must call it before reading them.
     */
    private var home = 0
    private var bobs = 0
    private var partition = 0

    /** Ann owns Home with a safe; Bob owns Bob's house with Ann as a neighbour. */
    private fun openMenu(model: String = "HUB6SAFE"): NotificationFragment {
        val ann = signIn()
        home = backend.property.addProperty(ann, "Ann's house")
        // The returned id keys this partition's saved preferences as user/partition.
        partition = backend.hardware.addHardware(home, model, "SN1", "Front door")
        val bob = backend.addUser("bob@example.com", "secret1", "+14165550000", true)
        bobs = backend.property.addProperty(bob, "Bob's house")
        backend.property.addUser(bobs, ann, "neighbour")
        openMore()
        click(R.id.notification)
        return screen(NotificationFragment::class.java)
    }

    private fun item(id: Int) = view(id) as NotificationCheckItemView

    /**
     * Picks the item's check control to turn it on and its disable control to turn it off.
     */
    private fun set(id: Int, on: Boolean) = item(id).findViewById<View>(if (on) R.id.check else R.id.disable).performClick()

    private fun openPartition(): PartitionNotificationFragment {
        click(R.id.devices)
        screen(PropertiesFragment::class.java)
        row("Ann's house").performClick()
        screen(DevicesFragment::class.java)
        row("Front door").performClick()
        return screen(PartitionNotificationFragment::class.java)
    }

    @Test
    fun menuOpensThePropertiesForDevicesOrNeighbourhoodFilteredByRole() {
        openMenu()
        click(R.id.devices)
        screen(PropertiesFragment::class.java)
        shows("Ann's house")
        // Bob's house, where Ann is only a neighbour, must not appear among the device properties;
        // the neighbourhood list below excludes her own house the same way.
        assertTrue(texts().none { it == "Bob's house" })
        back()
        click(R.id.neighbourhood)
        screen(PropertiesFragment::class.java)
        shows("Bob's house")
        assertTrue(texts().none { it == "Ann's house" })
    }

    @Test
    fun devicePickerListsThePropertysDevices() {
        openMenu()
        click(R.id.devices)
        screen(PropertiesFragment::class.java)
        row("Ann's house").performClick()
        screen(DevicesFragment::class.java)
        shows("Front door")
        // With a device present, the set-up button stays hidden; the next test shows it offered
        // when the property has no device.
        assertFalse(activity.findViewById<View>(R.id.setup).isShown)
    }

    @Test
    fun anOwnerWithNoDeviceIsOfferedTheSetUp() {
        val ann = signIn()
        backend.property.addProperty(ann, "Ann's house")
        openMore()
        click(R.id.notification)
        click(R.id.devices)
        screen(PropertiesFragment::class.java)
        row("Ann's house").performClick()
        screen(DevicesFragment::class.java)
        click(R.id.setup)
        screen(com.ralderio.android.app.device.SetupDeviceFragment::class.java)
    }

    @Test
    fun partitionPreferencesAreSavedAndReadBack() {
        openMenu()
        openPartition()
        await("preferences loaded") { item(R.id.push).takeIf { it.checked } }
        // Defaults as loaded are push and arm on, SMS off. The save below flips SMS and arm, so
        // the read-back can tell saved values from defaults.
        assertFalse(item(R.id.sms).checked)
        assertTrue(item(R.id.arm).checked)
        set(R.id.sms, true)
        set(R.id.arm, false)
        click(R.id.save)
        screen(DevicesFragment::class.java)
        // Partition preferences are stored under "userId/partitionId", with methods and types kept
        // separately.
        assertTrue(settings.methods["$userId/$partition"]!!["sms"].asBoolean)
        assertFalse(settings.types["$userId/$partition"]!!["arm"].asBoolean)

        row("Front door").performClick()
        screen(PartitionNotificationFragment::class.java)
        await("saved preferences read back") { item(R.id.sms).takeIf { it.checked } }
        assertFalse(item(R.id.arm).checked)
        // With the safe model, trouble and offline stay visible, unlike the panic button below.
        assertTrue(item(R.id.trouble).isShown && item(R.id.offline).isShown)
    }

    @Test
    fun panicButtonHidesArmTroubleAndOffline() {
        openMenu("PANIC")
        openPartition()
        await("preferences loaded") { item(R.id.push).takeIf { it.checked } }
        // The wait lasts until the arm item is hidden, which the label calls the model being
        // applied; trouble and offline are then checked at once.
        await("model applied") { activity.findViewById<View>(R.id.arm).takeIf { !it.isShown } }
        assertFalse(activity.findViewById<View>(R.id.trouble).isShown)
        assertFalse(activity.findViewById<View>(R.id.offline).isShown)
        assertTrue(item(R.id.sms).isShown)
    }

    @Test
    fun neighbourPreferencesAreSavedAndReadBack() {
        openMenu()
        click(R.id.neighbourhood)
        screen(PropertiesFragment::class.java)
        row("Bob's house").performClick()
        screen(NeighbourNotificationFragment::class.java)
        await("preferences loaded") { item(R.id.push).takeIf { it.checked } }
        set(R.id.email, true)
        set(R.id.offline, false)
        click(R.id.save)
        screen(PropertiesFragment::class.java)
        // Neighbour preferences use the key "userId/neighbours/propertyId" instead.
        assertTrue(settings.methods["$userId/neighbours/$bobs"]!!["email"].asBoolean)
        assertFalse(settings.types["$userId/neighbours/$bobs"]!!["offline"].asBoolean)

        row("Bob's house").performClick()
        screen(NeighbourNotificationFragment::class.java)
        await("saved preferences read back") { item(R.id.email).takeIf { it.checked } }
        assertFalse(item(R.id.offline).checked)
        assertTrue(item(R.id.alarm).checked)
    }

    /**
     * Walks the window's views and keeps the text of each TextView that is shown.
     */
    private fun texts(): List<String> {
        fun all(view: View): List<android.widget.TextView> = when (view) {
            is android.widget.TextView -> if (view.isShown) listOf(view) else emptyList()
            is android.view.ViewGroup -> (0 until view.childCount).flatMap { all(view.getChildAt(it)) }
            else -> emptyList()
        }
        return all(activity.window.decorView).map { it.text.toString() }
    }
}
