/*
 * Connects the older Nest screens to the test Nest service and drives a thermostat, a smoke alarm
 * and a camera through them. connect binds the stream service and starts sign-in from the brands
 * screen. It then reads the state the app put in the sign-in URL and sends back a redirect
 * carrying a code issued for the structure, together with that state. Only a matching state leads
 * on to the main screen. Device screens are opened by intent with the device id, the ordinal of
 * the device's type and the partition id.
 */
package com.ralderio.android.app.old2

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralderio.android.R
import com.ralderio.android.app.NestActivity
import com.ralderio.android.app.NestDeviceActivity
import com.ralderio.android.app.SmartThingsBrandsActivity
import com.ralderio.android.nest.NestStreamService
import com.ralderio.android.nest.model.NestDeviceType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.webkit.WebView
import android.widget.Switch
import org.robolectric.shadows.ShadowToast

@RunWith(AndroidJUnit4::class)
class NestTest : Old2TestBase() {

    /** The system binds NestActivity to the real NestStreamService. */
    private fun bindStreamService() {
        // Robolectric builds the real service, and any bind to its component is answered with that
        // service's binder, so activities that bind to it reach it.
        val service = Robolectric.setupService(NestStreamService::class.java)
        shadowOf(context()).setComponentNameAndServiceForBindService(
            ComponentName(context(), NestStreamService::class.java), service.onBind(Intent()))
    }

    /**
     * Opens NestActivity with the app's redirect URI, as the browser does after sign-in.
     */
    private fun redirect(code: String, state: String) =
        open(Intent(Intent.ACTION_VIEW, Uri.parse("hub6://nest?code=$code&state=$state")).setClass(context(), NestActivity::class.java))

    /** Nest's sign-in page, where the user allows the structure, redirects to the app with a code and the state sent. */
    private fun connect(structure: String, partitionId: Int) {
        bindStreamService()
        open(SmartThingsBrandsActivity.newIntent(context(), partitionId))
        tap(R.id.smart_things_brand_nest)
        // This is the state the app generated, read from the sign-in URL, and the redirect must
        // carry it back.
        val state = shadowOf(screen).nextStartedActivity.data!!.getQueryParameter("state")!!
        redirect(old2.nest.signIn(structure), state)
        // A redirect whose state matches leads on to the main screen.
        val next = wait("the main screen") { shadowOf(screen).nextStartedActivity }
        assertEquals(com.ralderio.android.app.MainActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun connectThenThermostatSmokeAlarmsAndCamera() {
        // Others hold accounts too: the Nest sources that the old screens keep for one user id are new.
        repeat(5) { backend.addUser("other$it@example.com", "secret1", "+1416555100$it", true) }
        signIn()
        val home = old2.nest.addStructure("Home")
        val hallway = old2.nest.addThermostat(home, "Hallway", 19.5, 21.0, 40.0)
        val kitchen = old2.nest.addSmokeAlarm(home, "Kitchen", "red", "2026-12-01T10:00:00.000Z")
        val porch = old2.nest.addCamera(home, "Porch")
        // Partition 7 is carried through sign-in and passed again to each device screen.
        connect(home, 7)
        // A redirect that this sign-in did not send, its state the partition id, is not taken.
        redirect(old2.nest.signIn(home), "7")
        // No activity follows the rejected redirect.
        assertNull(shadowOf(screen).nextStartedActivity)

        // The device type travels as its enum ordinal.
        open(NestDeviceActivity.getNestDeviceIntent(context(), hallway, NestDeviceType.THERMOSTAT.ordinal, 7))
        showing("Hallway")
        showing("19.5")
        tap(R.id.frag_nest_thermostat_plus)
        // Waits until Nest's record of the target reads 22.0 after one tap of plus.
        wait("the new target at Nest") { old2.nest.devices[hallway]!!.get("target_temperature_c").asDouble.takeIf { it == 22.0 } }

        open(NestDeviceActivity.getNestDeviceIntent(context(), kitchen, NestDeviceType.SMOKE_DETECTOR.ordinal, 7))
        showing("Kitchen")
        showing("2026-12-01T10:00:00.000Z")

        open(NestDeviceActivity.getNestDeviceIntent(context(), porch, NestDeviceType.CAMERA.ordinal, 7))
        showing("Porch")
        (see(R.id.frag_nest_camera_onoff) as Switch).isChecked = true
        wait("the stream on at Nest") { old2.nest.devices[porch]!!.get("is_streaming").asBoolean.takeIf { it } }
        // The web view then loads the camera's snapshot URL.
        val page = wait("the stream page") { shadowOf(see(R.id.frag_nest_camera_snapshot_webview) as WebView).lastLoadedUrl }
        assertEquals(old2.nest.devices[porch]!!.get("snapshot_url").asString, page)
    }

    @Test
    fun aRefusedCodeIsShown() {
        signIn()
        // Partition 7, with no stream service bound for this test.
        open(SmartThingsBrandsActivity.newIntent(context(), 7))
        tap(R.id.smart_things_brand_nest)
        val state = shadowOf(screen).nextStartedActivity.data!!.getQueryParameter("state")!!
        // Nest's redirect reaches the main screen, which trades the code; Nest did not hand this one out.
        open(Intent(Intent.ACTION_VIEW, Uri.parse("hub6://nest?code=WRONG&state=$state")).setClass(context(), com.ralderio.android.app.MainActivity::class.java))
        wait("the refusal") { ShadowToast.getTextOfLatestToast()?.takeIf { it == screen.getString(R.string.toast_try_again) } }
        // A refused code leaves no token stored on the Nest side.
        assertTrue(old2.nest.tokens.isEmpty())
    }
}
