/*
 * Shows the user's properties in a list and opens a property's settings when one is picked. Dagger
 * injects a fragment-qualified factory, which the lazy view-model delegate uses. The layout is
 * inflated and wrapped with a title, and then the views are bound. In onActivityCreated a
 * presenter is built over the RecyclerView, and it observes the view model's properties. A
 * selection navigates with the property id as the argument.
 */
package com.ralderio.android.app.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.property.createPropertiesPresenter
import com.ralderio.android.bindViews
import com.ralderio.android.di.FragmentQualifier
import com.ralderio.android.di.Injectable
import com.ralderio.android.net.model.Property
import com.ralderio.android.wrapView
import javax.inject.Inject

class PropertiesFragment : Fragment(), Injectable {

    @Inject
    @FragmentQualifier
    internal lateinit var fragmentViewModelFactory: ViewModelFactory

    /**
     * This is lazy, so the factory must be injected before the first access. The first access is
     * in onActivityCreated.
     */
    private val propertiesViewModel by viewModels<PropertiesViewModel> {
        fragmentViewModelFactory
    }

    @BindView(R.id.properties)
    internal lateinit var mProperties: RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = inflater.inflate(R.layout.fragment_list_properties, container, false)
        // requireNotNull throws if the fragment is shown without a parent container.
        return wrapView(binding, requireNotNull(container), title = R.string.properties)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fills mProperties. The presenter reads it only through the lambda below.
        bindViews()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Passing a lambda instead of the field defers the lateinit read until the presenter needs
        // the list.
        val presenter = createPropertiesPresenter(viewLifecycleOwner, { mProperties }, ::selectProperty)
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed and
        // added again for each new view.
        propertiesViewModel.propertiesLiveData.observe(viewLifecycleOwner, presenter.propertiesObserver)
    }

    /**
     * Packs property.id into PropertySettingsFragmentArgs, which the settings destination reads
     * back.
     */
    private fun selectProperty(property: Property) {
        findNavController().navigate(
            R.id.toSettings,
            PropertySettingsFragmentArgs.Builder(property.id).build().toBundle()
        )
    }
}
