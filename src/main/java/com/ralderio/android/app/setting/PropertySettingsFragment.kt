/*
 * Shows the property settings screen and routes its three buttons to the name, address and
 * contacts destinations. Its view model is shared across the propertySettingsFlow navigation graph
 * and built through the injected lazy factory, so injection must happen before the view model is
 * first read. Once the activity exists, the fragment may jump to a start destination that the view
 * model supplies.
 */
package com.ralderio.android.app.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import butterknife.OnClick
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.bindViews
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.utils.Log
import com.ralderio.android.wrapView
import javax.inject.Inject

class PropertySettingsFragment : Fragment(), Injectable {

    /**
     * A Kotlin Lazy, so the factory is not built until the view model delegate first reads its
     * value.
     */
    @field:[Inject NavGraphQualifier]
    internal lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>

    /**
     * Also read by PropertySettingsFragmentModule to find the back stack entry that the factory
     * binds to.
     */
    internal val backEntryId = R.id.propertySettingsFlow

    private val propertySettingsViewModel by navGraphViewModels<PropertySettingsViewModel>(backEntryId) { navGraphViewModelFactory.value }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = wrapView(
            inflater.inflate(
                    R.layout.fragment_property_settings,
                    container,
                    false
            ), requireNotNull(container), title = R.string.property_settings)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        Log.d("PropertySettingsFragment", "property_id = ${propertySettingsViewModel.propertyId}")
        // Move to the requested start destination unless it is already shown
        findNavController().currentDestination?.id?.let { id ->
            propertySettingsViewModel.startDestinationId?.let {
                // Comparing first avoids pushing a second copy of the destination that is already
                // current; a null current destination or a null start id skips navigation
                // entirely.
                if (id != it)
                    findNavController().navigate(it)
            }
        }
    }

    @OnClick(R.id.settings_rename)
    internal fun rename() = findNavController().navigate(PropertySettingsFragmentDirections.toName())

    @OnClick(R.id.settings_changeAddress)
    internal fun changeAddress() = findNavController().navigate(PropertySettingsFragmentDirections.toAddress())

    @OnClick(R.id.settings_contacts)
    internal fun contacts() = findNavController().navigate(PropertySettingsFragmentDirections.toContacts())
}
