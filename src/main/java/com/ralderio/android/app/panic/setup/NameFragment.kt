/*
 * Shows the naming step of the panic setup flow, where the typed device name is sent through the
 * shared SetupViewModel before navigation continues. The view model is scoped to the
 * panicSetupFlow graph, so the title, elevation and name state come from the flow. onViewCreated
 * fills in the title. onActivityCreated then wires the presenter to the name field and observes
 * nameFlow. next() reads the presenter, so it relies on that setup having run first.
 */
package com.ralderio.android.app.panic.setup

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
    private lateinit var mNamePresenter: PropertyNamePresenter

    @BindView(R.id.title)
    internal lateinit var mTitle: TextView
    @BindView(R.id.deviceName)
    internal lateinit var mDeviceName: EditText

    @NavGraphQualifier
    @Inject
    internal lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>

    /**
     * Scoped to the panicSetupFlow back-stack entry, so fragments in that graph that use
     * navGraphViewModels share one instance. The injected Lazy factory is read only on first
     * access.
     */
    private val setupViewModel: SetupViewModel by navGraphViewModels(R.id.panicSetupFlow){ navGraphViewModelFactory.value }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireNotNull throws if the fragment is inflated without a parent container.
        return wrapView(inflater.inflate(R.layout.fragment_panic_name, container, false), requireNotNull(container), setupViewModel.elevation)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews {
            mTitle.text = getStringOrEmpty(setupViewModel.title)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The field is passed as a lambda rather than read here, so the presenter decides when to
        // read it.
        mNamePresenter = PropertyNamePresenter { mDeviceName }
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        setupViewModel.nameFlow.observe(viewLifecycleOwner, mNamePresenter.nameObservable)
    }

    @OnClick(R.id.next_button)
    internal fun next() {
        val name = mNamePresenter.name
        // A null name from the presenter makes the button do nothing.
        if (name != null) {
            // The block waits until the view lifecycle is at least STARTED and is cancelled when
            // that lifecycle is destroyed.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                try {
                    setupViewModel.updateName(name)
                } catch (e: HUB6APIRequestException) {
                    // A failed update goes to the error screen instead of going on.
                    findNavController().navigate(NameFragmentDirections.toError())
                    return@launchWhenStarted
                }
                try {
                    val controller = findNavController()
                    // If the current destination matches the view model's destinationId,
                    // quitPanicSetup leaves the setup flow. Otherwise the success screen follows.
                    if (controller.currentDestination?.id == setupViewModel.destinationId) {
                        controller.navigate(R.id.quitPanicSetup)
                    } else {
                        controller.navigate(NameFragmentDirections.toSuccess())
                    }
                } catch (e: HUB6APIRequestException) {}
            }
        }
    }
}
