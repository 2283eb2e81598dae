/*
 * Shows the dispatch price step of the dispatch flow and, once started, looks up the incident for
 * the shared alarm record. It stores that incident's id in the DispatchViewModel and moves on to
 * the find-guard step. The DispatchViewModel is scoped to the dispatchFlow navigation graph, so
 * values such as incidentId are shared with the other screens of that graph. The dispatch button
 * instead opens the preference step.
 */
package com.ralderio.android.app.home.guard.dispatch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.ralderio.android.widget.LoadingView
import com.ralderio.android.wrapView
import javax.inject.Inject

class DispatchPriceFragment : Fragment(), Injectable {

    @NavGraphQualifier
    @Inject
    internal lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>

    /**
     * factoryProducer reads the injected Lazy only when the view model is first requested, so
     * injection must have happened before that first access.
     */
    private val dispatchViewModel by navGraphViewModels<DispatchViewModel>(
        navGraphId = R.id.dispatchFlow,
        factoryProducer = { navGraphViewModelFactory.value })

    @BindView(R.id.loading)
    internal lateinit var mLoading: LoadingView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_dispatch_price, container, false)
        return wrapView(view, requireNotNull(container), 0F, R.string.hub6_call)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding has to happen here because mLoading is lateinit and is used in
        // onActivityCreated; reading it unbound throws.
        bindViews()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // launchWhenStarted suspends the block while the fragment is below STARTED and cancels it
        // when the lifecycle is destroyed.
        lifecycleScope.launchWhenStarted {
            try {
                mLoading.show()
                val record = dispatchViewModel.findIncident(dispatchViewModel.alarmRecordId)
                // Set before navigating so the next screen, sharing the same graph-scoped view
                // model, can read the id.
                dispatchViewModel.incidentId = record.incidentId
                findNavController().navigate(DispatchPriceFragmentDirections.toFindGuard())
            } catch (exp: HUB6APIRequestException) {
                // API errors are ignored; the loading view is hidden below
            } finally {
                // Runs on success, on an API error and on cancellation; any other exception still
                // propagates after the view is hidden.
                mLoading.hide()
            }
        }
    }

    @OnClick(R.id.dispatch)
    internal fun onDispatch() {
        findNavController().navigate(DispatchPriceFragmentDirections.toPreference())
    }
}
