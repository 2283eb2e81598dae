package com.ralderio.android.app.panic

import android.Manifest
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.ralderio.android.R
import com.ralderio.android.app.device.SetupDeviceFragment
import com.ralderio.android.app.main.MainFlowTest
import com.ralderio.android.app.notification.NotificationCheckItemView
import com.ralderio.android.app.notification.PartitionNotificationFragment
import com.ralderio.android.app.panic.setup.ActivateButtonFragment
import com.ralderio.android.app.panic.setup.PairFragment
import com.ralderio.android.backend.PanicButton
import com.ralderio.android.backend.PanicHost
import com.ralderio.android.backend.SettingsHost
import org.junit.After
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowWifiInfo
import java.time.Duration

/**
 * MainActivity for a signed-in owner of one property, with the backend's panic and virtual hosts.
 */
abstract class DeviceSetupTest : MainFlowTest() {
    var propertyId = 0

    val panicHost: PanicHost get() = PanicHost.of(backend)

    var button: PanicButton? = null

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @After
    fun closeButton() {
        button?.close()
    }

    /** Joins the phone to the Wi-Fi network (SSID and frequency in MHz), as the system reports it to the app. */
    fun joinWiFi(netId: Int, ssid: String, frequency: Int) {
        val wifi = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setSSID("\"$ssid\"")
        shadowOf(info).setFrequency(frequency)
        shadowOf(wifi).setConnectionInfo(info)
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network: Network = ShadowNetwork.newInstance(netId)
        shadowOf(connectivity).addNetwork(network, ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        shadowOf(connectivity).networkCallbacks.toList().forEach { it.onAvailable(network) }
    }

    /** The resumed fragment of the class, at any depth, or null. */
    fun <F : Fragment> find(type: Class<F>, manager: FragmentManager = activity.supportFragmentManager): F? {
        for (fragment in manager.fragments) {
            if (type.isInstance(fragment) && fragment.isResumed) return type.cast(fragment)
            find(type, fragment.childFragmentManager)?.let { return it }
        }
        return null
    }

    /** Like await, for waits that the code measures in minutes of the host's clock: idles it a second a step. */
    fun <T> awaitLong(what: String, get: () -> T?): T {
        val end = System.currentTimeMillis() + 180_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            get()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    /** Signs in the owner of a property (who let the app see the location) and opens MainActivity. */
    fun openAsOwner() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        signIn()
        propertyId = backend.property.addProperty(userId, "Cottage")
        launch()
    }

    var partitionId = 0
    var hardwareId = 0

    /** Signs in the owner of a property that holds hardware of the model, with its partition named. */
    fun signInOwnerWith(model: String, serial: String, name: String) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        signIn()
        propertyId = backend.property.addProperty(userId, "Cottage")
        partitionId = backend.hardware.addHardware(propertyId, model, serial, name)
        hardwareId = backend.hardware.partitions[partitionId]!!.get("hardware_id").asInt
    }

    /** Opens the device-type chooser from the home screen, as the owner taps "set up a device". */
    fun chooseDeviceType(): SetupDeviceFragment {
        click(R.id.setup)
        return screen(SetupDeviceFragment::class.java)
    }

    /** Signs in the owner and opens the set-up of the device type (its button's id in the chooser), past its [first] screen to the [next]. */
    fun <F : Fragment> openSetup(deviceType: Int, first: Class<out Fragment>, next: Class<F>): F {
        openAsOwner()
        chooseDeviceType()
        click(deviceType)
        screen(first)
        click(R.id.continue_)
        return screen(next)
    }

    /** From the password screen: types the password, goes on past the button's activation and joins the phone to the button's access point (EG_ and its serial). */
    fun pairButton(password: String, serial: Int) {
        type(R.id.password, password)
        click(R.id.continue_)
        screen(ActivateButtonFragment::class.java)
        click(R.id.continue_)
        screen(PairFragment::class.java)
        joinWiFi(101, "EG_$serial", 2412)
    }

    /**
     * Opens MainActivity on the summary of the class and the partition's notification preferences; once they are
     * loaded, makes the [change] and saves; [saved] checks the methods that reached the settings host; then opens the
     * preferences again.
     */
    fun <F : Fragment> changeNotifications(summary: Class<F>, change: () -> Unit, saved: (JsonObject) -> Unit) {
        launch()
        screen(summary)
        click(R.id.notification)
        screen(PartitionNotificationFragment::class.java)
        await("preferences loaded") { (view(R.id.push) as NotificationCheckItemView).takeIf { it.checked } }
        change()
        click(R.id.save)
        screen(summary)
        val settings = backend.hosts.filterIsInstance<SettingsHost>().single()
        saved(settings.methods["$userId/$partitionId"]!!)
        click(R.id.notification)
        screen(PartitionNotificationFragment::class.java)
    }
}
