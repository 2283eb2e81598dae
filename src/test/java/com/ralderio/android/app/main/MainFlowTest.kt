package com.ralderio.android.app.main

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.trackers.Trackers
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.ralderio.android.User
import butterknife.internal.DebouncingOnClickListener
import com.ralderio.android.app.MainApplication
import com.ralderio.android.app.UnauthorizedLiveData
import com.ralderio.android.backend.Backend
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * Runs MainActivity from the manifest, with the real application and component, for a user
 * signed in as the splash leaves one, against the backend stand-in; helpers drive its screens.
 */
abstract class MainFlowTest {
    lateinit var backend: Backend
    lateinit var activity: MainActivity
    var userId = 0

    @Before
    fun startBackend() {
        backend = Backend.start()
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        freshWorkManager(app)
        User.logout(app)
        freshClicksAndSignOut()
    }

    @After
    fun stopBackend() {
        closeActivities()
        backend.stop()
    }

    /** Adds the account at the backend and signs it in on the phone; returns its id. */
    fun signIn(email: String = "ann@example.com", phone: String = "+14165551234"): Int {
        userId = backend.addUser(email, "secret1", phone, true)
        User.login(ApplicationProvider.getApplicationContext(), email, backend.signIn(userId), userId.toString(), true)
        return userId
    }

    /** Opens MainActivity as the splash does. */
    fun launch(): MainActivity {
        activity = Robolectric.buildActivity(MainActivity::class.java).setupForTest()
        return activity
    }

    fun <T> await(what: String, get: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            get()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; fragments: ${tree(activity.supportFragmentManager)}" }
            Thread.sleep(20)
        }
    }

    /** Waits until a fragment of the class is resumed with its view, at any depth, and returns it. */
    fun <F : Fragment> screen(type: Class<F>): F = await("screen ${type.simpleName}") {
        find(activity.supportFragmentManager, type)
    }

    /** The resumed fragment of the class with its view, at any depth below the manager, or null. */
    fun <F : Fragment> find(manager: FragmentManager, type: Class<F>): F? {
        for (fragment in manager.fragments) {
            if (type.isInstance(fragment) && fragment.isResumed && fragment.view != null) return type.cast(fragment)
            find(fragment.childFragmentManager, type)?.let { return it }
        }
        return null
    }

    private fun tree(manager: FragmentManager): String = manager.fragments.joinToString(prefix = "[", postfix = "]") {
        "${it.javaClass.simpleName}${if (it.isResumed) "" else "(not resumed)"}${tree(it.childFragmentManager)}"
    }

    /** The view with the id that is shown, searched from the window's top. */
    fun view(id: Int): View = await("view ${activity.resources.getResourceEntryName(id)}") {
        activity.window.decorView.findViewById<View>(id)?.takeIf { it.isShown }
    }

    fun click(id: Int) = view(id).performClick()

    fun type(id: Int, text: String) = (view(id) as TextView).setText(text)

    fun text(id: Int) = (view(id) as TextView).text.toString()

    /** Waits until a shown TextView holds the text. */
    fun shows(text: String): TextView = await("text \"$text\"") {
        textViews(activity.window.decorView).firstOrNull { it.isShown && it.text.toString() == text }
    }

    /** Waits until a shown TextView's text holds the part, and returns it. */
    fun showsPart(part: String): TextView = await("text with \"$part\"") {
        textViews(activity.window.decorView).firstOrNull { it.isShown && it.text.toString().contains(part) }
    }

    /** The TextViews in the view and below it. */
    fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Lets the app's background work run for a while, on the looper's clock and the real one. */
    fun settle(millis: Long = 1000) {
        val end = System.currentTimeMillis() + millis
        await("settling") { if (System.currentTimeMillis() >= end) true else null }
    }

    /** The main graph's controller (the activity's own nav host). */
    fun mainNav() = (activity.supportFragmentManager.findFragmentByTag("mainNav") as NavHostFragment).navController
}

/** The activities that the test opened. */
private val opened = mutableListOf<ActivityController<*>>()

/** Opens the activity as the system does (created, started, resumed); closeActivities() closes it. */
fun <A : Activity> ActivityController<A>.setupForTest(): A = also { opened += it }.setup().get()

/**
 * Closes the activities that the test opened, as a user leaves the app: their timers and loops,
 * some on threads of their own, would otherwise go on calling the later tests' backends. The next
 * test's application is a new process, so UnauthorizedLiveData (one for the JVM) holds no sign-out
 * event for it: its observer would otherwise sign the next test's user out as it starts.
 * The main looper then runs what their cancelled coroutines left on it: one that had taken a
 * thread of Room's transaction pool (the JVM's four arch_disk_io threads) gives it back only once
 * it runs, and four held threads stop every later test's database.
 */
fun closeActivities() {
    opened.forEach { it.close() }
    opened.clear()
    shadowOf(Looper.getMainLooper()).idle()
    val data = LiveData::class.java.getDeclaredField("mData").apply { isAccessible = true }
    data.set(UnauthorizedLiveData, LiveData::class.java.getDeclaredField("NOT_SET").apply { isAccessible = true }.get(null))
    LiveData::class.java.getDeclaredField("mVersion").apply { isAccessible = true }.setInt(UnauthorizedLiveData, -1)
}

/**
 * ButterKnife's click debounce and UnauthorizedLiveData are one for the JVM: a test that ends right
 * after a click leaves clicks off, and earlier tests' applications left their observers. Only this
 * test's application (the last one added) keeps its own.
 */
fun freshClicksAndSignOut() {
    DebouncingOnClickListener::class.java.getDeclaredField("enabled").apply { isAccessible = true }.setBoolean(null, true)
    val observers = LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }
    @Suppress("UNCHECKED_CAST")
    (observers.get(UnauthorizedLiveData) as Iterable<Map.Entry<Observer<in Unit>, Any>>).map { it.key }
        .dropLast(1).forEach { UnauthorizedLiveData.removeObserver(it) }
}

/**
 * Each test has a new application, while WorkManager keeps its instance and its constraint trackers
 * in static fields, bound to the first test's application: each test gets its own.
 * On a phone the system names the app's process after its package; Robolectric leaves the name
 * unset once the manifest's application has meta-data, and WorkManager would then take the test's
 * process for a secondary one and never run work in it.
 */
fun freshWorkManager(app: MainApplication) {
    app.applicationInfo.processName = app.packageName
    val configuration = app.workManagerConfiguration
    val executor = WorkManagerTaskExecutor(configuration.taskExecutor)
    Trackers.setInstance(Trackers::class.java.getDeclaredConstructor(Context::class.java, TaskExecutor::class.java)
        .apply { isAccessible = true }.newInstance(app, executor))
    WorkManagerImpl.setDelegate(WorkManagerImpl(app, configuration, executor))
}
