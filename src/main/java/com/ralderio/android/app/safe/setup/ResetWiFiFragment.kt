/*
 * Shows the reset-WiFi step of the safe setup flow and moves on to connecting to the HUB6 access
 * point when continue is tapped. The SetupFlowViewModel is scoped to the safeSetupFlow graph
 * through the injected lazy factory. onViewCreated calls bindViews once the view exists.
 */
package com.ralderio.android.app.safe.setup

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
import com.ralderio.android.bindViews
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import javax.inject.Inject

class ResetWiFiFragment : Fragment(), Injectable, SafeSetup {

    @Inject
    @NavGraphQualifier
    lateinit var navGraphViewModelFactory: kotlin.Lazy<ViewModelFactory>
    /**
     * Every fragment in safeSetupFlow that uses this delegate gets the same instance; reading it
     * before injection throws UninitializedPropertyAccessException.
     */
    override val setupFlowViewModel: SetupFlowViewModel by navGraphViewModels(R.id.safeSetupFlow) {
        navGraphViewModelFactory.value
    }

    // //////////////////////////////////////////////////////////////////////////////////
    //
    // Lifecycle
    //
    // //////////////////////////////////////////////////////////////////////////////////

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        wrapView(inflater.inflate(R.layout.fragment_reset_wifi, container, false), requireNotNull(container), true)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews()
    }

    // //////////////////////////////////////////////////////////////////////////////////
    //
    // UI actions
    //
    // //////////////////////////////////////////////////////////////////////////////////

    @OnClick(R.id.resetWiFiFragment_continue)
    internal fun onClickContinue() {
        // This uses the Safe Args direction generated for the toConnectHUB6AP action, so the call
        // compiles only while that action exists in the graph.
        findNavController().navigate(ResetWiFiFragmentDirections.toConnectHUB6AP())
    }
}
