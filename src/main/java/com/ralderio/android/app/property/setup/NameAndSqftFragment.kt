/*
 * Collects a home name and a square-footage bracket, writes both onto a CreatePropertyViewModel
 * shared across the propertySetupFlow navigation graph, and asks it to create the property. Only
 * after that call returns without a HUB6APIRequestException does the fragment navigate to the
 * success screen. The view model factory comes from injection, so injection has to finish before
 * the view model is first read.
 */
package com.ralderio.android.app.property.setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import butterknife.BindView
import butterknife.OnClick
import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.bindViews
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.nonBlankText
import com.ralderio.android.wrapView
import javax.inject.Inject

class NameAndSqftFragment : Fragment(), Injectable {

    @BindView(R.id.homeName)
    internal lateinit var mHomeName: EditText

    @BindView(R.id.sqftGroup)
    internal lateinit var mSqftGroup: RadioGroup

    @Inject
    @NavGraphQualifier
    internal lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>

    /**
     * The view model belongs to the propertySetupFlow back stack entry, not to this fragment, so
     * values set here stay available to other screens in that graph. The factory lambda runs only
     * on first access.
     */
    private val createPropertyViewModel by navGraphViewModels<CreatePropertyViewModel>(R.id.propertySetupFlow) {
        navGraphViewModelFactory.value
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val contentView =
            inflater.inflate(R.layout.fragment_property_name_and_sqft, container, false)
        return wrapView(
            contentView,
            requireNotNull(container),
            title = R.string.home_setup
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews()
    }

    @OnClick(R.id.continueButton)
    internal fun onContinue() {
        // A null result ends the click here, so nothing is stored and no request starts.
        val name = mHomeName.nonBlankText { R.string.home_name_cannot_be_empty } ?: return

        val sqft =
            when (mSqftGroup.checkedRadioButtonId) {
                R.id.lessThan1000Sqft -> 1
                R.id.between1000And2000Sqft -> 1000
                R.id.between2000And3500Sqft -> 2000
                R.id.largerThan3500Sqft -> 3500
                else -> 0
            }
        createPropertyViewModel.name = name
        createPropertyViewModel.sqft = sqft

        createProperty()
    }

    private fun createProperty() {
        // The coroutine is tied to the view's lifecycle. It waits while the view is not started
        // and is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            try {
                createPropertyViewModel.createProperty()
            } catch (e: HUB6APIRequestException) {
                // On an API failure the user stays on this screen with the entered values kept.
                return@launchWhenStarted
            }

            try {
                findNavController().navigate(NameAndSqftFragmentDirections.toSuccess())
            } catch (e: HUB6APIRequestException) {
            }
        }
    }
}
