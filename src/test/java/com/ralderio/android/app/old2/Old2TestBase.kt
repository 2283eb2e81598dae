package com.ralderio.android.app.old2

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.ralderio.android.app.main.MainFlowTest
import com.ralderio.android.app.main.setupForTest
import com.ralderio.android.backend.Old2Host
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Opens the older version's screens from their own intents, with the real application and
 * component, for a user signed in as the old splash leaves one, against the backend stand-in;
 * the helpers drive the screen in front.
 */
abstract class Old2TestBase : MainFlowTest() {
    lateinit var screen: Activity

    val old2: Old2Host get() = Old2Host.of(backend)

    /**
     * Stripe's SDK reaches api.stripe.com through HttpURLConnection, not the app's OkHttp: its
     * https goes to the stand-in as its proxy, which opens no tunnel, so nothing leaves the machine.
     */
    @Before
    fun stripeToTheStandIn() {
        val at = java.net.URI(System.getProperty("backend"))
        System.setProperty("https.proxyHost", at.host)
        System.setProperty("https.proxyPort", at.port.toString())
    }

    @After
    fun stripeDirect() {
        System.clearProperty("https.proxyHost")
        System.clearProperty("https.proxyPort")
    }

    /** Starts the activity from the intent, as the screen or link that opens it does. */
    fun open(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        screen = Robolectric.buildActivity(type, intent).setupForTest()
        return screen
    }

    /** Follows the activity that the screen in front started last. */
    fun follow(): Activity = open(wait("a started activity") { shadowOf(screen).nextStartedActivity })

    fun <T> wait(what: String, get: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            get()?.let { return it }
            check(System.currentTimeMillis() < end) {
                "timed out waiting for $what on ${screen.javaClass.simpleName}, which shows ${texts(screen.window.decorView).filter { it.isShown }.map { it.text }}"
            }
            Thread.sleep(20)
        }
    }

    /** The shown view with the id, on the screen in front. */
    fun see(id: Int): View = wait("view ${screen.resources.getResourceEntryName(id)}") {
        screen.window.decorView.findViewById<View>(id)?.takeIf { it.isShown }
    }

    fun tap(id: Int) = see(id).performClick()

    fun enter(id: Int, text: String) = (see(id) as TextView).setText(text)

    /** Types the text a key at a time, as a keyboard does (Stripe's card fields format and check as they go). */
    fun key(id: Int, text: String) = (see(id) as TextView).run { setText(""); text.forEach { append(it.toString()) } }

    /** The view with the id in the dialog shown last. */
    fun inDialog(id: Int): View = wait("dialog view ${screen.resources.getResourceEntryName(id)}") {
        org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(id)
    }

    /** Waits until a shown TextView on the screen in front holds the text. */
    fun showing(text: String): TextView = wait("text \"$text\"") {
        texts(screen.window.decorView).firstOrNull { it.isShown && it.text.toString() == text }
    }

    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun context() = ApplicationProvider.getApplicationContext<android.app.Application>()
}
