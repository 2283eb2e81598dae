/*
 * Setup screen that shows a title from the shared SetupViewModel and, once started, runs create
 * then register through it. The presenter's disable is called before that work and enable after
 * it. ConnectPresenter observes the hardware and partition flows against the view lifecycle and
 * reads the email and continue views through lambdas. A failed API request is logged as an
 * analytics work item. Both buttons navigate to the name step, and the app button opens an
 * external page first.
 */
package com.ralderio.android.app.virtual.setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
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
import com.ralderio.android.analytics.AnalyticsWorkData
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.bindViews
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.getStringOrEmpty
import com.ralderio.android.logAnalytic
import com.ralderio.android.openUrl
import com.ralderio.android.userId
import com.ralderio.android.viewId
import com.ralderio.android.wrapView
import javax.inject.Inject
import kotlin.Lazy

class ConnectADTFragment : Fragment(), Injectable {

    /**
     * Held as a Lazy, so the factory is resolved only when the graph-scoped view model is first
     * requested.
     */
    @NavGraphQualifier
    @Inject
    internal lateinit var navGraphViewModel: Lazy<ViewModelFactory>
    @Inject
    internal lateinit var workManager: WorkManager

    @BindView(R.id.continue_)
    internal lateinit var mContinue: Button
    @BindView(R.id.title)
    internal lateinit var mTitle: TextView
    @BindView(R.id.connectEmail)
    internal lateinit var mEmail: TextView

    /**
     * Scoped to the virtualSetupFlow navigation graph, so destinations inside that graph receive
     * the same instance.
     */
    private val setupViewModel by navGraphViewModels<SetupViewModel>(
        R.id.virtualSetupFlow, factoryProducer = { navGraphViewModel.value }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_connect_adt, container, false)
        // requireNotNull throws if the fragment is inflated without a parent container.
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
        // The views are passed as lambdas, so the presenter reads them when it invokes them rather
        // than at construction.
        val observer = ConnectPresenter({ mEmail }, { mContinue })
        setupViewModel.virtualHardwareFlow.observe(viewLifecycleOwner, observer.virtualHardwareObserver)
        setupViewModel.partitionIdFlow.observe(viewLifecycleOwner, observer.partitionIdObserver)

        // Runs only once the view lifecycle is at least started. An exception from create skips
        // register.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            try {
                observer.disable()
                setupViewModel.create()
                setupViewModel.register()
            } catch (exception: HUB6APIRequestException) {
                workManager.logAnalytic(AnalyticsWorkData(
                    viewId = viewId(),
                    action = "Register",
                    message = "FAIL: ${exception.responseMessage}",
                    userId = userId()
                ))
            } finally {
                observer.enable()
            }
            observer.enable()
        }
    }

    @OnClick(R.id.continue_)
    internal fun onContinue() {
        findNavController().navigate(
            ConnectADTFragmentDirections.toName()
        )
    }

    @OnClick(R.id.adtApp)
    internal fun adtApp() {
        // The external page is opened first, then the flow moves on to the name step either way.
        openUrl("https://virtual.example/connect")
        findNavController().navigate(
            ConnectADTFragmentDirections.toName()
        )
    }
}
