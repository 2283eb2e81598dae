/*
 * Shows the error screen of the safe setup flow. It maps the error string from its navigation
 * arguments to localized text and logs the error once through WorkManager. The arguments are
 * re-saved with the instance state, so a recreated fragment shows the same error. The quit button
 * leaves the flow through the quitSafeSetup action.
 */
package com.ralderio.android.app.safe.setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.work.WorkManager
import butterknife.BindView
import butterknife.OnClick
import com.ralderio.android.analytics.AnalyticsWorkData
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.safe.setup.model.SetupError
import com.ralderio.android.bindViews
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.logAnalytic
import com.ralderio.android.userId
import javax.inject.Inject

class SetupErrorFragment : Fragment(), Injectable, SafeSetup {
  /**
   * Injected as a kotlin Lazy, so the factory, which needs the navigation back stack, is built
   * only when the view model is first read.
   */
  @NavGraphQualifier
  @Inject
  lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>
  /**
   * Scoped to the safeSetupFlow graph's back stack entry, so fragments in that graph using the
   * same scope share one instance while the graph stays on the back stack.
   */
  override val setupFlowViewModel: SetupFlowViewModel by navGraphViewModels(R.id.safeSetupFlow) {
    navGraphViewModelFactory.value
  }
  @Inject
  internal lateinit var workManager: WorkManager

  @BindView(R.id.errorDescription)
  internal lateinit var mError: TextView

  private lateinit var mArgs: SetupErrorFragmentArgs

  /**
   * requireNotNull throws IllegalArgumentException when no parent container is passed, so this
   * fragment must be inflated into a container.
   */
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Inflate the layout for this fragment
    return wrapView(inflater.inflate(R.layout.fragment_setup_error, container, false), requireNotNull(container), false, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    bindViews {
      // Known error codes map to localized messages; anything else is shown as is
      mError.text = when (mArgs.errorMessage) {
        SetupError.NO_CAMERA_PERMISSION.name -> getString(R.string.no_camera_permission)
        SetupError.NO_LOCATION_PERMISSION.name -> getString(R.string.self_install_error_no_location_permission)
        // Empty and wrong activation codes share one message.
        SetupError.EMPTY_ACTIVATION_CODE.name -> getString(R.string.self_install_error_wrong_activation_code)
        SetupError.WRONG_ACTIVATION_CODE.name -> getString(R.string.self_install_error_wrong_activation_code)
        SetupError.WRONG_SERIAL_NUMBER.name -> getString(R.string.self_install_error_invalid_serial)
        SetupError.ETHERNET_DISCONNECTED.name -> getString(R.string.self_install_error_ethernet_disconnected)
        SetupError.WIFI_DISCONNECTED.name -> getString(R.string.self_install_error_wifi_disconnected)
        SetupError.ALREADY_REGISTERED.name -> getString(R.string.self_install_error_already_registered)
        SetupError.SET_WIFI_FAILED.name -> getString(R.string.self_install_error_set_wifi_failed)
        SetupError.UNKNOWN_PANEL.name -> getString(R.string.unable_to_detect_panel)
        else -> mArgs.errorMessage
      }
    }
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // A saved bundle takes priority over the original arguments. It holds the same keys because
    // onSaveInstanceState copies mArgs.toBundle() into it.
    mArgs = SetupErrorFragmentArgs.fromBundle(if (savedInstanceState == null) {
      this.requireArguments()
    } else {
      savedInstanceState
    })
    // Sends the raw error string, not the localized text, tagged with this class name and the
    // current user id.
    workManager.logAnalytic(AnalyticsWorkData(this.javaClass.simpleName, "ON_ERROR", mArgs.errorMessage, userId()))
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putAll(mArgs.toBundle())
  }

  @OnClick(R.id.quit_safe_setup)
  internal fun onClickQuit() {
    this.findNavController().navigate(R.id.quitSafeSetup)
  }
}
