/*
 * Checks the main screen's My Home area against a seeded property and safe partition: title, arm
 * requests, live status, zones, history, switching properties and the neighbourhood badge. Each
 * test signs in, seeds a property and a partition through backend, opens MainActivity and waits
 * for the title before touching anything else, since the screen fills in after loading. Requests
 * the screen sends are read back from the first SafeHost in backend.hosts. Changes made on that
 * host are awaited on the open screen.
 */
package com.ralderio.android.app.old

import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.tabs.TabLayout
import com.ralderio.android.R
import com.ralderio.android.app.LauncherActivity
import com.ralderio.android.app.MainActivity
import com.ralderio.android.backend.SafeHost
import com.ralderio.android.data.HardwareStatus
import com.ralderio.android.net.hardware.Status
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The old main screen, its My Home tab and the neighbourhood alarm badge. */
@RunWith(AndroidJUnit4::class)
class OldMainTest : OldTestBase() {

    /**
     * Polls until the My Home title reads exactly this text and returns it, so a screen still
     * showing another title does not pass.
     */
    private fun title(text: String) = await("title \"$text\"") {
        (view(R.id.my_home_title) as TextView).text.toString().takeIf { it == text }
    }

    @Test
    fun myHomeShowsTheSafesPartitionAndArmsIt() {
        signIn()
        val propertyId = backend.property.addProperty(userId, "Cottage")
        // `addHardware` returns the partition id, and the arm request checked below must carry it
        // as a string.
        val partitionId = backend.hardware.addHardware(propertyId, "HUB6SAFE", "SN000001", "Cottage safe")
        open(MainActivity::class.java)
        title("Cottage safe")

        click(R.id.button_arm_away)
        toast(R.string.toast_hardware_status_request_arm)
        // Reads the last action the safe host received, so an earlier request cannot satisfy the
        // checks that follow.
        val action = backend.hosts.filterIsInstance<SafeHost>().first().actions.last()
        assertEquals("away", action["action"])
        assertEquals(partitionId.toString(), action["partition_id"])
    }

    @Test
    fun fromTheSplashMyHomeFollowsTheSafeLive() {
        signIn()
        val propertyId = backend.property.addProperty(userId, "Cottage")
        val partitionId = backend.hardware.addHardware(propertyId, "HUB6SAFE", "SN000001", "Cottage safe")
        val safe = backend.hosts.filterIsInstance<SafeHost>().first()
        val zoneId = safe.addZone(partitionId, 3, "Kitchen", "Door")
        open(LauncherActivity::class.java)
        // The intent the launcher started is handed on, so MainActivity runs with whatever extras
        // the launcher put in it.
        open(MainActivity::class.java, started(MainActivity::class.java))
        title("Cottage safe")
        shows(HardwareStatus.DISARMED.getTranslatedName(app))
        // over IoT, with the key store that the certificate host made for the passphrase and alias sent
        await("the IoT subscription") { backend.background().listening(userId).takeIf { it } }

        // No toast is awaited here. The status label itself must change from disarmed to armed
        // away on the open screen.
        click(R.id.button_arm_away)
        shows(HardwareStatus.ARMED_AWAY.getTranslatedName(app))

        (view(R.id.my_home_tabs) as TabLayout).getTabAt(1)!!.select()
        val zones = view(R.id.my_home_zones) as androidx.recyclerview.widget.RecyclerView
        // Tab 1 was selected just above. The first row is awaited until it is shown, since the
        // list binds after the tab switch.
        val row = await("zone row") { zones.getChildAt(0)?.takeIf { it.isShown } }
        assertEquals(Status.CLOSED.getTranslatedName(app), row.findViewById<TextView>(R.id.zone_info_status).text.toString())
        // The zone change is made on the host only. The wait then checks the same first row's
        // status text without reopening the screen.
        safe.setZoneStatus(zoneId, "Open")
        await("the zone open") { zones.getChildAt(0)?.findViewById<TextView>(R.id.zone_info_status)?.takeIf { it.text.toString() == Status.OPEN.getTranslatedName(app) } }
    }

    @Test
    fun theZonesTabKeepsTheHeartbeatGoing() {
        signIn()
        val propertyId = backend.property.addProperty(userId, "Cottage")
        val partitionId = backend.hardware.addHardware(propertyId, "HUB6SAFE", "SN000001", "Cottage safe")
        // The partition record holds its hardware id, and the heartbeat session awaited below is
        // matched by that id.
        val hardwareId = backend.hardware.partitions[partitionId]!!.get("hardware_id").asInt
        val safe = backend.hosts.filterIsInstance<SafeHost>().first()
        safe.addZone(partitionId, 3, "Kitchen", "Door")
        open(MainActivity::class.java)
        title("Cottage safe")
        (view(R.id.my_home_tabs) as TabLayout).getTabAt(1)!!.select()
        val zones = view(R.id.my_home_zones) as androidx.recyclerview.widget.RecyclerView
        // The old name formatting ends each word with a space.
        val row = await("zone row") { zones.getChildAt(0)?.takeIf { it.isShown } }
        assertEquals("Kitchen Door", row.findViewById<TextView>(R.id.zone_info_name).text.toString().trim())
        assertEquals(Status.CLOSED.getTranslatedName(app), row.findViewById<TextView>(R.id.zone_info_status).text.toString())
        // Only a session for this safe's hardware id counts, and it is awaited while the zones tab
        // is the one left open.
        await("heartbeat session") { safe.sessions.firstOrNull { it.get("hardware_id").asInt == hardwareId } }
    }

    @Test
    fun theHistoryTabShowsTheSafesLogs() {
        signIn()
        val propertyId = backend.property.addProperty(userId, "Cottage")
        val partitionId = backend.hardware.addHardware(propertyId, "HUB6SAFE", "SN000001", "Cottage safe")
        // The log is stamped an hour before now, in seconds. The history tab is expected to show
        // the partition's name followed by the logged value in lower case.
        backend.hosts.filterIsInstance<SafeHost>().first()
            .addPartitionLog(partitionId, "partition_status", "Armed Away", System.currentTimeMillis() / 1000 - 3600)
        open(MainActivity::class.java)
        title("Cottage safe")
        (view(R.id.my_home_tabs) as TabLayout).getTabAt(2)!!.select()
        // Waits for the history list to be shown before its texts are searched.
        view(R.id.list_view)
        shows("Cottage safe armed away")
    }

    @Test
    fun changePropertyShowsTheOtherSafe() {
        signIn()
        backend.hardware.addHardware(backend.property.addProperty(userId, "Cottage"), "HUB6SAFE", "SN000001", "Cottage safe")
        backend.hardware.addHardware(backend.property.addProperty(userId, "Lake"), "HUB6SAFE", "SN000002", "Lake safe")
        open(MainActivity::class.java)
        title("Cottage safe")
        click(R.id.change_property)
        // `shows` finds the TextView holding the other safe's name. The loop climbs its parents up
        // to the view whose parent is the RecyclerView, which is the row that takes the click.
        var row: android.view.View = shows("Lake safe")
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as android.view.View
        row.performClick()
        title("Lake safe")
    }

    @Test
    fun withoutASafeMyHomeShowsTheNoDeviceScreen() {
        signIn()
        open(MainActivity::class.java)
        // With no hardware for the user, the title is the My Home tab label itself.
        title(app.getString(R.string.bottom_nav_my_home))
    }

    @Test
    fun aNeighboursAlarmShowsTheBadge() {
        signIn()
        val bob = backend.addUser("bob@example.com", "secret1", "+14165550000", true)
        val propertyId = backend.property.addProperty(bob, "Bob's house")
        val partitionId = backend.hardware.addHardware(propertyId, "HUB6SAFE", "SN000002", "Bob's safe")
        // The signed-in user joins Bob's property as a neighbour, so Bob's safe does not become
        // the user's own home and the title stays the tab label.
        backend.property.addUser(propertyId, userId, "neighbour")
        open(MainActivity::class.java)
        title(app.getString(R.string.bottom_nav_my_home))
        // The badge is gone while Bob's partition is not in alarm.
        assertEquals(android.view.View.GONE, activity.findViewById<android.view.View>(R.id.bottom_neighbourhood_alarm_superscript).visibility)

        backend.hosts.filterIsInstance<SafeHost>().first().setPartitionStatus(partitionId, "Alarm", "partition_status", "Alarm")
        // The screen is recreated so it reads the partition status again. The badge is then
        // awaited as a shown view.
        recreate()
        view(R.id.bottom_neighbourhood_alarm_superscript)
    }
}
