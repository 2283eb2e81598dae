/*
 * Shows the device-naming step of the safe setup flow and saves the entered name through a
 * SetupFlowViewModel shared across the safeSetupFlow navigation graph. The view model's nameFlow
 * feeds a PropertyNamePresenter that reads from the bound EditText. Pressing next saves the name
 * and then navigates. Views must be bound in onViewCreated before onActivityCreated builds the
 * presenter around mName.
 */
package com.ralderio.android.app.safe.setup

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
import androidx.work.WorkManager
import butterknife.BindView
import butterknife.OnClick
import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.property.PropertyNamePresenter
import com.ralderio.android.bindViews
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import javax.inject.Inject

class NameFragment : Fragment(), Injectable, SafeSetup {

    @Inject
    internal lateinit var workManager: WorkManager

    /**
     * This is a Kotlin Lazy supplied by NameFragmentModule, so the factory is only built when the
     * view model is first accessed.
     */
    @NavGraphQualifier
    @Inject
    lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>

    @Suppress("PrivatePropertyName")
    @BindView(R.id.name)
    internal lateinit var mName: EditText

    @Suppress("PrivatePropertyName")
    @BindView(R.id.title)
    internal lateinit var mTitle: TextView

    private lateinit var mNamePresenter: PropertyNamePresenter

    /**
     * Scoping to the safeSetupFlow graph gives every screen in that graph the same view model
     * instance, along with its name and destinationId.
     */
    override val setupFlowViewModel: SetupFlowViewModel by navGraphViewModels(R.id.safeSetupFlow) {
        navGraphViewModelFactory.value
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_safe_name, container, false)
        // This throws IllegalArgumentException when the fragment is inflated without a parent
        // container.
        requireNotNull(container)
        return wrapView(view, container, false, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews {
            mTitle.setText(R.string.device_name)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The lambda lets the presenter read mName whenever it needs it, so mName must already be
        // bound here.
        mNamePresenter = PropertyNamePresenter { mName }
        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed.
        setupFlowViewModel.nameFlow.observe(
            viewLifecycleOwner,
            mNamePresenter.nameObservable
        )
    }

    @OnClick(R.id.next)
    internal fun next() {
        // A null name means nothing is saved and the screen stays put.
        mNamePresenter.name?.let { name ->
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                try {
                    setupFlowViewModel.updateName(name)
                } catch (e: HUB6APIRequestException) {
                    return@launchWhenStarted
                }

                try {
                    onSuccess()
                } catch (e: HUB6APIRequestException) {
                    // Ignored.
                }
            }
        }
    }

    private fun onSuccess() {
        val destinationId = setupFlowViewModel.destinationId
        // This throws when the controller has no current destination.
        val navControllerDestinationId = findNavController().currentDestination?.id
            ?: throw IllegalArgumentException("Required value was null.")

        // When destinationId equals the destination currently shown, the flow exits through
        // quitSafeSetup. A null destinationId, or any other id, continues to zones.
        if (destinationId != null && navControllerDestinationId == destinationId) {
            findNavController().navigate(R.id.quitSafeSetup)
        } else {
            findNavController().navigate(NameFragmentDirections.toZones())
        }
    }

}
