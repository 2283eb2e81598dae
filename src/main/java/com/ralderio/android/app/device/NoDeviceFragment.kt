/*
 * Shows the empty state for a property with no devices and, for owners only, a setup button. The
 * fragment-scoped view model reads the property id from the fragment arguments and exposes the
 * user's role. onActivityCreated observes that role to toggle the button. A click passes setup
 * arguments to the activity-scoped setup event model so the host can navigate.
 */
package com.ralderio.android.app.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import butterknife.BindView
import butterknife.OnClick

import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.main.SetupEventViewModel
import com.ralderio.android.bindViews
import com.ralderio.android.di.FragmentQualifier
import com.ralderio.android.di.Injectable

import javax.inject.Inject

/**
 * [NoDeviceFragment] displays when there is no device.
 */
class NoDeviceFragment: Fragment(), Injectable {

  @FragmentQualifier @Inject internal lateinit var fragmentViewModelFactory: ViewModelFactory

  @BindView(R.id.setup) internal lateinit var mSetup: View

  /**
   * Created lazily on first access through the injected factory.
   */
  private val noDeviceViewModel: NoDeviceViewModel by viewModels { fragmentViewModelFactory }

  /**
   * Scoped to the host activity, so setup requests reach whatever observes it there.
   */
  private val setupEventViewModel: SetupEventViewModel by activityViewModels()

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                            savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_no_device, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    bindViews()
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    noDeviceViewModel.role.observe(viewLifecycleOwner, { role -> onRole(role) })
  }

  @OnClick(R.id.setup)
  internal fun toSetup() {
    // Fails with IllegalStateException when the property id is zero or negative.
    check(noDeviceViewModel.propertyId > 0)
    setupEventViewModel.setupDevices(
      SetupDeviceViewModel.args(noDeviceViewModel.propertyId))
  }

  private fun onRole(role: String?) {
    mSetup.visibility = if (role == "owner") View.VISIBLE else View.GONE
  }

}
