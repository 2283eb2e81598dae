package com.ralderio.android.app.safe.setup

import android.Manifest
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.ralderio.android.R
import com.ralderio.android.app.main.MainFlowTest
import com.ralderio.android.backend.SetupHost
import org.junit.After
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowWifiInfo
import java.time.Duration

/**
 * A signed-in owner with a property, the safe stand-in powered up beside the phone, and helpers
 * that set the phone's Wi-Fi and cellular state as the user changes it.
 */
abstract class SafeSetupTestBase : MainFlowTest() {
    lateinit var setup: SetupHost
    lateinit var safe: SetupHost.Safe
    var propertyId = 0

    fun ownerWithSafe(serial: String = "HUB6-1A2B3C4D") {
        signIn()
        propertyId = backend.property.addProperty(userId, "Home")
        setup = backend.hosts.filterIsInstance<SetupHost>().first()
        safe = setup.addSafe(serial, "ACT-778899")
        safe.sees("HomeNet", 70, "psk2", "hunter22")
        safe.sees("HomeNet", 45, "psk2", "hunter22")
        safe.sees("Cafe", 40, "none", "")
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA)
        // the platform starts the providers the manifest declares; Picasso's gives it its context
        org.robolectric.Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java, "com.ralderio.android.com.squareup.picasso")
        phoneOn("HomeNet", cellular = true)
    }

    /** Lets the time limits kept on the coroutines' own timer run on the host's clock, from the test's start. */
    fun coroutineTimerOnHostClock() = HostClockTimeSource.use(true)

    @After
    fun coroutineTimerOnRealClock() = HostClockTimeSource.use(false)

    /** The phone's Wi-Fi joined to the network (its SSID as the system reports it), with or without cellular data. */
    fun phoneOn(ssid: String, cellular: Boolean) {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val wifi = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setSSID(ssid)
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED)
        shadowOf(wifi).setConnectionInfo(info)
        val connectivity = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        connectivity.clearAllNetworks()
        addNetwork(connectivity, 1, ConnectivityManager.TYPE_WIFI, NetworkCapabilities.TRANSPORT_WIFI)
        if (cellular) addNetwork(connectivity, 2, ConnectivityManager.TYPE_MOBILE, NetworkCapabilities.TRANSPORT_CELLULAR)
    }

    private fun addNetwork(connectivity: org.robolectric.shadows.ShadowConnectivityManager, id: Int, type: Int, transport: Int) {
        val network = ShadowNetwork.newInstance(id)
        connectivity.addNetwork(network, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED))
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(transport)
        connectivity.setNetworkCapabilities(network, capabilities)
    }

    /** Opens the set-up as the user does: the home tab's no-device card, then the safe among the device types. */
    fun openSafeSetup(): PreSetupFragment {
        launch()
        click(R.id.setup)
        click(R.id.hub6Safe)
        return screen(PreSetupFragment::class.java)
    }

    /** From the pre-setup screen, Wi-Fi set-up up to the safe's list of networks: the user joins the safe's access point and turns cellular data off. */
    fun toNetworkList() {
        chooseAndEnterSerial(R.id.wifi)
        screen(com.ralderio.android.app.safe.setup.registration.ConnectHUB6APFragment::class.java)
        phoneOn("HUB6-1A2B3C4D", cellular = false)
        screenAfter(com.ralderio.android.app.safe.setup.registration.ScanWiFiFragment::class.java)
    }

    /** Taps the network in the safe's list and joins it with the password typed in its dialog. */
    fun joinNetwork(ssid: String, password: String) {
        tap(ssid)
        val dialog = screen(com.ralderio.android.app.safe.setup.registration.WiFiPasswordDialogFragment::class.java).requireView()
        dialog.findViewById<TextView>(R.id.wifi_password).text = password
        dialog.findViewById<View>(R.id.join).performClick()
    }

    /** A safe wired to a panel of the given run-time mode, through Wi-Fi set-up, naming and zones, up to the panel's step. */
    fun toPanel(panel: String) {
        safe.panel = panel
        openSafeSetup()
        await("the IoT subscription") { backend.background().listening(userId).takeIf { it } }
        toNetworkList()
        joinNetwork("HomeNet", "hunter22")
        screenAfter(NameFragment::class.java, Duration.ofSeconds(5))
        type(R.id.name, "Basement")
        click(R.id.next)
        screenAfter(ZonesFragment::class.java)
        click(R.id.save)
    }

    /** From the pre-setup screen: the method (R.id.wifi or R.id.ethernet) up to the serial typed by hand. */
    fun chooseAndEnterSerial(method: Int, serial: String = "1A2B3C4D") {
        click(R.id.setup_pre_setup_continue)
        screen(SetupMethodFragment::class.java)
        click(method)
        if (method == R.id.ethernet) {
            screen(com.ralderio.android.app.safe.setup.ethernet.PlugInEthernetFragment::class.java)
            click(R.id.plug_in_ethernet_continue)
        }
        screen(com.ralderio.android.app.safe.setup.registration.ScanSerialFragment::class.java)
        // No camera detector runs on this host: the user enters the serial by hand.
        click(R.id.scan_qr_code_trouble)
        screen(com.ralderio.android.app.safe.setup.registration.EnterSerialNumberFragment::class.java)
        typeSerial(serial)
        click(R.id.continue_)
    }

    /** Like await, but lets the host's clock run a step at a time (polls of seconds and minutes). */
    fun <T> awaitClock(what: String, step: Duration = Duration.ofSeconds(1), get: () -> T?): T {
        // Minutes of the host's clock draw every animation frame in them: allow more real time than await.
        val end = System.currentTimeMillis() + 90_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(step)
            get()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out waiting for $what at ${android.os.SystemClock.uptimeMillis()}; fragments: ${tree(activity.supportFragmentManager)}" }
            Thread.sleep(20)
        }
    }

    fun <F : androidx.fragment.app.Fragment> screenAfter(type: Class<F>, step: Duration = Duration.ofSeconds(1)): F =
        awaitClock("screen ${type.simpleName}", step) {
            runCatching { find(activity.supportFragmentManager, type) }.getOrNull()
        }

    private fun tree(manager: androidx.fragment.app.FragmentManager): String = manager.fragments.joinToString(prefix = "[", postfix = "]") {
        "${it.javaClass.simpleName}(${it.lifecycle.currentState})${tree(it.childFragmentManager)}"
    }

    /** Types the serial's eight characters into its blocks, one a block. */
    fun typeSerial(serial: String) {
        val blocks = listOf(R.id.serial_number_block1, R.id.serial_number_block2, R.id.serial_number_block3, R.id.serial_number_block4,
            R.id.serial_number_block5, R.id.serial_number_block6, R.id.serial_number_block7, R.id.serial_number_block8)
        blocks.forEachIndexed { i, id -> type(id, serial[i].toString()) }
    }

    /** Taps the shown row or button that holds the text. */
    fun tap(text: String) {
        var view: View = shows(text)
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
    }

    fun shownText(id: Int) = (view(id) as TextView).text.toString()

    /** The row of the shown list that holds the text, scrolled to. */
    fun row(list: Int, text: String): View {
        val recycler = view(list) as androidx.recyclerview.widget.RecyclerView
        for (position in 0 until recycler.adapter!!.itemCount) {
            recycler.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val row = (0 until recycler.childCount).map { recycler.getChildAt(it) }
                .firstOrNull { child -> textViews(child).any { it.isShown && it.text.toString() == text } }
            if (row != null) return row
        }
        error("no row shows \"$text\"")
    }

    /** Taps the row of the list that holds the text. */
    fun tapRow(list: Int, text: String) {
        var view: View = textViews(row(list, text)).first { it.text.toString() == text }
        while (!view.isClickable && !view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        view.performClick()
    }

    /** Swipes the row of the list that holds the text across the list with a finger. */
    fun swipeAway(list: Int, text: String) {
        val row = row(list, text)
        val recycler = row.parent as View
        val y = row.top + row.height / 2f
        val start = android.os.SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, time: Long) {
            val event = android.view.MotionEvent.obtain(start, time, action, x, y, 0)
            recycler.dispatchTouchEvent(event)
            event.recycle()
        }
        touch(android.view.MotionEvent.ACTION_DOWN, 10f, start)
        for (step in 1..10) touch(android.view.MotionEvent.ACTION_MOVE, 10f + step * recycler.width * 0.08f, start + step * 16L)
        touch(android.view.MotionEvent.ACTION_UP, 10f + recycler.width * 0.8f, start + 176L)
    }
}
