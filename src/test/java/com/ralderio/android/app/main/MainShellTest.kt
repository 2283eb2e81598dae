package com.ralderio.android.app.main

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.ralderio.android.R
import com.ralderio.android.User
import com.ralderio.android.app.MainApplication
import com.ralderio.android.app.auth.AuthActivity
import com.ralderio.android.app.home.MyHomeNavFragment
import com.ralderio.android.app.neighbourhood.NeighbourhoodFragment
import com.ralderio.android.app.setting.MoreFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainShellTest : ShellTest() {

    /** M1: MainActivity opens on the home tab; the neighbours link opens the neighbourhood. */
    @Test
    fun opensHomeAndTheNeighboursLink() {
        backend.property.addProperty(signIn(), "Home")
        launch()
        screen(MyHomeNavFragment::class.java)
        assertTrue(view(R.id.homeNav).isSelected)

        launch("https://neighbours.sample-app.example")
        screen(NeighbourhoodFragment::class.java)
        assertTrue(view(R.id.neighbourNav).isSelected)
    }

    /** M2: each tab of the bottom navigation shows its screen. */
    @Test
    fun tabsShowTheirScreens() {
        backend.property.addProperty(signIn(), "Home")
        launch()
        screen(MyHomeNavFragment::class.java)
        click(R.id.neighbourNav)
        screen(NeighbourhoodFragment::class.java)
        click(R.id.moreNav)
        screen(MoreFragment::class.java)
        assertTrue(view(R.id.moreNav).isSelected)
        click(R.id.homeNav)
        screen(MyHomeNavFragment::class.java)
    }

    /**
     * Issue 20: a stored token that the backend refuses (401 to the invitations poll, through
     * ResponseCallback) signs the user out and restarts AuthActivity in a cleared task.
     */
    @Test
    fun refusedTokenSignsOut() {
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        userId = backend.addUser("ann@example.com", "secret1", "+14165551234", true)
        User.login(app, "ann@example.com", "token-the-backend-does-not-know", userId.toString(), true)
        launch()
        val restart = await("AuthActivity restarted") {
            shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == AuthActivity::class.java.name }
        }
        assertTrue(backend.requests.contains("GET circle.vendor.example /api/v1/invitations"))
        assertTrue(User.getToken(app).isNullOrEmpty())
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
            restart.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }
}
