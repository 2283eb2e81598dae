/*
 * Screen for renaming a property. The layout is inflated inside a titled wrapper, and views are
 * bound once the view exists. A presenter is then attached to the name field and fed by the shared
 * view model's name stream. On save, the presenter's name is sent to the view model, and the
 * screen goes back only if the update succeeds.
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
import com.ralderio.android.app.property.PropertyNamePresenter
import com.ralderio.android.back
import com.ralderio.android.bindViews
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.wrapView
import javax.inject.Inject

class PropertyNameFragment : Fragment(), Injectable {

    @BindView(R.id.homeName)
    internal lateinit var mHomeName: EditText

    private lateinit var mPropertyNamePresenter: PropertyNamePresenter

    @Inject
    @field:NavGraphQualifier
    internal lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>
    /**
     * Names the same graph that scopes propertySettingsViewModel below.
     */
    internal val backEntryId = R.id.propertySettingsFlow
    /**
     * Each destination in propertySettingsFlow shares one instance, and the injected factory is
     * only read when this property is first accessed.
     */
    private val propertySettingsViewModel: PropertySettingsViewModel by navGraphViewModels(R.id.propertySettingsFlow) {
        navGraphViewModelFactory.value
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_property_name, container, false)
        // requireNotNull throws if the fragment is created without a parent container.
        return wrapView(view, requireNotNull(container), title = R.string.rename_this_property)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A property reference is passed rather than the view itself, so the lateinit field is not
        // read at this point.
        mPropertyNamePresenter = PropertyNamePresenter(this::mHomeName)

        val propertyNameLiveData = propertySettingsViewModel.propertyNameFlow
        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed.
        propertyNameLiveData.observe(viewLifecycleOwner, mPropertyNamePresenter.nameObservable)
    }

    @OnClick(R.id.save)
    internal fun save() {

        // A null name means there is nothing to save, so no request is made.
        val propertyName = mPropertyNamePresenter.name ?: return

        // The coroutine waits while the view lifecycle is below STARTED and is cancelled along
        // with the view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            try {
                propertySettingsViewModel.updateName(propertyName)
                // This is reached only when updateName returns without throwing.
                back()
            } catch (e: HUB6APIRequestException) {
                // A failed update keeps the user on this screen
            }
        }
    }
}
