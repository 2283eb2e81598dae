/*
 * Screen in the safe setup flow that waits for a detected panel type and routes onward. It
 * observes panelFlow on a SetupFlowViewModel shared across the safeSetupFlow graph, then navigates
 * to setup complete, passcode entry or a setup error.
 */
package com.ralderio.android.app.safe.setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.ralderio.android.bindViews
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.safe.setup.model.SetupError
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import javax.inject.Inject

class PanelFragment : Fragment(), Injectable, SafeSetup {

    @NavGraphQualifier
    @Inject
    lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>

    /**
     * navGraphViewModels scopes this to the safeSetupFlow back stack entry, so fragments in that
     * graph share one instance; the factory is only read on first access.
     */
    override val setupFlowViewModel: SetupFlowViewModel by navGraphViewModels(R.id.safeSetupFlow) {
        navGraphViewModelFactory.value
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.fragment_safe_panel, container, false
        )
        // requireNotNull throws IllegalArgumentException when the container is null.
        return wrapView(view, requireNotNull(container), showProgress = false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupFlowViewModel.panelFlow.observe(viewLifecycleOwner) { onPanel(it) }
    }

    private fun onPanel(panel: Panel?) {
        // Null is skipped; any other unlisted Panel value hits the empty branch and stays here.
        panel ?: return
        when (panel) {
            Panel.DSC -> findNavController().navigate(PanelFragmentDirections.toSetupComplete())
            Panel.HONEYWELL -> findNavController().navigate(PanelFragmentDirections.toPasscode())
            Panel.UNKNOWN -> findNavController().navigate(PanelFragmentDirections.toSetupError(SetupError.UNKNOWN_PANEL.name))
            else -> {}
        }
    }

}
