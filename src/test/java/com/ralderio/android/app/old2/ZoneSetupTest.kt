/*
 * Adds a zone to a safe through the older zone screens. The zone list opens the add screen, where
 * a custom room name is created and chosen, a type is picked and the number is typed. The test
 * then checks the single saved zone in the backend.
 */
package com.ralderio.android.app.old2

import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralderio.android.R
import com.ralderio.android.app.setup.ZoneListActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "h2000dp")
class ZoneSetupTest : Old2TestBase() {

    /**
     * Chooses the first row of a choice list once it has loaded, then saves.
     */
    private fun pickFirst(list: Int) {
        val rows = see(list) as RecyclerView
        // Until the choices have loaded, the list holds only its add row.
        wait("the choices") { rows.takeIf { it.adapter!!.itemCount > 1 }?.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        tap(R.id.add_zone_save)
    }

    @Test
    fun zoneListThenAddAZone() {
        signIn()
        val home = backend.property.addProperty(userId, "Home")
        val partition = backend.hardware.addHardware(home, "HUB6SAFE", "SER0001", "Main floor")
        val hardwareId = backend.hardware.partitions[partition]!!.get("hardware_id").asInt

        // The old device detail and self-install open it.
        open(ZoneListActivity.getIntent(context(), partition, hardwareId))
        val zones = see(R.id.zone_list) as RecyclerView
        // Row 0 of the zone list is its add row, which opens the add-zone screen that follow then
        // takes as screen.
        wait("the add row") { zones.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        follow()
        // A room name of the user's own, kept in the custom names database.
        tap(R.id.add_zone_room_name)
        val names = see(R.id.zone_name_list) as RecyclerView
        // A count above one means the names have loaded beside the add-name row, which comes last.
        val count = wait("the names") { names.adapter!!.itemCount.takeIf { it > 1 } }
        // Opens the add-name row at the last position, count - 1.
        wait("the add-name row") { names.findViewHolderForAdapterPosition(count - 1) }.itemView.performClick()
        enter(R.id.add_text_input, "Sunroom")
        tap(R.id.add_text_done)
        // The new name adds exactly one row, so the count reaches count + 1.
        wait("the custom name kept") { names.adapter!!.itemCount.takeIf { it == count + 1 } }
        tap(R.id.add_zone_save)
        tap(R.id.add_zone_type)
        pickFirst(R.id.zone_name_list)
        enter(R.id.add_zone_number, "3")
        tap(R.id.add_zone_save)
        wait("the zone saved") { screen.takeIf { it.isFinishing } }
        // Exactly one zone exists, and it holds the typed number, the custom name and the
        // partition.
        val zone = backend.hardware.zones.values.single()
        assertEquals(3, zone.get("zone_number").asInt)
        assertEquals("Sunroom", zone.get("zone_name").asString)
        assertEquals(partition, zone.get("partition_id").asInt)
    }
}
