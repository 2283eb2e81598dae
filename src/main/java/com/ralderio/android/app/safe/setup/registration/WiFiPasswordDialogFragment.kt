/*
 * Collects the password for the Wi-Fi network already chosen earlier in the safe setup flow, and
 * asks the shared SetupFlowViewModel to join it. Because that view model is scoped to the
 * safeSetupFlow navigation graph, the SSID and encryption read here are the ones stored by earlier
 * screens. The join button validates the password and logs an analytics event through WorkManager.
 * A coroutine then joins the network and goes to hardware registration on success, or to the setup
 * error screen on an API failure, logging each outcome.
 */
package com.ralderio.android.app.safe.setup.registration

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.work.WorkManager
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
import com.ralderio.android.nonBlankText
import com.ralderio.android.userId
import com.ralderio.android.viewId
import com.ralderio.android.widget.LoadingView
import javax.inject.Inject

class WiFiPasswordDialogFragment : DialogFragment(), Injectable, SafeSetup {

    @NavGraphQualifier
    @Inject
    internal lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>
    /**
     * The factory is read only on first access, so injection must run before this; the same
     * instance is shared by every destination inside safeSetupFlow.
     */
    override val setupFlowViewModel by navGraphViewModels<SetupFlowViewModel>(R.id.safeSetupFlow) {
        navGraphViewModelFactory.value
    }

    @BindView(R.id.wifi_ssid) internal lateinit var mSSID: EditText
    @BindView(R.id.wifi_password) internal lateinit var mPassword: EditText
    @BindView(R.id.loading) internal lateinit var mLoading: LoadingView

    @Inject internal lateinit var workManager: WorkManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_NoTitle_Transparent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_wifi_password, container, false).also {
            // The safe call covers the case where no dialog exists; adjust-resize keeps the fields
            // visible above the soft keyboard.
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews {
            // An earlier step must store the SSID in the shared view model; if it is null,
            // requireNotNull throws IllegalArgumentException with this message.
            mSSID.setText(requireNotNull(setupFlowViewModel.ssid) { "ssid should not be null" })
        }
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.let {
            // This runs on every resume, so the window is stretched to full screen each time the
            // dialog returns to the foreground.
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            it.setGravity(Gravity.CENTER)
        }
    }

    @OnClick(R.id.wifi_join_wifi)
    internal fun onJoinWiFi() {
        val password =
                mPassword.nonBlankText { R.string.password_cannot_be_empty } ?: return
        workManager.logAnalytic(
            AnalyticsWorkData(
                viewId(), "SET WIFI PASSWORD",
                "ssid: ${setupFlowViewModel.ssid}, " +
                        "encryption: ${setupFlowViewModel.encryption}", userId()
            )
        )
        // The coroutine is cancelled when the view is destroyed and runs only while the view is at
        // least STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            try {
                mLoading.show()

                // If this throws HUB6APIRequestException, the success log and the navigation below
                // are skipped.
                setupFlowViewModel.joinWiFi(password)

                workManager.logAnalytic(
                    AnalyticsWorkData(viewId(), "SET WIFI PASSWORD", "SUCCESS", userId())
                )

                findNavController()
                    .navigate(WiFiPasswordDialogFragmentDirections.toRegisterHardware(false))
            } catch (e: HUB6APIRequestException) {
                workManager.logAnalytic(
                    AnalyticsWorkData(viewId(), "SET WIFI PASSWORD", "ERROR: ${e.message.orEmpty()}", userId())
                )

                findNavController()
                    .navigate(WiFiPasswordDialogFragmentDirections.toSetupError(SetupError.SET_WIFI_FAILED.name))
            } finally {
                // Runs on success, on handled failure and on cancellation alike.
                mLoading.hide()
            }
        }
    }
}
