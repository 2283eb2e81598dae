package com.ralderio.android.app.main

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.ralderio.android.backend.ShellHost
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** MainFlowTest with the shell hosts' stand-in state and a start from a link. */
abstract class ShellTest : MainFlowTest() {
    val shell: ShellHost get() = backend.hosts.filterIsInstance<ShellHost>().first()

    /** Opens MainActivity from a link, as the system does for its manifest's deep links. */
    fun launch(link: String): MainActivity {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            .setClass(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        activity = Robolectric.buildActivity(MainActivity::class.java, intent).setupForTest()
        return activity
    }

    /** Lets the time pass on the main looper's clock (polls, pauses). */
    fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Adds another account at the backend; returns its id. */
    fun addUser(email: String, phone: String, first: String, last: String): Int =
        backend.addUser(email, "secret1", phone, true).also {
            backend.users[it]!!.addProperty("firstname", first)
            backend.users[it]!!.addProperty("lastname", last)
        }

    /** Whether no shown TextView holds the part now. */
    fun gone(part: String) = textViews(activity.window.decorView).none { it.isShown && it.text.toString().contains(part) }

    /** Taps the row (the nearest clickable parent) that shows the text. */
    fun tapRow(part: String) {
        var row: View = showsPart(part)
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
    }

    /** Whether the view with the id is shown now. */
    fun isShown(id: Int) = activity.window.decorView.findViewById<View>(id)?.isShown == true
}
