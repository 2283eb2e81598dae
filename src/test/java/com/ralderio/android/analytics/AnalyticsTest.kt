/*
 * Drives the app through MainFlowTest's sign-in and launch on a shadowed, connected network, then
 * looks for events in the backend's analytics list. One test expects the launch, foreground and
 * connection events with the user id and app version; the other keeps the host down until a send
 * has failed once and been queued again, then expects the launch event after recovery.
 */
package com.ralderio.android.analytics

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.gson.JsonObject
import com.ralderio.android.app.MainApplication
import com.ralderio.android.app.main.MainFlowTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo

/**
 * Analytics: the events that the app logs reach the analytics host through AnalyticsWorker.
 * WorkManager is instrumented so that its back-off runs on Robolectric's clock, as the looper does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["androidx.work"])
class AnalyticsTest : MainFlowTest() {
    /**
     * A getter, so the manager is fetched from the current application on each use.
     */
    private val connectivity: ConnectivityManager
        get() = ApplicationProvider.getApplicationContext<MainApplication>().getSystemService(ConnectivityManager::class.java)
    /**
     * Shared by online() and sent(), so the network they announce always has both capabilities.
     */
    private val capabilities = ShadowNetworkCapabilities.newInstance().also {
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    /** The phone is online, as the worker's network constraint asks. */
    private fun online() {
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /** The event with the action (and log data, if given) that reached the analytics host, once it has. */
    private fun sent(action: String, data: String? = null): JsonObject = await("analytics $action") {
        // Tells each registered network callback about the usable network on every check, so the
        // worker's network constraint can be seen as met.
        shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(connectivity.activeNetwork!!, capabilities) }
        // Read under the list's lock so the search does not overlap a write that takes the same
        // lock.
        synchronized(backend.background().analytics) {
            backend.background().analytics.firstOrNull {
                val document = it.getAsJsonObject("document")
                // With data null only the action must match; otherwise log_data must match too. No
                // match gives null.
                document.get("action").asString == action && (data == null || document.get("log_data").asString == data)
            }
        }
    }

    @Test
    fun theAppLaunchIsSentToTheAnalyticsHost() {
        online()
        signIn()
        launch()

        val launched = sent("ON_APP_LAUNCH")
        assertEquals(userId, launched.get("user_id").asInt)
        assertEquals("5.0.7", launched.getAsJsonObject("document").get("app_version").asString)
        sent("ON_APP_ENTER_FOREGROUND")
        // MainActivity's own event: the live status connection it made.
        assertEquals("IoT", sent("CONNECTION STATUS", "Connected").getAsJsonObject("document").get("view").asString)
    }

    @Test
    fun aFailedSendIsRetriedAfterTheBackOff() {
        online()
        backend.background().analyticsDown = true
        signIn()
        launch()
        val workManager = WorkManager.getInstance(ApplicationProvider.getApplicationContext<MainApplication>())
        // Waits for a work entry that has run once and is queued again, meaning the first send
        // failed and its retry is scheduled.
        await("a failed send") {
            workManager.getWorkInfosByTag(AnalyticsWorker::class.java.name).get()
                .firstOrNull { it.runAttemptCount == 1 && it.state == WorkInfo.State.ENQUEUED }
        }
        assertTrue(backend.background().analytics.isEmpty())

        backend.background().analyticsDown = false
        // The retry after the back-off now reaches the host with the launch event.
        sent("ON_APP_LAUNCH")
    }
}
