/*
 * Starts the setup flow the user picks. Three buttons navigate to their setup destinations with
 * arguments built from the view model's propertyId. The fourth saves a random state and the
 * property id in shared preferences, then opens an OAuth authorize page in an external viewer.
 */
package com.ralderio.android.app.device

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import butterknife.OnClick

import com.ralderio.android.R
import com.ralderio.android.SharedPrefs
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.safe.setup.SetupFlowViewModel
import com.ralderio.android.bindViews
import com.ralderio.android.di.FragmentQualifier
import com.ralderio.android.di.Injectable
import com.ralderio.android.ecobee.BuildConfig

import java.util.UUID
import javax.inject.Inject

/**
 * [SetupDeviceFragment] lets the user choose which kind of device to set up.
 */
class SetupDeviceFragment: Fragment(), Injectable {

  /**
   * The qualifier selects the fragment-level factory binding; it must be injected before
   * setupDeviceViewModel is first read.
   */
  @FragmentQualifier @Inject internal lateinit var fragmentViewModelFactory: ViewModelFactory

  /**
   * Created on first access and kept for this fragment's lifetime, so every handler reads the same
   * propertyId.
   */
  private val setupDeviceViewModel: SetupDeviceViewModel by viewModels { fragmentViewModelFactory }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                            savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_setup_device, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    bindViews()
  }

  @OnClick(R.id.hub6Safe)
  internal fun setupHub6Safe() {
    // Each navigation passes only the property id, packed into arguments by the target flow's own
    // args helper.
    findNavController().navigate(R.id.toSafeSetup,
      SetupFlowViewModel.args(propertyId = setupDeviceViewModel.propertyId))
  }

  @OnClick(R.id.hub6Alert)
  internal fun setupHub6Alert() {
    findNavController().navigate(R.id.toPanicSetup,
      com.ralderio.android.app.panic.setup.SetupViewModel.args(setupDeviceViewModel.propertyId))
  }

  @OnClick(R.id.virtualAlarm)
  internal fun setupVirtualAlarm() {
    findNavController().navigate(R.id.toVirtualSetup,
      com.ralderio.android.app.virtual.setup.SetupViewModel.args(setupDeviceViewModel.propertyId))
  }

  /**
   * A random OAuth state travels with the sign-in, saved with the property id; MainActivity takes
   * only the redirect that brings that state back.
   */
  @OnClick(R.id.ecobee)
  internal fun setupEcobee() {
    // A fresh random value is made per attempt, so a redirect from an earlier attempt carries a
    // value that differs from the one saved.
    val state = UUID.randomUUID().toString()
    // Both values are stored before leaving the app, because the reply comes back to another
    // activity and this fragment may be gone by then.
    SharedPrefs.putString(requireContext(), KEY_ECOBEE_STATE, state)
    SharedPrefs.putInt(requireContext(), KEY_ECOBEE_PROPERTY_ID, setupDeviceViewModel.propertyId)
    // appendQueryParameter encodes each value, so the state string needs no escaping of its own.
    val uri = Uri.parse(BuildConfig.ECOBEE_ENDPOINT + "/authorize").buildUpon()
      .appendQueryParameter("response_type", "code")
      .appendQueryParameter("client_id", "YOUR_ECOBEE_API_KEY")
      .appendQueryParameter("redirect_uri", "https://redirect.example/oauth/callback")
      .appendQueryParameter("scope", "smartWrite")
      .appendQueryParameter("state", state)
      .build()
    // ACTION_VIEW hands the URL to whatever app handles it; nothing here waits for a result.
    startActivity(Intent(Intent.ACTION_VIEW, uri))
  }

  companion object {
    /**
     * These keys tie this code to the code that reads the saved values; renaming one orphans any
     * sign-in still in progress.
     */
    internal const val KEY_ECOBEE_STATE = "ECOBEE_OAUTH_STATE"
    internal const val KEY_ECOBEE_PROPERTY_ID = "ECOBEE_OAUTH_PROPERTY_ID"
  }

}
