/*
 * Checks where the splash leads in each starting state. Signed out with the tour seen, it goes to
 * log-in. Signed in, it fetches the user from the backend before MainActivity opens. When that
 * fetch cannot reach the backend, it shows the network error label instead.
 */
package com.ralderio.android.app.launcher

import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralderio.android.R
import com.ralderio.android.User
import com.ralderio.android.app.auth.AuthFlowTest
import com.ralderio.android.backend.Backend
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class LauncherTest : AuthFlowTest() {

    @Test
    fun signedOutTheSplashGoesToLogIn() {
        launch(tourSeen = true)
        screen(R.id.loginFragment)
    }

    @Test
    fun signedInTheSplashFetchesTheUserAndOpensMainActivity() {
        val id = backend.addUser("ann@example.com", "secret1", "+15550000000", true)
        User.login(ApplicationProvider.getApplicationContext(), "ann@example.com", backend.signIn(id), id.toString(), true)
        launch()
        mainOpened()
        // The recorded request proves the user was fetched by the id stored at sign-in.
        assertTrue(backend.requests.contains("GET ${Backend.RAILS} /api/v1/users/$id"))
    }

    @Test
    fun whenTheFetchFailsTheSplashShowsTheNetworkError() {
        User.login(ApplicationProvider.getApplicationContext(), "ann@example.com", "token", "7", true)
        backend.stop()
        launch()
        // takeIf yields null while the label is hidden, so the wait goes on until it is visible.
        await("network error") { activity.findViewById<View>(R.id.label).takeIf { it.visibility == View.VISIBLE } }
        // The stopped backend is replaced by a running one before the test ends.
        backend = Backend.start()
    }
}
