/*
 * Tests an open alarm from both sides through ShellTest. Each test seeds the backend first with a
 * property, a hardware partition, a neighbour's membership and an alarm record, and launches only
 * afterwards, so the first load sees them. The owner's test checks the alarm screen, the response
 * count, the 911 dial intent, the neighbour response list and the guard dispatch screen. The
 * neighbour's test picks a response from the neighbourhood screen and checks that the shell
 * backend records it.
 */
package com.ralderio.android.app.alarm

import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.ralderio.android.R
import com.ralderio.android.app.MainApplication
import com.ralderio.android.app.home.MyHomeNavFragment
import com.ralderio.android.app.home.guard.dispatch.DispatchPriceFragment
import com.ralderio.android.app.main.ShellTest
import com.ralderio.android.app.neighbourhood.NeighbourhoodFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AlarmResponseTest : ShellTest() {

    /**
     * With an open alarm record the home dashboard jumps to the alarm screen: its events, the
     * neighbours' responses, the call to 911 and the guard dispatch.
     */
    @Test
    fun alarmScreenShowsEventsAndResponses() {
        val ann = signIn()
        val home = backend.property.addProperty(ann, "Maple Street")
        // The returned hardware id becomes the partition that the alarm record points at.
        val partition = backend.hardware.addHardware(home, "HUB6SAFE", "SN-1", "Front safe")
        val bob = addUser("bob@example.com", "+14165550000", "Bob", "Smith")
        backend.property.addUser(home, bob, "neighbour")
        val record = shell.addAlarm(home, partition, "partition")
        shell.respond(bob, record, 1, 1)
        launch()
        screen(AlarmFragment::class.java)
        shows("Maple Street")
        shows("partition")
        await("one response") { text(R.id.numResponses).takeIf { it == "1" } }

        click(R.id.call911)
        // The dial intent is read from the application's shadow, which records the activities
        // started during the test.
        val dial = shadowOf(ApplicationProvider.getApplicationContext<MainApplication>()).nextStartedActivity
        // ACTION_DIAL opens the dialer with 911 filled in; it does not place the call.
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:911", dial.data.toString())

        click(R.id.neighbourResponse)
        screen(ResponseFragment::class.java)
        shows("I'm checking")
        shows("Bob Smith")
        // Back from the responses list must return to the alarm screen, not leave it.
        activity.onBackPressed()
        screen(AlarmFragment::class.java)

        click(R.id.hub6Call)
        screen(DispatchPriceFragment::class.java)
    }

    /** The neighbour's side: the alarm shows in the neighbourhood, and the response chosen reaches the alarm host. */
    @Test
    fun neighbourChoosesAResponse() {
        val bob = signIn("bob@example.com", "+14165550000")
        // Bob gets a property of his own so that launch lands on the home screen awaited below.
        backend.property.addProperty(bob, "Bob's house")
        val ann = addUser("ann@example.com", "+14165551234", "Ann", "Lee")
        val annsHouse = backend.property.addProperty(ann, "Maple Street")
        backend.property.addUser(annsHouse, bob, "neighbour")
        val partition = backend.hardware.addHardware(annsHouse, "HUB6SAFE", "SN-1", "Front safe")
        val record = shell.addAlarm(annsHouse, partition, "partition")
        launch()
        screen(MyHomeNavFragment::class.java)
        click(R.id.neighbourNav)
        screen(NeighbourhoodFragment::class.java)
        shows("Maple Street")
        // shows returns the view carrying that text, so the same view is clicked to send the
        // response.
        shows("I'm checking").performClick()
        // The response is matched on both the record and Bob's id, so an action from another user
        // or alarm does not count.
        await("response recorded") { shell.actions.firstOrNull { it["record_id"].asInt == record && it["user_id"].asInt == bob } }
        // The choice is marked selected only after the response is stored, so it is awaited.
        await("choice shown") { (shows("I'm checking") as TextView).isSelected.takeIf { it } }
        // single() also fails if more than one action was recorded, so exactly one response is
        // sent.
        assertTrue(shell.actions.single()["action"].asInt == 1)
    }
}
