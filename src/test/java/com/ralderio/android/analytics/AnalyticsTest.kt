package com.ralderio.android.analytics

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.ralderio.android.app.MainApplication
import com.ralderio.android.app.main.MainFlowTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo

/** Analytics: the events that the app logs reach the analytics host through AnalyticsWorker. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTest : MainFlowTest() {
    private val connectivity: ConnectivityManager
        get() = ApplicationProvider.getApplicationContext<MainApplication>().getSystemService(ConnectivityManager::class.java)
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

    /** The event with the action that reached the analytics host, once it has. */
    private fun sent(action: String): JsonObject = await("analytics $action") {
        shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(connectivity.activeNetwork!!, capabilities) }
        synchronized(backend.background().analytics) {
            backend.background().analytics.firstOrNull { it.getAsJsonObject("document").get("action").asString == action }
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
    }
}
