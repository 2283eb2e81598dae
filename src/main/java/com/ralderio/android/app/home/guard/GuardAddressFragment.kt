/*
 * Collects and confirms a postal address inside the protection flow. Once the activity exists, an
 * address presenter is built over the six bound fields. It is subscribed to the shared
 * ProtectionViewModel's country, state and address streams for the view's lifetime, and country
 * picks are sent back through setCountry. Pressing continue hands the presenter's address to the
 * view model and navigates onward only if that update did not throw HUB6APIRequestException.
 */
package com.ralderio.android.app.home.guard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import butterknife.BindView
import butterknife.OnClick
import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.address.AddressPresenter
import com.ralderio.android.app.address.createAddressPresenter
import com.ralderio.android.app.protection.ProtectionViewModel
import com.ralderio.android.bindViews
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.widget.ClickToSelectEditText
import com.ralderio.android.wrapView
import javax.inject.Inject

class GuardAddressFragment : Fragment(), Injectable {

  @NavGraphQualifier
  @Inject internal lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>

  /**
   * Scoped to the protectionFlow graph, so every screen in that graph shares this instance; the
   * injected factory is read only on first access, after injection.
   */
  private val protectionViewModel by navGraphViewModels<ProtectionViewModel>(R.id.protectionFlow) {
    navGraphViewModelFactory.value
  }

  private lateinit var mAddressPresenter: AddressPresenter

  @BindView(R.id.address) internal lateinit var mLine1: EditText
  @BindView(R.id.addressLine2) internal lateinit var mAptNumber: EditText
  @BindView(R.id.city) internal lateinit var mCity: EditText
  @BindView(R.id.province) internal lateinit var mProvince: ClickToSelectEditText
  @BindView(R.id.postal) internal lateinit var mPostal: EditText
  @BindView(R.id.country) internal lateinit var mCountry: ClickToSelectEditText

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View =
      wrapView(
          inflater.inflate(R.layout.fragment_guard_address, container, false),
          requireNotNull(container),
          title = R.string.confirm_address)

  override fun onViewCreated(
      view: View,
      savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    bindViews()
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Bound property references, not current values, are passed, so the presenter reads the views
    // that bindViews set in onViewCreated.
    mAddressPresenter = viewLifecycleOwner.createAddressPresenter(
        ::mLine1,
        ::mAptNumber,
        ::mCity,
        ::mProvince,
        ::mPostal,
        ::mCountry,
        protectionViewModel::setCountry)
    mAddressPresenter.apply {
      protectionViewModel.apply {
        countriesFlow.observe(viewLifecycleOwner, countryObserver)
        statesFlow.observe(viewLifecycleOwner, stateObserver)
        addressFlow.observe(viewLifecycleOwner, addressObserver)
      }
    }
  }

  @OnClick(R.id.button_continue)
  internal fun onContinue() {
    // A null address from the presenter leaves the click with no effect.
    mAddressPresenter.address?.let { address ->
      viewLifecycleOwner.lifecycleScope.launchWhenStarted {
        try {
          protectionViewModel.updateAddress(address)
        } catch (hUB6APIREquestException: HUB6APIRequestException) {
          // A failed update ends here, so the screen stays put and no navigation happens.
          return@launchWhenStarted
        }
        try {
          // A HUB6APIRequestException thrown while navigating is swallowed.
          onAddressUpdate()
        } catch (hUB6APIREquestException: HUB6APIRequestException) {
        }
      }
    }
  }

  // Returns to the protection flow when it started here, otherwise moves on to contacts
  private fun onAddressUpdate() {
    with(findNavController()) {
      // A null current destination never matches, so that case falls through to the contacts
      // route.
      if (currentDestination?.id == protectionViewModel.destinationId) {
        navigate(R.id.backToProtectionFlow)
      } else {
        navigate(R.id.toContacts)
      }
    }
  }
}
