/*
 * Shows the device-pairing screen, which waits for the phone to join a Wi-Fi network whose SSID
 * starts with "EG_" and then navigates to the register step. After the activity is created it
 * registers a Wi-Fi-only network callback, passing the view lifecycle owner. When a connected
 * network appears, the network is stored on the nav-graph-scoped SetupViewModel, and the SSID is
 * read, logged as analytics and checked. A button opens the system Wi-Fi settings so the user can
 * change networks by hand.
 */
package com.ralderio.android.app.panic.setup

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.work.WorkManager
import butterknife.OnClick
import com.ralderio.android.R
import com.ralderio.android.analyticsData
import com.ralderio.android.bindViews
import com.ralderio.android.logAnalytic
import com.ralderio.android.registerNetworkCallback
import com.ralderio.android.wrapView
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import javax.inject.Inject
import kotlin.Lazy
import kotlin.text.startsWith
import android.net.wifi.WifiManager

class PairFragment: Fragment(), Injectable {

	@Inject @field:NavGraphQualifier
	internal lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>

	@Inject
	internal lateinit var wifiManager: WifiManager

	@Inject
	internal lateinit var workManager: WorkManager

	@Inject
	internal lateinit var connectivityManager: ConnectivityManager

	/**
	 * Resolved on first access from the panicSetupFlow back-stack entry through the qualified
	 * factory, so every destination in that graph that asks for it shares one instance.
	 */
	private val setupViewModel by navGraphViewModels<SetupViewModel>(R.id.panicSetupFlow){ navGraphViewModelFactory.value }

	@OnClick(R.id.gotoWiFiSettings)
	internal fun gotoWiFiSettings() {
		startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
	}

	override fun onCreateView(
			inflater: LayoutInflater,
			container: ViewGroup?,
			savedInstanceState: Bundle?): View? {
		val view = inflater.inflate(R.layout.fragment_panic_pair, container, false)
		// requireNotNull throws if the fragment is ever added without a parent container.
		return wrapView(view, requireNotNull(container), title = R.string.add_a_device)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		bindViews { }
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)

		val request = NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build()
		connectivityManager.registerNetworkCallback(viewLifecycleOwner, request, object: ConnectivityManager.NetworkCallback() {
			override fun onAvailable(network: Network?) {
				// A network that is unknown or not yet connected is ignored, so nothing is stored
				// and no navigation happens.
				network ?: return
				val networkInfo = connectivityManager.getNetworkInfo(network) ?: return
				if (!networkInfo.isConnected) return

				// Set before the SSID check, so the value is already in the view model if
				// navigation follows.
				setupViewModel.activeNetwork = network
				checkSSID()
			}
		})
	}

	private fun checkSSID() {

		// WifiManager reports the SSID in double quotes, so "\"EG_1234\"" becomes EG_1234, and
		// missing connection info gives null.
		val ssid = wifiManager.connectionInfo?.ssid?.replace("\"", "")

		workManager.logAnalytic(analyticsData("FIND SSID", "SSID: $ssid"))

		// The == true test treats a null SSID as no match, so "HomeNet" keeps this screen and
		// "EG_1234" moves to register.
		if (ssid?.startsWith("EG_") == true)
			findNavController().navigate(PairFragmentDirections.toRegister())
	}
}
