package com.ralderio.android.app.safe.usage

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralderio.android.R
import com.ralderio.android.app.zone.EditZoneFragment
import com.ralderio.android.app.zone.RoomPreferenceFragment
import com.ralderio.android.app.zone.SensorPreferenceFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class EditZoneTest : SafeTestBase() {
    private fun zone(number: Int) = backend.hardware.zones.values.firstOrNull { it.get("zone_number").asInt == number }

    /** Types the new zone's number and saves: the zone reaches the stand-in with the room and sensor chosen, back on the zones. */
    private fun saveZone(number: Int, room: String, sensor: String) {
        type(R.id.zoneNumber, number.toString())
        click(R.id.save)
        val created = await("zone $number") { zone(number) }
        assertEquals(room, created.get("zone_name").asString)
        assertEquals(sensor, created.get("zone_type").asString)
        screen(ZoneFragment::class.java)
    }

    /** From the zones: adds a zone and opens the room list of its edit-zone screen. */
    private fun addZoneAndOpenRooms() {
        click(R.id.my_home_zone_add)
        screen(EditZoneFragment::class.java)
        click(R.id.editRoomName)
        screen(RoomPreferenceFragment::class.java)
    }

    /** Back on the edit-zone screen: opens its sensor list. */
    private fun openSensors() {
        screen(EditZoneFragment::class.java)
        click(R.id.editZoneType)
        screen(SensorPreferenceFragment::class.java)
    }

    /** Opens the zones and the edit-zone screen of a new zone, with a room and a sensor chosen. */
    private fun newZone() {
        click(R.id.zones)
        screen(ZoneFragment::class.java)
        addZoneAndOpenRooms()
        clickRowIn(R.id.roomPreferences, "Kitchen")
        click(R.id.save)
        openSensors()
        clickRowIn(R.id.sensorPreferences, "Motion")
        click(R.id.save)
        screen(EditZoneFragment::class.java)
    }

    @Test
    fun createsEditsAndDeletesAZone() {
        openSafe()
        newZone()
        saveZone(5, "Kitchen", "Motion")

        clickRow("Kitchen Motion")
        screen(EditZoneFragment::class.java)
        await("the zone's number") { text(R.id.zoneNumber).takeIf { it == "5" } }
        type(R.id.zoneNumber, "6")
        click(R.id.save)
        await("zone 6") { zone(6) }
        screen(ZoneFragment::class.java)

        clickRow("Kitchen Motion")
        screen(EditZoneFragment::class.java)
        click(R.id.delete)
        confirmDialog()
        await("deleted") { backend.hardware.zones.isEmpty().takeIf { it } }
    }

    @Test
    fun aTakenOrOutOfRangeNumberIsRefused() {
        openSafe { safe.addZone(partitionId, 2, "Hallway", "Door") }
        newZone()
        for (number in listOf("2", "65")) {
            type(R.id.zoneNumber, number)
            click(R.id.save)
            idle(java.time.Duration.ofSeconds(1))
            screen(EditZoneFragment::class.java)
        }
        assertEquals(1, backend.hardware.zones.size)
        assertFalse(backend.hardware.zones.values.any { it.get("zone_number").asInt != 2 })
    }

    /** Chooses the custom row at the end of the shown preference list and names it; Save waits for the name. */
    private fun custom(list: Int, name: String) {
        val recycler = view(list) as androidx.recyclerview.widget.RecyclerView
        recycler.scrollToPosition(recycler.adapter!!.itemCount - 1)
        val save = view(R.id.save)
        click(R.id.add_preference_text)
        assertFalse(save.isEnabled)
        type(R.id.add_preference_input, name)
        click(R.id.save)
    }

    @Test
    fun customRoomNamesAndTypesAreKeptForTheNextZone() {
        openSafe()
        click(R.id.zones)
        screen(ZoneFragment::class.java)
        addZoneAndOpenRooms()
        custom(R.id.roomPreferences, "Wine cellar")
        openSensors()
        custom(R.id.sensorPreferences, "Flood")
        screen(EditZoneFragment::class.java)
        saveZone(7, "Wine cellar", "Flood")

        addZoneAndOpenRooms()
        (view(R.id.roomPreferences) as androidx.recyclerview.widget.RecyclerView).let { it.scrollToPosition(it.adapter!!.itemCount - 2) }
        showsPart("Wine cellar")
        activity.onBackPressed()
        openSensors()
        (view(R.id.sensorPreferences) as androidx.recyclerview.widget.RecyclerView).let { it.scrollToPosition(it.adapter!!.itemCount - 2) }
        showsPart("Flood")
    }
}
