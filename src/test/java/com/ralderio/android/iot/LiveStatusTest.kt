/*
 * Drives the app against the in-memory backend and its IoT broker to check that status messages
 * reach the open screens. open signs in, adds a property with one safe and shows the home
 * dashboard. connected waits until the broker reports the user subscribed to their status topic,
 * and toUsers publishes to every user of the property. The tests cover three cases: an alarm
 * record that opens the alarm screen, records whose ids do not parse and change nothing, and a
 * broker that refuses everyone, which raises a dialog whose retry reconnects.
 */
package com.ralderio.android.iot

import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.gson.JsonObject
import com.ralderio.android.app.alarm.AlarmFragment
import com.ralderio.android.app.home.MyHomeNavFragment
import com.ralderio.android.app.main.MainFlowTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The live status of the devices: the cloud's messages over IoT reach the open screens. */
@RunWith(RobolectricTestRunner::class)
class LiveStatusTest : MainFlowTest() {
    /**
     * Set by open; alarmRecord and toUsers read it, so open must run first.
     */
    private var propertyId = 0

    /** A signed-in owner of a property with a safe, and MainActivity open on the home dashboard. */
    private fun open() {
        signIn()
        propertyId = backend.property.addProperty(userId, "Lake House")
        backend.hardware.addHardware(propertyId, "HUB6SAFE", "HUB6-00000001", "Front door")
        launch()
        screen(MyHomeNavFragment::class.java)
        shows("Lake House")
    }

    /**
     * takeIf turns false into null, which is what await waits past.
     */
    private fun connected() = await("the IoT subscription") { backend.background().listening(userId).takeIf { it } }

    /** Publishes the message to every user of the property, as the cloud does. */
    private fun toUsers(key: String, value: JsonObject) {
        // Each user gets their own message object, holding the value under the key.
        for (user in backend.usersOf(propertyId)) backend.publish(user, JsonObject().apply { add(key, value) })
    }

    private fun alarmRecord(id: Any) = JsonObject().apply {
        addProperty("id", id.toString())
        addProperty("property_id", propertyId)
        addProperty("status", "INITIAL")
        // The plan is a JSON string nested inside the record, not an object.
        addProperty("plan", "{\"steps\":{},\"version\":\"1\"}")
    }

    @Test
    fun anAlarmRecordFromTheCloudOpensTheAlarmScreen() {
        open()
        connected()

        toUsers("alarm_record", alarmRecord(backend.nextId()))

        screen(AlarmFragment::class.java)
    }

    @Test
    fun aMessageThatDoesNotParseChangesNothing() {
        open()
        connected()

        // Both ids are strings that cannot be read as numbers.
        toUsers("alarm_record", alarmRecord("not a number"))
        toUsers("partition", JsonObject().apply { addProperty("id", "not a number") })
        // The broker delivers on this machine within milliseconds; two seconds on both clocks.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }

        // Searches nested fragments too, since the alarm screen may sit inside another fragment.
        assertEquals(null, activity.supportFragmentManager.fragments.flatMap { tree(it) }.firstOrNull { it is AlarmFragment })
        screen(MyHomeNavFragment::class.java)
    }

    private fun tree(fragment: androidx.fragment.app.Fragment): List<androidx.fragment.app.Fragment> =
        listOf(fragment) + fragment.childFragmentManager.fragments.flatMap { tree(it) }

    @Test
    fun aLostConnectionShowsTheStatusDialogAndRetryConnectsAgain() {
        // With this set, the broker's credential check rejects every client, so the first
        // connection fails.
        backend.background().iotDown = true
        open()

        val dialog = await("the connection dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        assertEquals("Lost connection to your devices.", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())

        // Cleared before the retry click, so the reconnect is accepted.
        backend.background().iotDown = false
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        connected()
        // A record after reconnecting shows that the new subscription delivers.
        toUsers("alarm_record", alarmRecord(backend.nextId()))
        assertNotNull(screen(AlarmFragment::class.java))
    }
}
