/*
 * Shows a safe setup prompt screen whose continue button moves the nav graph on to serial
 * scanning. The shared setup-flow ViewModel is built lazily by the injected factory.
 */
package com.ralderio.android.app.safe.setup.ethernet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import butterknife.OnClick
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.safe.setup.SafeSetup
import com.ralderio.android.app.safe.setup.SetupFlowViewModel
import com.ralderio.android.app.safe.setup.wrapView
import com.ralderio.android.bindViews
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import javax.inject.Inject

/**
 * Plug in ethernet fragment
 *
 * Prompts the user to plug in ethernet and press continue after connecting
 */
class PlugInEthernetFragment : Fragment(), Injectable, SafeSetup {

    @NavGraphQualifier
    @Inject
    lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>

    /**
     * Scoped to the safeSetupFlow back stack entry, so every fragment in that graph shares one
     * instance. The lambda runs only on first access, which must come after injection has filled
     * the factory field.
     */
    override val setupFlowViewModel: SetupFlowViewModel by navGraphViewModels(
            R.id.safeSetupFlow
    ) {
        navGraphViewModelFactory.value
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_plug_in_ethernet, container, false)
        // requireNotNull throws IllegalArgumentException if the fragment is inflated without a
        // parent container.
        return wrapView(view, requireNotNull(container))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    @OnClick(R.id.plug_in_ethernet_continue)
    internal fun onClickContinue() {
        // Each press fires the generated scan-serial action from the current destination.
        findNavController().navigate(PlugInEthernetFragmentDirections.actionToScanSerial())
    }
}
