package com.ralderio.android

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.Navigation
import com.ralderio.android.app.auth.AuthActivity
import com.ralderio.android.backend.Backend
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Starts the app in its host: MainApplication and the launcher activity under Robolectric, with
 * the backend stand-in running, and prints what the screen shows. Not one of the tests (its name
 * is outside surefire's defaults): `mvn test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val backend = Backend.start()
        try {
            val activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
            // The splash shows until it has checked the user and moved on.
            val nav = Navigation.findNavController(activity, R.id.authNav)
            val end = System.currentTimeMillis() + 10_000
            while (nav.currentDestination?.id == R.id.launcherFragment && !activity.isFinishing &&
                System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(25)
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val next = shadowOf(activity).nextStartedActivity
            if (next != null) println("Started: ${next.component?.className}")
            println("Destination: ${nav.currentDestination?.label ?: activity.resources.getResourceEntryName(nav.currentDestination!!.id)}")
            print(activity)
        } finally {
            backend.stop()
        }
    }

    private fun print(activity: Activity) {
        println("Screen of ${activity.javaClass.simpleName}:")
        texts(activity.window.decorView).forEach { println("  $it") }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text, view.hint).filterNot { it.isNullOrBlank() }.map { it.toString() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
