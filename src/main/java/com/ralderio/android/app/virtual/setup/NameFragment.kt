/*
 * Shows the name step of the virtual setup flow. It fills the name field from a view model shared
 * across that flow, saves the entered name when Continue is tapped, and then leaves the flow. The
 * view model comes from an injected lazy factory, so injection must finish before `setupViewModel`
 * is first read. Views are bound in `onViewCreated`, and the presenter is created afterwards in
 * `onActivityCreated`.
 */
package com.ralderio.android.app.virtual.setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import butterknife.BindView
import butterknife.OnClick
import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.property.PropertyNamePresenter
import com.ralderio.android.bindViews
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.getStringOrEmpty
import com.ralderio.android.wrapView
import javax.inject.Inject

class NameFragment : Fragment(), Injectable {
    @Inject
    @NavGraphQualifier
    internal lateinit var navGraphViewModel: Lazy<ViewModelFactory>

    /**
     * One instance is scoped to the `virtualSetupFlow` back-stack entry, so every screen in that
     * graph shares it; the factory lambda runs only on first access.
     */
    private val setupViewModel by navGraphViewModels<SetupViewModel>(R.id.virtualSetupFlow) {
        navGraphViewModel.value
    }

    // Injected views
    @BindView(R.id.deviceName)
    internal lateinit var mDeviceName: EditText

    @BindView(R.id.title)
    internal lateinit var mTitle: TextView

    private lateinit var namePresenter: PropertyNamePresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val fragmentView: View = inflater.inflate(R.layout.fragment_virtual_name, container, false)
        // `requireNotNull` throws if the fragment is added without a parent container.
        return wrapView(fragmentView, requireNotNull(container))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews {
            mTitle.setText(getStringOrEmpty(setupViewModel.title))
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The lambda defers reading `mDeviceName`, so the presenter gets the view bound earlier in
        // `onViewCreated`.
        namePresenter = PropertyNamePresenter { mDeviceName }
        // Observing with `viewLifecycleOwner` stops name updates once this view is destroyed.
        setupViewModel.nameFlow.observe(viewLifecycleOwner, namePresenter.nameObservable)
    }

    @OnClick(R.id.continueH6IoTSetupButton)
    internal fun onContinue() {
        val deviceName = namePresenter.name
        // When the presenter yields no name, tapping Continue does nothing.
        if (deviceName != null) {
            // The block waits until the view lifecycle is at least started and is cancelled when
            // that lifecycle is destroyed.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                try {
                    setupViewModel.updateName(deviceName)
                } catch (e: HUB6APIRequestException) {
                    // A failed update returns here, so the user stays on this screen instead of
                    // navigating away.
                    return@launchWhenStarted
                }
                try {
                    next()
                } catch (e: HUB6APIRequestException) {
                }
            }
        }
    }

    private fun next() {
        findNavController().navigate(R.id.quitVirtualSetup)
    }
}
