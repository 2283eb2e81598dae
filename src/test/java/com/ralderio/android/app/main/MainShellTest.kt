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
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import com.ralderio.android.backend.BackgroundHost
import org.robolectric.shadows.ShadowAlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainShellTest : ShellTest() {

    /** MainActivity opens on the home tab; the neighbours link opens the neighbourhood. */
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

    /**
     * The ecobee sign-in started from the device set-up sends a state; the callback that brings it
     * back has its code exchanged at ecobee and the token stored for the property. A callback with
     * another state (the property id) is left alone: the home shows, nothing is thrown on the main
     * thread (which on a phone ends the app) and the code stays unspent.
     */
    @Test
    fun ecobeeCallbackStoresTheToken() {
        val home = backend.property.addProperty(signIn(), "Home")
        launch()
        click(R.id.setup)
        click(R.id.ecobee)
        val state = shadowOf(activity).nextStartedActivity.data!!.getQueryParameter("state")
        val code = shell.ecobee.authorize()
        val main = Thread.currentThread()
        val crash = main.uncaughtExceptionHandler
        val thrown = mutableListOf<Throwable>()
        main.setUncaughtExceptionHandler { _, e -> thrown += e }
        try {
            launch("https://ecobee.sample-app.example?code=$code&state=$home")
            screen(MyHomeNavFragment::class.java)
            settle()
        } finally {
            main.uncaughtExceptionHandler = crash
        }
        assertEquals(listOf<Throwable>(), thrown)
        assertTrue(shell.ecobee.codes.contains(code))
        launch("https://ecobee.sample-app.example?code=$code&state=$state")
        val stored = await("the property's ecobee token") { shell.ecobee.propertyTokens[home] }
        assertTrue(shell.ecobee.accessTokens.containsKey(stored["auth_token"].asString))
        assertTrue(shell.ecobee.codes.isEmpty())
        screen(MyHomeNavFragment::class.java)
    }

    /** Each tab of the bottom navigation shows its screen. */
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
     * A request that another screen sends through SetupEventViewModel opens its graph: the
     * home screen of a user with no property asks for the property set-up.
     */
    @Test
    fun homeWithoutAPropertyOpensThePropertySetUp() {
        signIn()
        launch()
        screen(com.ralderio.android.app.property.setup.IntroFragment::class.java)
        assertEquals(R.id.introFragment, mainNav().currentDestination?.id)
    }

    /**
     * The IoT connection status dialog. Connected shows nothing; when the broker refuses the
     * connection, the dialog shows, and its retry connects again.
     */
    @Test
    fun iotConnectionLostShowsTheRetryDialog() {
        backend.property.addProperty(signIn(), "Home")
        launch()
        screen(MyHomeNavFragment::class.java)
        await("connected") { backend.background().listening(userId).takeIf { it } }
        assertEquals(null, ShadowAlertDialog.getLatestDialog())

        // The broker goes down; the app opened again is refused a connection.
        BackgroundHost::class.java.getDeclaredMethod("stop").apply { isAccessible = true }.invoke(backend.background())
        launch()
        val dialog = await("the IoT dialog") { (ShadowAlertDialog.getLatestDialog() as AlertDialog?)?.takeIf { it.isShowing } }
        assertEquals(activity.getString(R.string.error_iot_failure), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        // The retry connects again; the broker, still down, refuses it, and the dialog is back.
        await("the dialog again") { (ShadowAlertDialog.getLatestDialog() as AlertDialog?)?.takeIf { it !== dialog && it.isShowing } }
    }

    /**
     * A stored token that the backend refuses (401 to the invitations poll, through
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
