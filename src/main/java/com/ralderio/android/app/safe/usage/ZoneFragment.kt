/*
 * Shows the safe zones in a list, using a ZoneViewModel scoped to this fragment and a
 * SetupEventViewModel shared through the activity. onCreateView inflates and wraps the layout.
 * onViewCreated sets up the list and its adapter. onActivityCreated subscribes to the zone,
 * heartbeat and header LiveData and then asks for a refresh. The add button and zone taps both
 * pass edit arguments to the shared view model. The allowEdit flag decides whether the add button
 * shows and whether zone taps do anything.
 */
package com.ralderio.android.app.safe.usage

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.ralderio.android.Event
import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.NetworkResource
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.main.SetupEventViewModel
import com.ralderio.android.app.zone.EditZoneViewModel
import com.ralderio.android.bindViews
import com.ralderio.android.di.FragmentQualifier
import com.ralderio.android.di.Injectable
import com.ralderio.android.wrapView
import javax.inject.Inject

class ZoneFragment : Fragment(), Injectable {

    @FragmentQualifier
    @Inject
    internal lateinit var fragmentViewModelFactory: ViewModelFactory

    /**
     * The factory lambda is only run when mZoneViewModel is first read, so injection must have set
     * fragmentViewModelFactory before then; the fragment's own store makes the instance live as
     * long as this fragment.
     */
    private val zoneViewModelLazy = createViewModelLazy(ZoneViewModel::class, { viewModelStore }, { fragmentViewModelFactory })

    /**
     * Taking the activity's store and default factory means every fragment in the same activity
     * gets the same SetupEventViewModel instance.
     */
    private val setupEventViewModelLazy =
        createViewModelLazy(SetupEventViewModel::class, { requireActivity().viewModelStore }, { requireActivity().defaultViewModelProviderFactory })

    private val mZoneViewModel: ZoneViewModel by zoneViewModelLazy

    private val mSetupEventViewModel: SetupEventViewModel by setupEventViewModelLazy

    private lateinit var mZoneAdapter: SafeZoneAdapter

    @BindView(R.id.my_home_zones)
    internal lateinit var mZones: RecyclerView

    @BindView(R.id.my_home_zone_add)
    internal lateinit var mAddZoneBtn: FloatingActionButton

    @BindView(R.id.my_home_zone_description)
    internal lateinit var mZoneDescription: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_my_home_zone, container, false)!!
        // requireNotNull throws if this fragment's view is created without a parent container.
        val rootView = wrapView(view, requireNotNull(container), title = R.string.zones)

        // Hiding the app bar waits until the view lifecycle reaches CREATED instead of happening
        // here, and only happens when showTitle is false.
        viewLifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            fun onCreate() {
                if (!mZoneViewModel.showTitle) {
                    rootView.findViewById<AppBarLayout>(R.id.appbar).visibility = View.GONE
                }
            }
        })
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must exist before onActivityCreated starts observing, because onZonesUpdate
        // and onZoneHeader write straight to mZoneAdapter.
        bindViews {
            mZones.layoutManager = LinearLayoutManager(context)
            mZoneAdapter = SafeZoneAdapter(this@ZoneFragment::onZoneClicked, this@ZoneFragment::onRefresh).also {
                mZones.adapter = it
            }
            onAllowEdit(mZoneViewModel.allowEdit)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mZoneViewModel.apply {
            // Tying the observers to viewLifecycleOwner stops callbacks once the view is
            // destroyed, even if the fragment itself stays alive.
            safeZonesLiveData.observe(viewLifecycleOwner, Observer { onZonesUpdate(it) })
            heartBeatLiveData.observe(viewLifecycleOwner, Observer { onHeartbeatResponse(it) })
            zoneHeaderLiveData.observe(viewLifecycleOwner, Observer { onZoneHeader(it) })
        }
        // The refresh runs after the observers are attached, so its results reach the list.
        onRefresh()
    }

    @OnClick(R.id.my_home_zone_add)
    internal fun onAddZone() {
        // -1 goes where onZoneClicked passes the tapped zone's id, and both routes after editing
        // to zoneSummary.
        mSetupEventViewModel.editZone(
            EditZoneViewModel.args(
                -1,
                mZoneViewModel.partitionId,
                mZoneViewModel.hardwareId,
                roomPreferenceNext = R.id.zoneSummary,
                sensorPreferenceNext = R.id.zoneSummary,
                themeColor = R.color.black
            )
        )
    }

    internal fun onRefresh() {
        // The block waits until the view is started and is cancelled with the view's lifecycle;
        // only HUB6APIRequestException is swallowed, and any other exception from refresh is not
        // caught here.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            try {
                mZoneViewModel.refresh()
            } catch (ex: HUB6APIRequestException) {
                // Ignored
            }
        }
    }

    internal fun onZoneClicked(zone: SafeZone) {
        // When editing is not allowed, taps on zones do nothing.
        if (!mZoneViewModel.allowEdit) {
            return
        }

        mSetupEventViewModel.editZone(
            EditZoneViewModel.args(
                zone.id,
                mZoneViewModel.partitionId,
                mZoneViewModel.hardwareId,
                roomPreferenceNext = R.id.zoneSummary,
                sensorPreferenceNext = R.id.zoneSummary,
                themeColor = R.color.black
            )
        )
    }

    private fun onHeartbeatResponse(heartbeatResponse: Event<NetworkResource>?) {
        // Nothing happens if the event is null or getContentIfNotHandled returns null; a snackbar
        // is shown only for a response reporting an error.
        heartbeatResponse?.getContentIfNotHandled()?.let { response ->
            if (response.hasError()) {
                // view is null once the fragment's view is gone, and then no snackbar is shown.
                view?.let {
                    Snackbar.make(it, R.string.zone_connection_warning, Snackbar.LENGTH_LONG).apply {
                        // Inside apply, view is the Snackbar's own view, not the fragment's, and
                        // its text is forced to white.
                        view.findViewById<TextView>(R.id.snackbar_text).setTextColor(Color.WHITE)
                    }.show()
                }
            }
        }
    }

    private fun onAllowEdit(allowEdit: Boolean) {
        if (allowEdit) {
            mAddZoneBtn.show()
            mZoneDescription.setText(R.string.click_plus_button_to_add_more_zones)
        } else {
            mAddZoneBtn.hide()
            mZoneDescription.setText(R.string.zone_description_non_master)
        }
    }

    private fun onZonesUpdate(zs: List<SafeZone>?) {
        zs?.let {
            // The description, whose text onAllowEdit chose, shows only for an empty list. A null
            // list leaves both the description and the adapter unchanged.
            mZoneDescription.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            // Zones are ordered by zoneNumber before reaching the adapter, so numbers 3, 1, 2
            // arrive as 1, 2, 3.
            mZoneAdapter.setZones(it.sortedBy { it.zoneNumber })
        }
    }

    private fun onZoneHeader(header: Int) {
        mZoneAdapter.header = header
    }
}
