/*
 * Waits on a firmware update during safe setup and moves the user on once it ends. The setup-flow
 * ViewModel is shared across the safeSetupFlow graph, and its firmwareUpdateFlow LiveData is
 * watched once the activity exists. Each status passes through onFirmwareUpdateProgress, and the
 * two finishing statuses lead to onFirmwareUpdateSuccess, which picks the next screen from the
 * ViewModel's destinationId.
 */
package com.ralderio.android.app.safe.setup.firmwareupdate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.work.WorkManager
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.safe.setup.SafeSetup
import com.ralderio.android.app.safe.setup.SetupFlowViewModel
import com.ralderio.android.app.safe.setup.UpdateStatus
import com.ralderio.android.app.safe.setup.wrapView
import com.ralderio.android.bindViews
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import javax.inject.Inject

open class FirmwareUpdateFragment : Fragment(), Injectable, SafeSetup {

  @NavGraphQualifier
  @Inject
  lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>

  @Inject
  internal lateinit var workManager: WorkManager

  /**
   * This is the same instance the other safeSetupFlow screens use, and the factory is only read on
   * first use.
   */
  override val setupFlowViewModel: SetupFlowViewModel by navGraphViewModels(R.id.safeSetupFlow) {
    navGraphViewModelFactory.value
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val view = inflater.inflate(R.layout.fragment_firmware_update, container, false)
    return wrapView(view, requireNotNull(container))
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    bindViews()
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    with(setupFlowViewModel.firmwareUpdateFlow) {
      // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and
      // added again when the view is recreated.
      observe(viewLifecycleOwner, Observer {
        onFirmwareUpdateProgress(it)
      })
    }
  }

  // A cancelled update continues the setup flow just like a successful one.
  private fun onFirmwareUpdateProgress(progress: UpdateStatus?) {
    // A null status, or any other status, leaves the screen where it is.
    when (progress) {
      UpdateStatus.DRAGINO_UPDATE_SUCCESS -> {
        onFirmwareUpdateSuccess()
      }
      UpdateStatus.DRAGINO_UPDATE_CANCELLED -> {
        onFirmwareUpdateSuccess()
      }
      else -> {}
    }
  }

  protected open fun onFirmwareUpdateSuccess() {
    val destinationId = setupFlowViewModel.destinationId
    val currentDestination = findNavController().currentDestination
    // Throws IllegalArgumentException if the controller has no current destination.
    val intValue = requireNotNull(currentDestination?.id)
    // Setup completes only when destinationId is set and equals the current destination's id. For
    // example, a null destinationId, or an id for a different screen, goes to the name screen
    // instead.
    if (destinationId == null || intValue != destinationId) {
      findNavController().navigate(FirmwareUpdateFragmentDirections.toName())
    } else {
      findNavController().navigate(FirmwareUpdateFragmentDirections.toSetupComplete())
    }
  }
}
