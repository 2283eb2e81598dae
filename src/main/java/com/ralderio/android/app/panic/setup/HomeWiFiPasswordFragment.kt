/*
 * Collects the home Wi-Fi network name and password during a setup flow and checks that the phone
 * is on a 2.4 GHz network before moving on. On activity creation it asks for fine-location
 * permission if needed and, once the view is resumed, checks the device location setting. When
 * permission is held, it listens for an internet-capable Wi-Fi network and, on connection, reads
 * the SSID and stores it in the shared SetupViewModel. The next button needs that SSID and a
 * non-blank password, saves the password to the same view model, and then navigates to activation,
 * with a warning first if the frequency is outside 2.4 GHz. Each step logs an analytics event
 * through workManager.
 */
package com.ralderio.android.app.panic.setup

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.navGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.work.WorkManager

import butterknife.BindView
import butterknife.OnClick

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.SettingsClient
import com.ralderio.android.R
import com.ralderio.android.analyticsData
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.bindViews
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.getStringOrEmpty
import com.ralderio.android.isLocationEnabled
import com.ralderio.android.isPermissionGranted
import com.ralderio.android.logAnalytic
import com.ralderio.android.nonBlankText
import com.ralderio.android.registerNetworkCallback
import com.ralderio.android.widget.LoadingView
import com.ralderio.android.wrapView

import javax.inject.Inject

import kotlin.Lazy

class HomeWiFiPasswordFragment : Fragment(), Injectable {

    companion object {
        /**
         * These request codes let the permission and settings callbacks tell their own results
         * apart.
         */
        private const val LOCATION_PERMISSION_REQUEST_CODE = 101
        private const val LOCATION_SETTING_REQUEST_CODE = 102
    }

    @Inject
    internal lateinit var connectivityManager: ConnectivityManager

    @Inject
    internal lateinit var locationSettingsClient: SettingsClient

    @BindView(R.id.loading)
    internal lateinit var mLoading: LoadingView

    @BindView(R.id.password)
    internal lateinit var mPassword: EditText

    @BindView(R.id.ssid)
    internal lateinit var mSSID: EditText

    @BindView(R.id.title)
    internal lateinit var mTitle: TextView

    @NavGraphQualifier
    @Inject
    internal lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>

    @Inject
    internal lateinit var wifiManager: WifiManager

    @Inject
    internal lateinit var workManager: WorkManager

    /**
     * Scoped to the panicSetupFlow navigation graph, so ssid, password and title are shared with
     * the other screens of that flow; the Lazy factory is only resolved on first access.
     */
    private val setupViewModel: SetupViewModel by navGraphViewModels(R.id.panicSetupFlow) {
        navGraphViewModelFactory.value
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_panic_wifi_password, container, false)
        // requireNotNull throws if the fragment is inflated without a parent container.
        return wrapView(view, requireNotNull(container), setupViewModel.elevation)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews {
            mTitle.text = getStringOrEmpty(setupViewModel.title)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // This one check decides both branches below: request the permission now, or register the
        // network callback straight away.
        val shouldRequestLocationPermission =
            !isPermissionGranted(ACCESS_FINE_LOCATION)

        workManager.logAnalytic(this.analyticsData(
            "REQUIRE LOCATION PERMISSION",
            shouldRequestLocationPermission.toString()))
        if (shouldRequestLocationPermission) {
            requestPermissions(
                arrayOf(ACCESS_FINE_LOCATION),
                LOCATION_PERMISSION_REQUEST_CODE
            )
        }

        // Runs against the view lifecycle and suspends until the view is resumed, so the settings
        // dialog is never started on a paused or destroyed view.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            try {
                val isLocationEnabled = locationSettingsClient.isLocationEnabled()
                workManager.logAnalytic(this@HomeWiFiPasswordFragment.analyticsData(
                    "CHECK IS LOCATION ENABLED",
                    isLocationEnabled.toString()))
            } catch (e: ResolvableApiException) {
                workManager.logAnalytic(this@HomeWiFiPasswordFragment.analyticsData(
                    "CHECK IS LOCATION ENABLED",
                    "RESOLVABLE EXCEPTION: $e"))
                // Shows the system prompt to turn location on; the answer comes back under
                // LOCATION_SETTING_REQUEST_CODE and is only logged.
                e.startResolutionForResult(requireActivity(), LOCATION_SETTING_REQUEST_CODE)
            } catch (e: ApiException) {
                workManager.logAnalytic(this@HomeWiFiPasswordFragment.analyticsData(
                    "CHECK IS LOCATION ENABLED",
                    "API EXCEPTION: $e"))
            } catch (e: Exception) {
                workManager.logAnalytic(this@HomeWiFiPasswordFragment.analyticsData(
                    "CHECK IS LOCATION ENABLED",
                    "UNCAUGHT EXCEPTION: $e"))
            }
        }

        // When permission is missing, registration waits for a grant in onRequestPermissionsResult
        // instead.
        if (!shouldRequestLocationPermission) {
            onLocationPermissionGranted()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            LOCATION_PERMISSION_REQUEST_CODE ->
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onLocationPermissionGranted()
                } else {
                    workManager.logAnalytic(this.analyticsData(
                        "REQUEST LOCATION PERMISSION",
                        "PERMISSION DENIED: ${grantResults.firstOrNull()}"))
                }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The settings result is only recorded; it does not trigger a new check or registration.
        when (requestCode) {
            LOCATION_SETTING_REQUEST_CODE ->
                workManager.logAnalytic(this.analyticsData(
                    "TURN ON LOCATION SETTINGS",
                    "ResultCode: $resultCode"))
        }
    }

    @OnClick(R.id.next)
    internal fun next() {
        val ssid = setupViewModel.ssid

        // ssid stays null until findSSID has read a known network name, for example when location
        // is off or no Wi-Fi is connected.
        if (ssid == null) {
            AlertDialog.Builder(requireContext())
                .setMessage(R.string.please_connect_to_24ghz_network)
                .setPositiveButton(android.R.string.ok, null)
                .show()

            return
        }

        // The block runs only when nonBlankText yields a password; otherwise nothing is saved and
        // no navigation happens.
        mPassword.nonBlankText { R.string.please_enter_password_for_your_wifi }?.let { password ->
            setupViewModel.password = password

            // For example, 2437 MHz falls inside the range and navigates directly, while 5180 MHz
            // does not and shows the warning.
            val wifiFrequency = wifiManager.connectionInfo.frequency
            // Frequency range (MHz) of the 2.4 GHz band
            val is24ghz = wifiFrequency in (2401..2499)

            if (is24ghz) {
                findNavController().navigate(HomeWiFiPasswordFragmentDirections.toActivate())
            } else {
                // Choosing OK still continues to activation; the negative button only closes the
                // dialog so the user can switch networks.
                AlertDialog.Builder(requireContext())
                    .setMessage(getString(R.string.please_make_sure_wifi_supports_24ghz, ssid))
                    .setPositiveButton(android.R.string.ok) { _, _ ->
                        findNavController().navigate(
                            HomeWiFiPasswordFragmentDirections.toActivate()
                        )
                    }
                    .setNegativeButton(R.string.connect_to_different_wifi, null)
                    .show()
            }
        }
    }

    private fun onLocationPermissionGranted() {
        // This matches only Wi-Fi networks that offer internet, so other transports such as
        // cellular never trigger a lookup.
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .build()

        // The view lifecycle owner is passed along with the request so the registration is bound
        // to this fragment's view.
        connectivityManager.registerNetworkCallback(viewLifecycleOwner, request,
            object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network?) {
                    // Returns early if the network or its NetworkInfo is null, so findSSID runs
                    // only for a connected network.
                    val networkInfo = connectivityManager.getNetworkInfo(
                        network ?: return
                    ) ?: return

                    if (networkInfo.isConnected) {
                        findSSID()
                    }
                }
            })
    }

    private fun findSSID() {
        // WifiManager returns the SSID wrapped in quotes and reports "<unknown ssid>" when it
        // cannot reveal the name. For example, "\"HomeNet\"" becomes HomeNet, while an unknown
        // name becomes null.
        val ssid = wifiManager.connectionInfo?.ssid?.replace("\"", "")?.takeUnless { it == "<unknown ssid>" }

        workManager.logAnalytic(this.analyticsData(
            "FIND SSID",
            "SSID: $ssid"))
        // A null SSID clears both the field and the view model, so next() shows the connect
        // prompt.
        mSSID.setText(ssid)
        setupViewModel.ssid = ssid
    }
}
