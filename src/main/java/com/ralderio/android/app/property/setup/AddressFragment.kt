/*
 * Collects a property's address as one step of the property setup flow. The layout is inflated and
 * wrapped with a title, then views are bound, then a presenter is built over the bound fields. The
 * presenter's observers receive country and state lists from a view model shared across the
 * propertySetupFlow graph, and a chosen country is passed back to that view model. On continue, a
 * non-null address from the presenter is stored in the shared view model and navigation moves to
 * the toNameAndSqft destination.
 */
package com.ralderio.android.app.property.setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import butterknife.BindView
import butterknife.OnClick
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.address.AddressPresenter
import com.ralderio.android.app.address.createAddressPresenter
import com.ralderio.android.bindViews
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.wrapView
import com.ralderio.android.widget.ClickToSelectEditText
import javax.inject.Inject

class AddressFragment : Fragment(), Injectable {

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

    @Inject @NavGraphQualifier internal lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>
    /**
     * Scoping to the propertySetupFlow back stack entry gives every fragment in that graph the
     * same view model, so the address set here stays visible to later steps.
     */
    private val createPropertyViewModel: CreatePropertyViewModel by navGraphViewModels(R.id.propertySetupFlow) { navGraphViewModelFactory.value }

    private lateinit var mAddressPresenter: AddressPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_property_address, container, false)
        // requireNotNull throws if the fragment is inflated without a parent container.
        return wrapView(view, requireNotNull(container), title = R.string.home_setup)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The fields are passed as lambdas, so the presenter reads them when it needs them; this
        // must run after bindViews, because the lateinit fields throw until they are bound.
        mAddressPresenter = viewLifecycleOwner.createAddressPresenter(addressLine1 = { mLine1 }, addressLine2 = { mAptNumber },
                city = { mCity }, province = { mProvince }, postalCode = { mPostal }, country = { mCountry },
                selectCountry = createPropertyViewModel::setCountry)
        // Using viewLifecycleOwner stops these updates once the view is destroyed, even if the
        // fragment itself is kept.
        createPropertyViewModel.countriesFlow.observe(viewLifecycleOwner, mAddressPresenter.countryObserver)
        createPropertyViewModel.statesFlow.observe(viewLifecycleOwner, mAddressPresenter.stateObserver)
    }

    @OnClick(R.id.continue_)
    internal fun onContinue() {
        // A null address saves nothing and does not navigate, so the user stays on this screen.
        mAddressPresenter.address?.also {
            createPropertyViewModel.address = it
            findNavController().navigate(AddressFragmentDirections.toNameAndSqft())
        }
    }
}
