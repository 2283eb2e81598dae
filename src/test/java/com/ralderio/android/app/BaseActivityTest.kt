/*
 * Tests two app-wide behaviours through AuthFlowTest, whose launch opens AuthActivity signed out
 * and whose await idles the main looper until a block returns non-null or ten seconds pass. In the
 * first test, the backend's minimum Android version is raised before launch, and the test waits
 * for an update dialog. In the second, a user is signed in and a validated Wi-Fi network is faked.
 * A new push token is then handed to the messaging service, and the test waits until the backend
 * holds that token for the user.
 */
package com.ralderio.android.app

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralderio.android.User
import com.ralderio.android.app.auth.AuthFlowTest
import com.ralderio.android.firebase.FirebaseMessageService
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(AndroidJUnit4::class)
class BaseActivityTest : AuthFlowTest() {

    @Test
    fun anOlderAppThanTheMinimumVersionShowsTheUpdateDialog() {
        // The test assumes the app's own version is below this minimum, which is what makes the
        // dialog appear.
        backend.minAndroidVersion = "6.0.0"
        launch()
        // The safe cast gives null when there is no dialog or it is not an appcompat AlertDialog,
        // and takeIf also rejects one that was created but never shown; either way await keeps
        // polling.
        await("update dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
    }

    @Test
    fun aNewPushTokenIsUploadedForTheSignedInUser() {
        // The last argument is true, which LoginTest shows is the case that goes straight to the
        // main screen; the returned id keys pushTokens below.
        val id = backend.addUser("ann@example.com", "secret1", "+15550000000", true)
        User.login(ApplicationProvider.getApplicationContext(), "ann@example.com", backend.signIn(id), id.toString(), true)
        val connectivity = ApplicationProvider.getApplicationContext<MainApplication>().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        // The network is marked as having internet access and as validated, and these capabilities
        // are attached to the active network.
        val capabilities = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // Calls onNewToken directly on a created service, in the same way the platform reports a
        // refreshed token.
        Robolectric.buildService(FirebaseMessageService::class.java).create().get().onNewToken("token-1")
        await("push token") {
            // The capability change is replayed to every registered callback on each poll, so a
            // callback registered after the token arrived still sees a connected network.
            shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(connectivity.activeNetwork!!, capabilities) }
            backend.pushTokens[id]?.takeIf { it == "token-1" }
        }
    }
}
