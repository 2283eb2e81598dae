package com.ralderio.android.app.auth

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import com.ralderio.android.R
import com.ralderio.android.SharedPrefs
import com.ralderio.android.User
import com.ralderio.android.app.MainApplication
import com.ralderio.android.app.main.MainActivity
import com.ralderio.android.app.main.closeActivities
import com.ralderio.android.app.main.freshWorkManager
import com.ralderio.android.app.main.setupForTest
import com.ralderio.android.backend.Backend
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Runs AuthActivity from the manifest, with the real application and component, against the
 * backend stand-in; helpers drive its screens.
 */
abstract class AuthFlowTest {
    lateinit var backend: Backend
    lateinit var activity: AuthActivity

    @Before
    fun startBackend() {
        backend = Backend.start()
        freshWorkManager(ApplicationProvider.getApplicationContext<MainApplication>())
        User.logout(ApplicationProvider.getApplicationContext())
    }

    @After
    fun stopBackend() {
        closeActivities()
        backend.stop()
    }

    /** Opens the app signed out; the tour is skipped when it has been seen. */
    fun launch(tourSeen: Boolean = true) {
        SharedPrefs.putBoolean(ApplicationProvider.getApplicationContext(), "CIRCLE_TUTORIAL_4_1_6", tourSeen)
        activity = Robolectric.buildActivity(AuthActivity::class.java).setupForTest()
    }

    fun <T> await(what: String, get: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            get()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    /** Waits until the login graph shows the destination, and returns its fragment. */
    fun screen(destination: Int): Fragment = await("screen ${activity.resources.getResourceEntryName(destination)}") {
        activity.supportFragmentManager.findFragmentById(R.id.authNav)?.childFragmentManager?.fragments?.lastOrNull()
            ?.takeIf { Navigation.findNavController(activity, R.id.authNav).currentDestination?.id == destination && it.view != null }
    }

    fun type(id: Int, text: String) = activity.findViewById<TextView>(id).setText(text)

    fun click(id: Int) = activity.findViewById<View>(id).performClick()

    fun toast(text: Int) = await("toast ${activity.getString(text)}") {
        ShadowToast.getTextOfLatestToast()?.takeIf { it == activity.getString(text) }
    }

    fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** A phone field's number without the separators that its formatting watcher adds. */
    fun phone(id: Int) = text(id).filter { it == '+' || it.isDigit() }

    /** Waits until MainActivity is started and this activity finishes. */
    fun mainOpened() = await("MainActivity") {
        generateSequence { shadowOf(activity).nextStartedActivity }
            .any { it.component?.className == MainActivity::class.java.name }.takeIf { it && activity.isFinishing }
    }
}
