package com.ralderio.android.app.main

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import com.github.mikephil.charting.charts.LineChart
import com.ralderio.android.R
import com.ralderio.android.app.ecobee.ThermostatFragment
import com.ralderio.android.ecobee.thermostat.ThermostatDialer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.time.LocalDateTime
import kotlin.math.cos
import kotlin.math.sin

/** The ecobee thermostat of a property, in the home screen's centre pane. */
@RunWith(RobolectricTestRunner::class)
class ThermostatTest : ShellTest() {
    lateinit var thermostatId: String

    /** A property whose one device is a linked ecobee thermostat at 77 °F, heating to 68 °F. */
    private fun openThermostat(): ThermostatFragment {
        val propertyId = backend.property.addProperty(signIn(), "Home")
        thermostatId = shell.ecobee.addThermostat("Hallway", 770, 680, 760, "heat")
        shell.ecobee.record(thermostatId, LocalDateTime.now().withHour(0).withMinute(5), 70.0)
        shell.ecobee.record(thermostatId, LocalDateTime.now().withHour(0).withMinute(10), 71.5)
        shell.ecobee.connect(propertyId)
        launch()
        return screen(ThermostatFragment::class.java)
    }

    private fun runtime(field: String) = shell.ecobee.thermostats[thermostatId]!!.getAsJsonObject("runtime")[field].asInt

    /** Touches the dial's ring at the angle (the dial drawn once, so its ring is laid out). */
    private fun touch(action: Int, degrees: Double) {
        val dialer = view(R.id.ecobee_thermostat_dialer) as ThermostatDialer
        if (action == MotionEvent.ACTION_DOWN) dialer.draw(Canvas(Bitmap.createBitmap(dialer.width, dialer.height, Bitmap.Config.ARGB_8888)))
        val radius = dialer.width / 2f - 15 * dialer.resources.displayMetrics.density
        dialer.onTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action,
            (dialer.width / 2 + cos(Math.toRadians(degrees)) * radius).toFloat(),
            (dialer.height / 2 - sin(Math.toRadians(degrees)) * radius).toFloat(), 0))
    }

    /** The thermostat's temperature, mode and humidity from the ecobee host. */
    @Test
    fun showsTheThermostat() {
        openThermostat()
        shows("25.0°")
        await("mode") { text(R.id.ecobee_thermostat_hvac_text).takeIf { it == "Heat" } }
        assertEquals("Humidity 40%", text(R.id.ecobee_thermostat_humidity))
    }

    /** A mode tapped reaches ecobee and the screen shows it. */
    @Test
    fun changesTheMode() {
        openThermostat()
        shows("25.0°")
        click(R.id.ecobee_thermostat_cool_mode)
        await("cool at ecobee") {
            shell.ecobee.thermostats[thermostatId]!!.getAsJsonObject("settings")["hvacMode"].asString.takeIf { it == "cool" }
        }
        await("mode shown") { text(R.id.ecobee_thermostat_hvac_text).takeIf { it == "Cool" } }
    }

    /** The set point dragged round the dial (20 °C to 21.3 °C) reaches ecobee and reads back. */
    @Test
    fun changesTheSetPoint() {
        val fragment = openThermostat()
        shows("25.0°")
        // The handle sits on the ring at 78° for 20 °C (dial 7..32 °C over 350°); 60° is 21.3 °C.
        touch(MotionEvent.ACTION_DOWN, 78.0)
        touch(MotionEvent.ACTION_MOVE, 60.0)
        assertEquals("21.3", text(R.id.ecobee_dialer_temp))
        touch(MotionEvent.ACTION_UP, 60.0)
        await("heat set at ecobee") { runtime("desiredHeat").takeIf { it == 703 } }
        await("read back") {
            fragment.requireView().findViewById<android.widget.TextView>(R.id.ecobee_dialer_temp).text.toString().takeIf { it == "21" }
        }
    }

    /** A mode or set point that ecobee refuses (its sign-in revoked there) is not taken: the screen says to try again. */
    @Test
    fun refusedChangeSaysTryAgain() {
        openThermostat()
        shows("25.0°")
        shell.ecobee.accessTokens.clear()
        click(R.id.ecobee_thermostat_cool_mode)
        await("the mode refused") { ShadowToast.getTextOfLatestToast()?.takeIf { it == "Please try again" } }
        assertEquals("heat", shell.ecobee.thermostats[thermostatId]!!.getAsJsonObject("settings")["hvacMode"].asString)
        assertEquals("Heat", text(R.id.ecobee_thermostat_hvac_text))
        touch(MotionEvent.ACTION_DOWN, 78.0)
        touch(MotionEvent.ACTION_MOVE, 60.0)
        touch(MotionEvent.ACTION_UP, 60.0)
        await("the set point refused") { ShadowToast.shownToastCount().takeIf { it == 2 } }
        assertEquals(680, runtime("desiredHeat"))
    }

    /** The history chart holds the runtime report's readings. */
    @Test
    fun fillsTheHistoryChart() {
        openThermostat()
        val chart = view(R.id.ecobee_thermostat_runtime_report) as LineChart
        await("chart") { chart.data?.dataSets?.firstOrNull()?.entries?.takeIf { it.size == 2 } }
        assertEquals(21.94f, chart.data.dataSets[0].entries[1].y, 0.01f)
    }
}
