/*
 * Robolectric tests of the guard-dispatch flow during an alarm. dispatch covers, subscribes and
 * pays for the property and raises an alarm. It then walks from AlarmFragment through the price
 * and preference screens to FindGuardFragment. The other helpers act as the guard service through
 * protection.guard, and refresh advances the main looper so the view model's periodic refresh
 * picks up each change. Dialog screens are clicked inside their own views. The order of actions
 * recorded for an incident is what each grounding test asserts.
 */
package com.ralderio.android.app.home.guard

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralderio.android.R
import com.ralderio.android.app.alarm.AlarmFragment
import com.ralderio.android.app.home.guard.dispatch.CancelDispatchFragment
import com.ralderio.android.app.home.guard.dispatch.DispatchCancelledFragment
import com.ralderio.android.app.home.guard.dispatch.DispatchPreferenceFragment
import com.ralderio.android.app.home.guard.dispatch.DispatchPriceFragment
import com.ralderio.android.app.home.guard.dispatch.FindGuardFragment
import com.ralderio.android.app.home.guard.dispatch.GuardEventsFragment
import com.ralderio.android.app.home.guard.dispatch.NoteFragment
import com.ralderio.android.app.home.guard.ground.ConfirmGroundFragment
import com.ralderio.android.app.home.guard.ground.EndGroundFragment
import com.ralderio.android.app.home.guard.ground.GroundActionFragment
import com.ralderio.android.app.home.guard.ground.GroundEndingFragment
import com.ralderio.android.app.home.guard.ground.GroundSessionFragment
import com.ralderio.android.app.home.guard.ground.PossibleBreakInFragment
import com.ralderio.android.app.home.guard.report.GuardReportFragment
import com.ralderio.android.app.home.guard.report.ReportPicturesFragment
import com.ralderio.android.app.home.guard.report.SiteSecuredFragment
import com.ralderio.android.app.protection.ProtectionTestBase
import com.ralderio.android.backend.ShellHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(AndroidJUnit4::class)
class GuardDispatchTest : ProtectionTestBase() {

    /** Signs up a covered, paid property with an open alarm and dispatches a guard from the alarm screen; returns the alarm record's id. */
    private fun dispatch(): Int {
        // Cover, subscription and payment are all set before the alarm is added and the app
        // launched, so the alarm screen opens on a fully protected property.
        owner()
        protection.guard.cover(propertyId)
        protection.guard.subscribe(propertyId)
        protection.paid = true
        val recordId = backend.hosts.filterIsInstance<ShellHost>().first().addAlarm(propertyId, partitionId, "burglary")
        launch()
        screen(AlarmFragment::class.java)
        // Lets pending main-looper work run before the first click on the alarm screen.
        settle(1_500)
        click(R.id.hub6Call)
        screen(DispatchPriceFragment::class.java)
        click(R.id.dispatch)
        screen(DispatchPreferenceFragment::class.java)
        // The preference chosen here is stored and asserted as call_911 = true in the first test.
        click(R.id.call_911)
        click(R.id.save)
        screen(FindGuardFragment::class.java)
        return recordId
    }

    /** Lets the view model's 20-second refresh pass. */
    private fun refresh() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21))

    /** Dispatches and lets a guard take the incident (and write the [note], if any): the timeline is shown. */
    private fun guardOnTheWay(note: String? = null): Int {
        val recordId = dispatch()
        // Polls until the service holds an incident for this record; guardFound and event need it
        // to exist.
        await("incident") { protection.guard.incidents[recordId] }
        protection.guard.guardFound(recordId, "Sam Guard", "Night Watch")
        note?.let { protection.guard.event(recordId, "NOTED", it, null) }
        // Runs the looper 21 seconds ahead, one past the 20-second refresh, so the change is
        // fetched and shown.
        refresh()
        screen(GuardEventsFragment::class.java)
        return recordId
    }

    /** A dialog's views are in its own window: taps the view with the id there. */
    private fun clickIn(dialog: Fragment, id: Int) = dialog.requireView().findViewById<View>(id).performClick()

    /** The guard asks to ground a possible break-in; the user takes action and answers with the button [answer], back on the grounding session. */
    private fun answerGrounding(recordId: Int, answer: Int) {
        protection.guard.event(recordId, "GROUNDING_REQUESTED", null, null)
        refresh()
        // The break-in prompt is a dialog, so its view button is clicked within the dialog's own
        // view.
        clickIn(screen(PossibleBreakInFragment::class.java), R.id.view)
        screen(GroundActionFragment::class.java)
        click(R.id.take_action)
        screen(ConfirmGroundFragment::class.java)
        click(answer)
        screen(GroundSessionFragment::class.java)
    }

    /**
     * The action names sent for the record, in order; empty when none were sent.
     */
    private fun actions(recordId: Int) = protection.guard.actions[recordId]?.map { it.asJsonObject.get("action").asString }.orEmpty()

    @Test
    fun duringAnAlarmAGuardIsDispatchedAndFound() {
        guardOnTheWay("Checking the back door")
        assertEquals(true, protection.guard.preferences.getValue(propertyId).get("call_911").asBoolean)
        shows("Sam Guard")
        shows("Night Watch")

        // Polls the event rows for a shown view button, which only the note's event is expected to
        // carry.
        await("the note's button") {
            val events = screen(GuardEventsFragment::class.java).mEvents
            (0 until events.childCount).map { events.getChildAt(it).findViewById<View>(R.id.view) }.firstOrNull { it.isShown }
        }.performClick()
        assertEquals("Checking the back door", screen(NoteFragment::class.java).mNote.text.toString())
    }

    @Test
    fun theUserCancelsTheDispatch() {
        val recordId = guardOnTheWay()
        click(R.id.end_session)
        val cancel = screen(CancelDispatchFragment::class.java)
        // The cancel dialog's price loads after it opens, so the test polls until it reads "89.00
        // CAD".
        await("price") { cancel.mPrice.text.toString().takeIf { it == "89.00 CAD" } }
        clickIn(cancel, R.id.end_my_session)
        screen(DispatchCancelledFragment::class.java)
        // The cancelled screen shows the incident reference built from the alarm record's id, for
        // example "HUB6-7" for record 7.
        shows("HUB6-$recordId")
        assertEquals("CANCELLED", protection.guard.incidents.getValue(recordId).get("status").asString)
    }

    @Test
    fun aPossibleBreakInIsGroundedTheGuardAsksToLeaveAndGroundingEnds() {
        val recordId = guardOnTheWay()
        answerGrounding(recordId, R.id.confirm)
        assertEquals(listOf("REQUEST_CONFIRM"), actions(recordId))

        protection.guard.event(recordId, "GROUNDING_ENDING", null, null)
        refresh()
        val ending = screen(GroundEndingFragment::class.java)
        // Staying longer sends END_DECLINE after the earlier REQUEST_CONFIRM.
        clickIn(ending, R.id.stay_longer)
        await("stay longer sent") { actions(recordId).takeIf { it == listOf("REQUEST_CONFIRM", "END_DECLINE") } }
        // Either removing or detached counts as closed, so the test goes back to the grounding
        // session.
        await("the session again") { true.takeIf { ending.isRemoving || !ending.isAdded } }

        click(R.id.end_session)
        screen(EndGroundFragment::class.java)
        click(R.id.end_grounding)
        screen(GroundSessionFragment::class.java)
        // Ending grounding adds TERMINATE, so all three actions appear in the order they were
        // sent.
        assertEquals(listOf("REQUEST_CONFIRM", "END_DECLINE", "TERMINATE"), actions(recordId))
    }

    @Test
    fun theUserDeclinesGrounding() {
        val recordId = guardOnTheWay()
        answerGrounding(recordId, R.id.do_not_stay)
        assertEquals(listOf("REQUEST_DECLINE"), actions(recordId))
    }

    @Test
    fun theSiteIsSecuredWithAReportAndTheUserQuits() {
        val recordId = guardOnTheWay()
        // Two picture URLs are given, which the picture list must show as two items.
        protection.guard.siteSecured(recordId, "Back door was open; all clear", "https://images.vendor.example/1.jpg", "https://images.vendor.example/2.jpg")
        refresh()
        screen(SiteSecuredFragment::class.java)
        click(R.id.view)
        screen(GuardReportFragment::class.java)
        shows("Back door was open; all clear")
        click(R.id.view_all)
        val pictures = screen(ReportPicturesFragment::class.java)
        await("pictures") { pictures.mPictures.adapter?.itemCount?.takeIf { it == 2 } }
        // Back from the pictures returns to the report, whose OK leads back to the alarm screen.
        activity.onBackPressed()
        screen(GuardReportFragment::class.java)
        click(R.id.ok)
        screen(AlarmFragment::class.java)
    }
}
