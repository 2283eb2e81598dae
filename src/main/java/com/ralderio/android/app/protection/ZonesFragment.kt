/*
 * Lists monitor zones from a view model shared across the protectionFlow navigation graph and lets
 * the user pick one or continue. Zone updates from monitorZonesFlow go to the adapter, which must
 * already exist, so the adapter is created in onViewCreated before the observer is registered in
 * onActivityCreated. Picking a zone stores its id in the shared view model, then navigates to the
 * event type screen. Continue runs updateZones behind a loading view and leaves the flow only on a
 * true result.
 */
package com.ralderio.android.app.protection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.protection.account.MonitorZones
import com.ralderio.android.bindViews
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.widget.LoadingView
import com.ralderio.android.wrapView
import javax.inject.Inject
import kotlin.Lazy

class ZonesFragment : Fragment(), Injectable {
    @BindView(R.id.zones)
    internal lateinit var mZones: RecyclerView

    @BindView(R.id.loading)
    internal lateinit var mLoading: LoadingView

    private lateinit var mZonesAdapter: ZonesAdapter

    @Inject
    @NavGraphQualifier
    internal lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>

    /**
     * Scoping to the nav graph shares one instance with the other fragments in protectionFlow; the
     * injected factory is read only when the view model is first used.
     */
    private val protectionViewModel: ProtectionViewModel by navGraphViewModels(R.id.protectionFlow) {
        navGraphViewModelFactory.value
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_monitor_zones, container, false)
        // requireNotNull throws if the fragment view is inflated without a parent container.
        return wrapView(view, requireNotNull(container), title = R.string.hub6_protection)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews {
            mZonesAdapter = ZonesAdapter(::onSelectEventType)
            mZones.adapter = mZonesAdapter
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        protectionViewModel.monitorZonesFlow.observe(viewLifecycleOwner, Observer(::onZones))
    }

    @OnClick(R.id.continue_)
    internal fun onContinue() {
        // The block waits until the view lifecycle is at least STARTED and is tied to the view's
        // lifetime.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            try {
                mLoading.show()
                // A false result leaves the user on this screen.
                if (protectionViewModel.updateZones()) onUpdateSuccess()
            } catch (e: HUB6APIRequestException) {
                // request failures are ignored; the loading view is hidden below
            } finally {
                // Runs on success, on a caught request failure and on any other exception, so the
                // loading view is not left showing.
                mLoading.hide()
            }
        }
    }

    private fun onZones(monitorZones: MonitorZones?) {
        // A null value or null zone list is skipped, and the adapter keeps its previous rows.
        monitorZones?.zones?.let { mZonesAdapter.setZones(it) }
    }

    private fun onSelectEventType(zoneId: String) {
        // The id is stored before navigating, so it is already set when the event type destination
        // opens.
        protectionViewModel.zoneId = zoneId
        findNavController().navigate(R.id.eventTypeFragment)
    }

    private fun onUpdateSuccess() {
        findNavController().navigate(R.id.backToProtectionFlow)
    }

}
