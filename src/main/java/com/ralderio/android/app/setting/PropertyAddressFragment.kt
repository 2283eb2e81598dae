/*
 * Edits a property's address within the property settings flow and saves it. The form fields are
 * bound once the view exists. After that, a presenter built over them is fed address, country and
 * state data from the shared view model. Continue takes the presenter's address, sends it through
 * the view model and goes back once the update succeeds.
 */
package com.ralderio.android.app.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import butterknife.BindView
import butterknife.OnClick
import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.address.AddressPresenter
import com.ralderio.android.app.address.createAddressPresenter
import com.ralderio.android.back
import com.ralderio.android.bindViews
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.net.model.Address
import com.ralderio.android.widget.ClickToSelectEditText
import com.ralderio.android.wrapView
import javax.inject.Inject

class PropertyAddressFragment : Fragment(), Injectable {

    internal val backEntryId: Int = R.id.propertySettingsFlow

    /**
     * Scoped to the propertySettingsFlow graph, so other screens in that flow share it. The
     * injected factory is read only on first access.
     */
    private val propertySettingsViewModel: PropertySettingsViewModel by navGraphViewModels(
        R.id.propertySettingsFlow
    ) { navGraphViewModelFactory.value }

    @NavGraphQualifier
    @Inject
    internal lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>

    @BindView(R.id.line1)
    internal lateinit var mLine1: EditText

    @BindView(R.id.aptNumber)
    internal lateinit var mAptNumber: EditText

    @BindView(R.id.city)
    internal lateinit var mCity: EditText

    @BindView(R.id.province)
    internal lateinit var mProvince: ClickToSelectEditText

    @BindView(R.id.postal)
    internal lateinit var mPostal: EditText

    @BindView(R.id.country)
    internal lateinit var mCountry: ClickToSelectEditText

    private lateinit var mAddressPresenter: AddressPresenter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val contentView =
            inflater.inflate(R.layout.fragment_update_property_address, container, false)
        // requireNotNull throws if the fragment has no parent container.
        return wrapView(
            contentView, requireNotNull(container), title = R.string.property_address
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The fields are passed as lambdas, so the presenter reads them when needed. bindViews in
        // onViewCreated has already set them by this point. Picking a country calls setCountry on
        // the view model.
        mAddressPresenter = viewLifecycleOwner.createAddressPresenter(
            addressLine1 = { mLine1 },
            addressLine2 = { mAptNumber },
            city = { mCity },
            province = { mProvince },
            postalCode = { mPostal },
            country = { mCountry },
            selectCountry = this.propertySettingsViewModel::setCountry
        )
        // The observers are tied to the view lifecycle, so they stop when the view is destroyed.
        propertySettingsViewModel.apply {
            propertyAddressFlow.observe(viewLifecycleOwner, mAddressPresenter.addressObserver)
            countriesFlow.observe(viewLifecycleOwner, mAddressPresenter.countryObserver)
            statesFlow.observe(viewLifecycleOwner, mAddressPresenter.stateObserver)
        }
    }

    @OnClick(R.id.btnContinue)
    internal fun onContinue() {
        // A null address from the presenter ends the click and sends no request.
        val address = mAddressPresenter.address ?: return
        // The block runs only while the view is at least started. back() runs only if
        // updateAddress returns without throwing.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            try {
                propertySettingsViewModel.updateAddress(address)
                back()
            } catch (e: HUB6APIRequestException) {
                // Request failures are ignored; the screen stays open.
            }
        }
    }
}
