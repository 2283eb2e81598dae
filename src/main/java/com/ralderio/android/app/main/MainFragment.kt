/*
 * Hosts a three-tab bottom bar over a nested navigation host and launches the full-screen flows
 * that other screens ask for. A tab click records the tab name in
 * MainFragmentViewModel.destination and navigates the inner controller, while values from
 * destinationFlow set which tab button looks selected. Requests posted to the activity-scoped
 * SetupEventViewModel are each read once through getContentIfNotHandled and navigate the outer
 * controller, so these flows cover the whole tabbed screen. onViewCreated must take the inner
 * controller before onActivityCreated registers the observers and may switch to the tab named in
 * the navigation arguments.
 */
package com.ralderio.android.app.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import butterknife.BindView
import butterknife.OnClick

import com.ralderio.android.Event
import com.ralderio.android.R
import com.ralderio.android.bindViews
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.data.IoTConnectionFailureObservable
import com.ralderio.android.di.FragmentQualifier
import com.ralderio.android.di.Injectable
import com.ralderio.android.drawable.createFabTopEdgeDrawable

import javax.inject.Inject

/**
 * Tab state lives in MainFragmentViewModel, which is scoped to this fragment's view-model store,
 * so it outlives a recreated view while the view fields here are rebound.
 */
class MainFragment : Fragment(),
    Injectable {

    /**
     * Must be injected before mMainFragmentViewModel is first read, which happens in
     * onActivityCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    @field:[Inject FragmentQualifier]
    internal lateinit var fragmentViewModelFactory: com.ralderio.android.app.ViewModelFactory

    private val mMainFragmentViewModel by viewModels<MainFragmentViewModel> { fragmentViewModelFactory }

    /**
     * Scoped to the host activity with the default factory, so any fragment in the same activity
     * that posts to this instance reaches the observers below.
     */
    private val mSetupEventViewModel by activityViewModels<SetupEventViewModel>()

    @BindView(R.id.homeNav)
    internal lateinit var mHomeNav: View

    @BindView(R.id.neighbourNav)
    internal lateinit var mNeighbourNav: View

    @BindView(R.id.moreNav)
    internal lateinit var mMoreNav: View

    @BindView(R.id.bottomNav)
    internal lateinit var mBottomNav: View

    /**
     * A Group shows or hides all of its referenced views together, so the badge background and its
     * text change visibility as one.
     */
    @BindView(R.id.neighbourBadge)
    internal lateinit var mNeighbourBadge: Group

    @BindView(R.id.neighbourBadgeText)
    internal lateinit var mNeighbourBadgeText: TextView

    private var mIoTAlert: AlertDialog? = null

    /**
     * Read lazily from the fragment arguments; only the value "neighbour" changes the opening tab.
     */
    private val mArgs: MainFragmentArgs by navArgs()

    private lateinit var navController: NavController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_main, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // This controller belongs to the nested host under R.id.mainNav and is used only for
        // tab switches. findNavController() below resolves the outer controller instead. It is
        // taken here, not once the views are bound, as onActivityCreated may already switch tabs.
        navController = (childFragmentManager.findFragmentById(R.id.mainNav) as NavHostFragment).navController

        bindViews {

            // getDimension returns pixel sizes for the current screen density; the meaning of each
            // size is set by createFabTopEdgeDrawable's parameter order.
            mBottomNav.background = createFabTopEdgeDrawable(
                view.resources.getDimension(R.dimen.fifty_dp),
                view.resources.getDimension(R.dimen.six_dp),
                view.resources.getDimension(R.dimen.six_dp),
                view.resources.getDimension(R.dimen.six_dp),
                view.resources.getDimension(R.dimen.four_dp),
                ContextCompat.getColor(view.context, R.color.white)
            )

            // Hidden until neighboursFlow reports a count above zero.
            mNeighbourBadge.visibility = View.GONE
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observers tied to viewLifecycleOwner are removed when the view is destroyed, so a
        // recreated view gets one fresh set; LiveData hands the latest value to a new observer,
        // which restores the highlighted tab.
        mMainFragmentViewModel.destinationFlow.observe(
            viewLifecycleOwner, Observer { onDestination(it) }
        )

        mMainFragmentViewModel.neighboursFlow.observe(
            viewLifecycleOwner, Observer { onNeighboursFlow(it) }
        )

        // Each setup handler below navigates only when getContentIfNotHandled returns non-null, so
        // a payload already handled does not navigate again.
        mSetupEventViewModel.panicSetupEvent.observe(
            viewLifecycleOwner, Observer { onSetupPanic(it) }
        )

        mSetupEventViewModel.virtualSetupEvent.observe(
            viewLifecycleOwner, Observer {onSetupVirtual(it)}
        )

        mSetupEventViewModel.safeSetupEvent.observe(
            viewLifecycleOwner, Observer {onSetupSafe(it)}
        )

        mSetupEventViewModel.editZoneEvent.observe(
            viewLifecycleOwner, Observer { onEditZone(it) }
        )

        mSetupEventViewModel.protectionEvent.observe(
            viewLifecycleOwner, Observer { onProtection(it) }
        )

        mSetupEventViewModel.partitionNotificationEvent.observe(
            viewLifecycleOwner, Observer { onPartitionNotification(it) }
        )
        
        mSetupEventViewModel.setupDevicesEvent.observe(
            viewLifecycleOwner, Observer {onSetupDevices(it)}
        )

        mSetupEventViewModel.setupPropertyEvent.observe(
            viewLifecycleOwner, Observer { onSetupProperty(it) }
        )

        mSetupEventViewModel.manageCircleEvent.observe(
            viewLifecycleOwner, Observer { onManageCircle(it) }
        )

        mSetupEventViewModel.userCodeEvent.observe(
            viewLifecycleOwner, Observer { onUserCodes(it) }
        )

        mSetupEventViewModel.neighboursEvent.observe(
            viewLifecycleOwner, Observer { onNeighbours(it) }
        )

        mSetupEventViewModel.propertySettingsEvent.observe(
            viewLifecycleOwner, Observer { onPropertySettings(it) }
        )

        mSetupEventViewModel.messagesEvent.observe(
            viewLifecycleOwner, Observer { onMessages(it) }
        )

        IoTConnectionFailureObservable.observe(viewLifecycleOwner, Observer(::onIoTConnectionFailure))

        // Runs after the observers are registered. With destination "neighbour" and the view model
        // still on another tab, onClickNeighbour stores "neighbour" and navigates; after
        // recreation the stored value already matches, so the guard returns and no second copy is
        // pushed.
        when (mArgs.destination) {
            "neighbour" -> onClickNeighbour()
        }

    }

    override fun onStop() {
        super.onStop()

        // Keeps the IoT alert from staying on screen once the fragment is no longer visible.
        mIoTAlert?.dismiss()
    }

    @OnClick(R.id.homeNav)
    internal fun onClickHomeNav() {

        // Clicking the tab already shown does nothing, so repeated taps do not stack duplicate
        // destinations in the inner back stack.
        if (mMainFragmentViewModel.destination == "home") {
            return
        }

        // Stored before navigating, so the guard blocks a second call even if the navigation
        // itself fails.
        mMainFragmentViewModel.destination = "home"

        // A global action can be taken from whichever destination the inner graph currently shows.
        navController.navigate(
            R.id.action_global_myHomeNavFragment
        )

    }

    @OnClick(R.id.neighbourNav)
    internal fun onClickNeighbour() {

        if (mMainFragmentViewModel.destination == "neighbour") {
            return
        }

        mMainFragmentViewModel.destination = "neighbour"

        navController.navigate(
            R.id.action_global_neighbourhoodFragment
        )

    }

    @OnClick(R.id.moreNav)
    internal fun onClickMore() {

        if (mMainFragmentViewModel.destination == "more") {
            return
        }

        mMainFragmentViewModel.destination = "more"

        // The "more" tab opens the settings flow.
        navController.navigate(
            R.id.action_global_settingFlow
        )
    }

    private fun onDestination(destination: String?) {
        // Each known name selects exactly one tab button and clears the other two; null or any
        // other string leaves the selection unchanged.
        when (destination) {
            "home" -> {
                mHomeNav.isSelected = true
                mMoreNav.isSelected = false
                mNeighbourNav.isSelected = false
            }
            "more" -> {
                mMoreNav.isSelected = true
                mHomeNav.isSelected = false
                mNeighbourNav.isSelected = false
            }
            "neighbour" -> {
                mNeighbourNav.isSelected = true
                mMoreNav.isSelected = false
                mHomeNav.isSelected = false
            }
        }
    }

    private fun showNeighbourhoodActionsCount(actionsCount: Int?) {

        mNeighbourBadgeText.text = actionsCount.toString()

        // The text is set even while the badge is hidden; a count of 3 shows "3", while 0 or null
        // hides the badge.
        mNeighbourBadge.visibility =
            if (actionsCount != null && actionsCount > 0) View.VISIBLE else View.GONE

    }

    private fun onNeighboursFlow(flow: Int?) {

        // A null value is ignored and leaves the badge as it was.
        flow?.let {actionsCount ->

            mNeighbourBadgeText.text = actionsCount.toString()

            mNeighbourBadge.visibility =
                if (actionsCount > 0) View.VISIBLE else View.GONE

        }

    }

    private fun onNeighbours(e: Event<Unit>?) {

        // Returns when there is no event or its content was already taken; otherwise it switches
        // tabs through the same guard a tap uses.
        e?.getContentIfNotHandled() ?: return

        onClickNeighbour()

    }


    private fun onIoTConnectionFailure(event: Event<Unit>) {
    }

    /**
     * findNavController() resolves the controller this fragment is hosted in, not the inner tab
     * controller, so the panic setup flow replaces the whole tabbed screen and receives the
     * event's Bundle as its arguments.
     */
    private fun onSetupPanic(e: Event<Bundle>?) {

        e?.getContentIfNotHandled()?.let {args ->

            findNavController().navigate(R.id.panicSetupFlow, args)

        }

    }

    private fun onSetupVirtual(e: Event<Bundle>?) {

        e?.getContentIfNotHandled()?.let { args ->

            findNavController().navigate(R.id.virtualSetupFlow, args)

        }

    }

    private fun onSetupSafe(e: Event<Bundle>?) {

        e?.getContentIfNotHandled()?.let { args ->

            findNavController().navigate(R.id.safeSetupFlow, args)

        }

    }

    private fun onEditZone(e: Event<Bundle>?) {

        e?.getContentIfNotHandled()?.let { args ->

            findNavController().navigate(R.id.editZoneFlow, args)

        }

    }

    private fun onProtection(e: Event<Bundle>?) {

        e?.getContentIfNotHandled()?.let { args ->

            findNavController().navigate(R.id.protectionFlow, args)

        }

    }

    private fun onPartitionNotification(e: Event<Bundle>?) {

        e?.getContentIfNotHandled()?.let { args ->

            findNavController().navigate(R.id.partitionNotificationFlow, args)

        }

    }

    /**
     * Unlike most handlers, this one targets a single fragment destination rather than a flow
     * graph, still on the outer controller.
     */
    private fun onSetupDevices(e: Event<Bundle>?) {

        e?.getContentIfNotHandled()?.let { args ->

            findNavController().navigate(R.id.setupDeviceFragment, args)

        }

    }

    private fun onSetupProperty(e: Event<Bundle>?) {

        e?.getContentIfNotHandled()?.let { args ->

            findNavController().navigate(R.id.propertySetupFlow, args)

        }

    }

    private fun onManageCircle(e: Event<Bundle>?) {

        e?.getContentIfNotHandled()?.let { args ->

            findNavController().navigate(R.id.circleFlow, args)

        }

    }

    private fun onPropertySettings(e: Event<Bundle>?) {

        e?.getContentIfNotHandled()?.let { args ->

            findNavController().navigate(R.id.propertySettingsFlow, args)

        }

    }

    private fun onMessages(e: Event<Bundle>?) {

        e?.getContentIfNotHandled()?.let { args ->

            findNavController().navigate(R.id.messagesFragment, args)

        }

    }

    private fun onZones(e: Event<Bundle>?) {

        e?.getContentIfNotHandled()?.let { args ->

            findNavController().navigate(R.id.zoneFragment2, args)

        }

    }

    /**
     * Same one-shot pattern: the Bundle becomes the arguments of userCodeFragment on the outer
     * controller.
     */
    private fun onUserCodes(e: Event<Bundle>?) {

        e?.getContentIfNotHandled()?.let { args ->

            findNavController().navigate(R.id.userCodeFragment, args)

        }

    }

}
