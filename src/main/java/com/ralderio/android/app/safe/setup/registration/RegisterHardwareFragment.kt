/*
 * Runs the hardware registration step of the safe setup flow, then moves to the next screen. Once
 * the view is started, it checks the connection and then registers, both through a
 * SetupFlowViewModel scoped to the safeSetupFlow navigation graph. Because that view model is
 * shared across the graph, values such as network and destinationId are read from it here. The
 * outcome picks the next screen: setup complete, firmware update, or a setup error screen named by
 * a SetupError.
 */
package com.ralderio.android.app.safe.setup.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.work.WorkManager
import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.safe.setup.SafeSetup
import com.ralderio.android.app.safe.setup.SetupFlowViewModel
import com.ralderio.android.app.safe.setup.instruction.NETWORK
import com.ralderio.android.app.safe.setup.model.SetupError
import com.ralderio.android.app.safe.setup.wrapView
import com.ralderio.android.bindViews
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import javax.inject.Inject

class RegisterHardwareFragment : Fragment(), Injectable, SafeSetup {
    @field:[Inject NavGraphQualifier]
    lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>

    @Inject
    internal lateinit var workManager: WorkManager

    /**
     * Scoped to the safeSetupFlow graph, so every fragment in that graph gets the same instance.
     * The injected factory is read only when this property is first used, which must happen after
     * injection.
     */
    override val setupFlowViewModel by navGraphViewModels<SetupFlowViewModel>(R.id.safeSetupFlow) { navGraphViewModelFactory.value }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = wrapView(
        inflater.inflate(
            R.layout.fragment_register_hardware,
            container,
            false
        ),
        requireNotNull(container)
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Tied to the view lifecycle, so the block pauses while the view is stopped and is
        // cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // A failed check returns early, so register is never called without a connection.
            if (!setupFlowViewModel.verifyConnection()) {
                onVerifyConnectionError()
                return@launchWhenStarted
            }

            try {
                setupFlowViewModel.register()
            } catch (exception: HUB6APIRequestException) {
                onRegistrationError(exception.responseMessage, exception.responseCode)
                return@launchWhenStarted
            }

            onRegistrationSuccess()
        }
    }

    private fun onRegistrationSuccess() {
        val destinationId = setupFlowViewModel.destinationId
        val currentDestinationId = requireNotNull(findNavController().currentDestination?.id)

        // For example, if destinationId equals the current destination's id, navigation goes to
        // setup complete. A null or different id leads to firmware update.
        if (destinationId != null && currentDestinationId == destinationId) {
            findNavController().navigate(RegisterHardwareFragmentDirections.toSetupComplete())
        } else {
            findNavController().navigate(RegisterHardwareFragmentDirections.toFirmwareUpdate())
        }
    }

    private fun onVerifyConnectionError() {
        // Throws IllegalArgumentException if network is null. The when has no else branch, so it
        // must cover every NETWORK value.
        val setupError = when (requireNotNull(setupFlowViewModel.network) { "network is not null" }) {
            NETWORK.ETHERNET -> SetupError.ETHERNET_DISCONNECTED
            NETWORK.WIFI -> SetupError.WIFI_DISCONNECTED
        }
        // The error is passed by its enum name string.
        findNavController().navigate(RegisterHardwareFragmentDirections.toSetupError(setupError.name))
    }

    private fun onRegistrationError(error: String?, errorCode: Int) {
        // Matching on the message is exact and case-sensitive; a null or unknown message maps to
        // GENERAL.
        val setupError = when (error) {

            "Not connected to ethernet" -> {
                SetupError.ETHERNET_DISCONNECTED
            }

            "Unable to retrieve activation code" -> {
                SetupError.EMPTY_ACTIVATION_CODE
            }

            "Not connected to WiFi" -> {
                SetupError.WIFI_DISCONNECTED
            }

            "Unable to register hardware" -> {
                // For example, this message with code 403 gives WRONG_ACTIVATION_CODE, while the
                // same message with 409 or any other code gives ALREADY_REGISTERED.
                if (errorCode == 403) {
                    SetupError.WRONG_ACTIVATION_CODE
                } else {
                    SetupError.ALREADY_REGISTERED
                }
            }

            else -> {
                SetupError.GENERAL
            }
        }
        findNavController().navigate(RegisterHardwareFragmentDirections.toSetupError(setupError.name))
    }
}
