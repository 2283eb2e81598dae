/*
 * Lets the user choose Wi-Fi or Ethernet as the setup method. Each click handler logs an analytics
 * event through WorkManager, writes the chosen network type to a view model shared across the
 * safeSetupFlow navigation graph, and then navigates to the step for that method. The view model
 * is resolved through an injected lazy factory, so injection must be complete before
 * setupFlowViewModel is first read.
 */
package com.ralderio.android.app.safe.setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.work.WorkManager
import butterknife.OnClick
import com.ralderio.android.R
import com.ralderio.android.analytics.AnalyticsWorkData
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.safe.setup.instruction.NETWORK
import com.ralderio.android.bindViews
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.logAnalytic
import com.ralderio.android.userId
import javax.inject.Inject
import kotlin.Lazy

class SetupMethodFragment : Fragment(), Injectable, SafeSetup {

    @NavGraphQualifier
    @Inject
    lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>

    /**
     * Scoped to the safeSetupFlow back stack entry, so every fragment in that graph gets this same
     * instance.
     */
    override val setupFlowViewModel: SetupFlowViewModel by navGraphViewModels(R.id.safeSetupFlow) { navGraphViewModelFactory.value }

    @Inject
    internal lateinit var workManager: WorkManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_setup_method, container, false)
        // requireNotNull throws IllegalArgumentException if the fragment is inflated without a
        // parent container.
        return wrapView(view, requireNotNull(container))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews()
    }

    @OnClick(R.id.setupWiFi)
    fun onSetupWiFiSelected() {
        workManager.logAnalytic(AnalyticsWorkData(this::class.java.simpleName, "SELECT_METHOD", "WIFI", userId()))
        // The choice is stored on the graph-scoped view model, so it is kept after this fragment
        // leaves the screen.
        setupFlowViewModel.network = NETWORK.WIFI
        // Wi-Fi setup goes on to serial scanning, while Ethernet goes to the plug-in step.
        findNavController().navigate(SetupMethodFragmentDirections.actionToScanSerial())
    }

    @OnClick(R.id.setupEthernet)
    fun onSetupEthernetSelected() {
        workManager.logAnalytic(AnalyticsWorkData(this::class.java.simpleName, "SELECT_METHOD", "ETHERNET", userId()))
        setupFlowViewModel.network = NETWORK.ETHERNET
        findNavController().navigate(SetupMethodFragmentDirections.actionToPlugInEthernet())
    }

}
