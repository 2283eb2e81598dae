/*
 * Shows the provider choice screen in the virtual setup flow. Each button writes a provider string
 * into the shared SetupViewModel, then navigates to that provider's destination. The view model is
 * scoped to the virtualSetupFlow navigation graph, so screens in that graph see the same title and
 * provider. The title is read from the view model once the views are bound.
 */
package com.ralderio.android.app.virtual.setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import butterknife.BindView
import butterknife.OnClick
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.bindViews
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.getStringOrEmpty
import com.ralderio.android.wrapView
import javax.inject.Inject

class ProviderFragment : Fragment(), Injectable {
    @BindView(R.id.title) internal lateinit var mTitle: TextView

    @Inject
    @NavGraphQualifier
    internal lateinit var navGraphViewModel: Lazy<ViewModelFactory>
    /**
     * Built lazily on first access, using the injected factory. Scoping it to
     * R.id.virtualSetupFlow needs that graph on the back stack.
     */
    private val setupViewModel: SetupViewModel by navGraphViewModels(R.id.virtualSetupFlow) { navGraphViewModel.value }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_virtual_provider, container, false)
        // requireNotNull throws if container is null, so this fragment must be inflated into a
        // parent view.
        return wrapView(view, requireNotNull(container))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews {
            mTitle.text = getStringOrEmpty(setupViewModel.title)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    @OnClick(R.id.alarmDotComButton)
    internal fun toAlarmCom() {
        // Set before navigating, so the next screen in the same graph reads the chosen provider
        // from the shared view model.
        setupViewModel.provider = "alarm.com"
        findNavController().navigate(ProviderFragmentDirections.toAlarmDotCom())
    }

    // ADT is served through the Alarm.com provider
    @OnClick(R.id.adtButton)
    internal fun toADT() {
        // Stores the same provider value as toAlarmCom, and only the destination differs.
        setupViewModel.provider = "alarm.com"
        findNavController().navigate(ProviderFragmentDirections.toADT())
    }

    @OnClick(R.id.rogersButton)
    internal fun toRogers() {
        // Only this button stores a different provider value.
        setupViewModel.provider = "rogers"
        findNavController().navigate(ProviderFragmentDirections.toRogers())
    }
}
