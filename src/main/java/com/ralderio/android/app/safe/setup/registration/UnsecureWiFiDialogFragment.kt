/*
 * Shows a full-screen, frameless dialog for joining the Wi-Fi network held in the setup flow's
 * shared view model. Tapping continue logs an analytics event, calls joinWiFi, then goes on to
 * hardware registration or to the setup error screen. The view model is scoped to the
 * safeSetupFlow navigation graph, so the SSID and encryption come from earlier steps in that
 * graph. Views are bound in onViewCreated, so the loading view can only be used after that.
 */
package com.ralderio.android.app.safe.setup.registration

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import butterknife.BindView
import butterknife.OnClick
import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.R
import com.ralderio.android.analytics.AnalyticsWorkData
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.safe.setup.SafeSetup
import com.ralderio.android.app.safe.setup.SetupFlowViewModel
import com.ralderio.android.app.safe.setup.model.SetupError
import com.ralderio.android.bindViews
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.logAnalytic
import com.ralderio.android.userId
import com.ralderio.android.viewId
import com.ralderio.android.widget.LoadingView
import androidx.work.WorkManager
import javax.inject.Inject
import kotlin.Lazy

class UnsecureWiFiDialogFragment : DialogFragment(), Injectable, SafeSetup {

    @NavGraphQualifier
    @Inject
    internal lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>
    /**
     * The factory is resolved on first access, so injection must finish before setupFlowViewModel
     * is read.
     */
    override val setupFlowViewModel: SetupFlowViewModel by navGraphViewModels(R.id.safeSetupFlow) {
        navGraphViewModelFactory.value
    }

    @Inject
    internal lateinit var workManager: WorkManager

    @BindView(R.id.loading) internal lateinit var mLoading: LoadingView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate because the style has to be set before the dialog is built.
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_NoTitle_Transparent)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_unsecure_wifi, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    override fun onResume() {
        super.onResume()
        // The window exists only once the dialog is shown, so both axes are stretched to fill the
        // screen here rather than in onCreateView.
        dialog?.window?.apply {
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            setGravity(Gravity.CENTER)
        }
    }

    @OnClick(R.id.continue_setup)
    internal fun onContinue() {
        val message = "JOIN ssid: ${setupFlowViewModel.ssid}, encryption: ${setupFlowViewModel.encryption}"
        // Logged before the join starts, recording which network was attempted.
        workManager.logAnalytic(AnalyticsWorkData(viewId(), "CONNECT UNSECURED WIFI", message, userId()))

        // The block waits while the view is below STARTED and is cancelled when the view lifecycle
        // is destroyed, so navigation does not run against a destroyed view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            try {
                mLoading.show()
                setupFlowViewModel.joinWiFi()
                workManager.logAnalytic(
                    AnalyticsWorkData(viewId(), "CONNECT UNSECURED WIFI", "SUCCESS", userId())
                )
                findNavController().navigate(UnsecureWiFiDialogFragmentDirections.toRegisterHardware(false))
            } catch (e: HUB6APIRequestException) {
                workManager.logAnalytic(
                    AnalyticsWorkData(viewId(), "CONNECT UNSECURED WIFI", "ERROR: ${e.message}", userId())
                )
                findNavController().navigate(
                    UnsecureWiFiDialogFragmentDirections.toSetupError(SetupError.SET_WIFI_FAILED.name)
                )
            } finally {
                // Runs after success, a caught error or cancellation.
                mLoading.hide()
            }
        }
    }
}
