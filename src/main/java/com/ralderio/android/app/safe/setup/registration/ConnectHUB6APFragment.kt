/*
 * Guides one setup step by watching the connection status in the shared setup-flow view model and
 * reacting to each update. Each update restyles two instruction texts so the unmet condition
 * appears in bold. Once the status reports the access point connected with cellular off, the
 * screen navigates onward according to the chosen network type. On activity creation it also asks
 * for fine location permission if it is missing, and once resumed it checks the location settings.
 * A denied permission sends the user to the setup error screen, and every step is logged through
 * WorkManager analytics.
 */
package com.ralderio.android.app.safe.setup.registration

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.work.WorkManager
import butterknife.BindView
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.SettingsClient
import com.ralderio.android.R
import com.ralderio.android.analytics.AnalyticsWorkData
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.safe.setup.SafeSetup
import com.ralderio.android.app.safe.setup.SetupFlowViewModel
import com.ralderio.android.app.safe.setup.instruction.NETWORK
import com.ralderio.android.app.safe.setup.model.SetupError
import com.ralderio.android.app.safe.setup.wrapView
import com.ralderio.android.bindViews
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.isLocationEnabled
import com.ralderio.android.isPermissionGranted
import com.ralderio.android.logAnalytic
import com.ralderio.android.userId
import com.ralderio.android.viewId
import javax.inject.Inject

class ConnectHUB6APFragment : Fragment(), Injectable, SafeSetup {
    companion object {
        /**
         * Only this code is matched in onRequestPermissionsResult; results with any other request
         * code are ignored there.
         */
        private const val LOCATION_PERMISSION_REQUEST_CODE = 101
        /**
         * Passed to startResolutionForResult, so the settings dialog result comes back to the
         * activity under this code.
         */
        private const val LOCATION_SETTING_REQUEST_CODE = 102
    }

    @NavGraphQualifier
    @Inject
    lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>

    /**
     * Scoped to the safeSetupFlow navigation graph, so every fragment in that graph shares one
     * instance; the injected factory is only read on first access, after injection has run.
     */
    override val setupFlowViewModel by navGraphViewModels<SetupFlowViewModel>(R.id.safeSetupFlow) { navGraphViewModelFactory.value }

    @BindView(R.id.connect_hub6_ap_description)
    internal lateinit var mConnectAPDescription: TextView

    @BindView(R.id.disable_cellular_description)
    internal lateinit var mDisableCellularDescription: TextView

    @Inject
    internal lateinit var workManager: WorkManager

    @Inject
    internal lateinit var mLocationSettingsClient: SettingsClient

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_connect_hub6_ap, container, false)
        // Throws if the fragment is inflated without a parent container.
        return wrapView(view, requireNotNull(container))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fills the @BindView text views; this runs before onActivityCreated registers the
        // observer that styles them.
        bindViews()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Bound to the view lifecycle, so updates stop once the view is destroyed.
        setupFlowViewModel.apConnectionStatusFlow.observe(viewLifecycleOwner, Observer {
            onConnectedToHUB6AP(it)
        })

        // The logged value is inverted, so "true" means the permission still has to be requested.
        val permissionGranted = isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)
        // Logs whether the permission still has to be requested
        workManager.logAnalytic(
            AnalyticsWorkData(
                viewId(),
                "REQUEST LOCATION PERMISSION",
                (!permissionGranted).toString(),
                userId()
            )
        )
        // The user's answer arrives asynchronously in onRequestPermissionsResult.
        if (!permissionGranted) {
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                LOCATION_PERMISSION_REQUEST_CODE
            )
        }

        // The block waits until the view lifecycle is resumed, so the settings check runs while
        // the screen is visible.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            try {
                val task = mLocationSettingsClient.isLocationEnabled()
                workManager.logAnalytic(
                    AnalyticsWorkData(
                        this@ConnectHUB6APFragment.viewId(),
                        "CHECK IS LOCATION ENABLED",
                        "IS ENABLED: ${task}",
                        this@ConnectHUB6APFragment.userId()
                    )
                )
            } catch (resolvable: ResolvableApiException) {
                workManager.logAnalytic(
                    AnalyticsWorkData(
                        this@ConnectHUB6APFragment.viewId(),
                        "CHECK IS LOCATION ENABLED",
                        "RESOLVABLE EXCEPTION: ${resolvable}",
                        this@ConnectHUB6APFragment.userId()
                    )
                )

                // ResolvableApiException extends ApiException, so it must be caught first or the
                // broader handler would take it; this opens the system dialog for enabling
                // location.
                resolvable.startResolutionForResult(
                    requireActivity(), LOCATION_SETTING_REQUEST_CODE
                )
            } catch (apiEx: ApiException) {
                // Non-resolvable API failures are only logged, and the user stays on this screen.
                workManager.logAnalytic(
                    AnalyticsWorkData(
                        this@ConnectHUB6APFragment.viewId(),
                        "CHECK IS LOCATION ENABLED",
                        "API Exception: ${apiEx}",
                        this@ConnectHUB6APFragment.userId()
                    )
                )
            } catch (e: Exception) {
                // Any other failure is logged the same way and never stops the setup flow.
                workManager.logAnalytic(
                    AnalyticsWorkData(
                        this@ConnectHUB6APFragment.viewId(),
                        "CHECK IS LOCATION ENABLED",
                        "Exception: ${e}",
                        this@ConnectHUB6APFragment.userId()
                    )
                )
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            LOCATION_PERMISSION_REQUEST_CODE -> {
                // An empty result array means the request was interrupted, which is treated the
                // same as a denial.
                if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    // The error type travels as its enum name string.
                    findNavController().navigate(ConnectHUB6APFragmentDirections.toSetupError(SetupError.NO_LOCATION_PERMISSION.name))
                }
            }
        }
    }

    private fun onConnectedToHUB6AP(connected: ConnectionStatus?) {
        // Null emissions are dropped before anything is logged or restyled.
        if (connected == null) return

        workManager.logAnalytic(
            AnalyticsWorkData(
                viewId(),
                "CHECK CONNECTION TO HUB6 AP",
                connected.name,
                userId()
            )
        )

        // With cellular on, the disable-cellular text is bolded; otherwise passing null resets it
        // to the default face. For example, AP_CONNECTED_CELLULAR_ON bolds only this text.
        when (connected) {
            ConnectionStatus.AP_CONNECTED_CELLULAR_ON,
            ConnectionStatus.AP_NOT_CONNECTED_CELLULAR_ON -> mDisableCellularDescription.setTypeface(
                mDisableCellularDescription.typeface, Typeface.BOLD
            )
            else -> mDisableCellularDescription.setTypeface(
                null, Typeface.NORMAL
            )
        }
        // If the access point is not connected, the connect instruction is bolded.
        // AP_NOT_CONNECTED_CELLULAR_ON therefore bolds both texts.
        when (connected) {
            ConnectionStatus.AP_NOT_CONNECTED_CELLULAR_ON,
            ConnectionStatus.AP_NOT_CONNECTED_CELLULAR_OFF -> mConnectAPDescription.setTypeface(
                mConnectAPDescription.typeface, Typeface.BOLD
            )
            else -> mConnectAPDescription.setTypeface(null, Typeface.NORMAL)
        }
        // Only this status leaves the screen; every other status keeps the user here with the bold
        // hints.
        if (connected == ConnectionStatus.AP_CONNECTED_CELLULAR_OFF) {
            val network = setupFlowViewModel.network
            // Throws IllegalArgumentException if an earlier step left the network type unset.
            requireNotNull(network) { "network should not be null" }

            when (network) {
                NETWORK.WIFI -> findNavController().navigate(ConnectHUB6APFragmentDirections.toScanWiFi())
                // The ethernet path skips the Wi-Fi scan and passes false to the register-hardware
                // destination.
                NETWORK.ETHERNET -> findNavController().navigate(
                    ConnectHUB6APFragmentDirections.toRegisterHardware(
                        false
                    )
                )
            }
        }
    }
}
