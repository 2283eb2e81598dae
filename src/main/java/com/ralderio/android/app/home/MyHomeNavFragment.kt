/*
 * Shows the selected property's home screen: its name, up to three device cards, an unread message
 * count and a nested "center" navigation host. The center host shows the selected device's summary
 * or thermostat, or a no-device screen. Screen data comes from MyHomeNavViewModel and is observed
 * against the view lifecycle. Navigation requests travel through the activity-scoped
 * SetupEventViewModel as Event wrappers, which are read with contentIfNotHandled so each request
 * is acted on once. Views are bound in onViewCreated before the observers registered in
 * onActivityCreated write to them.
 */
package com.ralderio.android.app.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.observe
import androidx.navigation.fragment.findNavController
import butterknife.BindView
import butterknife.OnClick
import com.google.android.flexbox.FlexboxLayout
import com.ralderio.android.Event
import com.ralderio.android.bindViews
import com.ralderio.android.putInt
import com.ralderio.android.requireChildNavController
import com.ralderio.android.setGraph
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.alarm.AlarmViewModel
import com.ralderio.android.app.alarm.data.AlarmRecord
import com.ralderio.android.app.device.NoDeviceViewModel
import com.ralderio.android.app.device.SetupDeviceViewModel
import com.ralderio.android.app.device.data.PropertyDevice
import com.ralderio.android.app.device.data.PropertyEcobeeDevice
import com.ralderio.android.app.device.data.PropertyHUB6Device
import com.ralderio.android.app.ecobee.ThermostatViewModel
import com.ralderio.android.app.main.SetupEventViewModel
import com.ralderio.android.app.message.data.Message
import com.ralderio.android.app.protection.ProtectionViewModel
import com.ralderio.android.di.FragmentQualifier
import com.ralderio.android.di.Injectable
import com.ralderio.android.net.hardware.Model
import com.ralderio.android.net.model.Property
import com.ralderio.android.utils.Log
import com.squareup.picasso.Picasso
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MyHomeNavFragment : Fragment(), Injectable {

    /**
     * Resolved lazily on first use from the child nav controller registered under "center", so
     * nothing touches it before the view hierarchy exists.
     */
    private val mCenterNavController by lazy {
        requireChildNavController("center")
    }
    /**
     * Scoped to this fragment and built with the injected factory, so it must not be read before
     * injection has filled fragmentViewModelFactory.
     */
    private val myHomeNavViewModel by viewModels<MyHomeNavViewModel> { fragmentViewModelFactory }
    /**
     * Activity-scoped, so requests posted here by this or sibling screens reach the observers
     * below and survive this fragment's view being rebuilt.
     */
    private val mSetupEventViewModel by activityViewModels<SetupEventViewModel>()
    @FragmentQualifier
    @Inject
    internal lateinit var fragmentViewModelFactory: ViewModelFactory

    @BindView(R.id.propertyName)
    internal lateinit var mPropertyName: TextView

    @BindView(R.id.addDevice)
    internal lateinit var mAddDevice: View

    @BindView(R.id.deviceList)
    internal lateinit var mDeviceList: FlexboxLayout

    @BindView(R.id.numMessages)
    internal lateinit var mNumMessages: TextView

    @BindView(R.id.devices)
    internal lateinit var mDevices: View

    @BindView(R.id.viewAll)
    internal lateinit var mViewAll: View

    @Inject
    internal lateinit var picasso: Picasso

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Bound to this fragment as lifecycle owner, so the callback only intercepts back presses
        // while the fragment is started and is dropped when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            onBackPressed()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_my_home_nav, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Fills the @BindView fields; every observer below writes to them, so this must precede
        // onActivityCreated.
        bindViews()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(
            savedInstanceState
        )
        mSetupEventViewModel.run {
            viewDevicesEvent.observe(viewLifecycleOwner, ::onViewAllDevices)
            zonesEvent.observe(viewLifecycleOwner, ::onZones)
            historyEvent.observe(viewLifecycleOwner, ::onHistory)
        }
        // Collection pauses while the view is stopped, and each emitted list is wrapped in a fresh
        // Event so onProperties handles every emission exactly once.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            launch {
                myHomeNavViewModel.apply {
                    properties.collect {
                        onProperties(Event(it))
                    }
                }
            }
        }
        myHomeNavViewModel.run {
            selectedPropertyFlow.observe(viewLifecycleOwner, ::onProperty)
            devicesLiveData.observe(viewLifecycleOwner, ::onDevices)
            selectedDeviceFlow.observe(viewLifecycleOwner, ::onDevice)
            alarmRecordFlow.observe(viewLifecycleOwner, ::onAlarmRecord)
            messagesFlow.observe(viewLifecycleOwner, ::onUnreadMessages)
            roleFlow.observe(viewLifecycleOwner, ::onRole)
        }
    }

    @OnClick(R.id.changeProperty)
    internal fun changeProperty() {
        findNavController().navigate(
            MyHomeNavFragmentDirections.toProperties()
        )
    }

    @OnClick(R.id.premiumService)
    internal fun onPremiumService() {
        // Silently ignores the tap while no property is selected, unlike addDevice, which throws
        // in that case.
        val propertyId = myHomeNavViewModel.propertyId ?: return
        mSetupEventViewModel.protection(
            ProtectionViewModel.args(
                propertyId
            )
        )
    }

    @OnClick(R.id.messages)
    internal fun onMessages() {
        mSetupEventViewModel.toMessages()
    }

    @OnClick(R.id.viewAll)
    internal fun viewAll() {
        mSetupEventViewModel.viewDevices()
    }

    @OnClick(R.id.addDevice)
    internal fun addDevice() {
        mSetupEventViewModel.setupDevices(
            SetupDeviceViewModel.args(
                requireNotNull(myHomeNavViewModel.propertyId)
            )
        )
    }

    private fun onViewAllDevices(args: Event<Bundle>?) {
        // An event that was already consumed, or a null one, ends here without navigating.
        args?.contentIfNotHandled ?: return
        val propertyId: Int = myHomeNavViewModel.propertyId ?: return
        findNavController().navigate(
            MyHomeNavFragmentDirections.toDevices(
                propertyId
            )
        )
    }

    private fun onProperties(properties: Event<List<Property>>?) {
        val list = properties?.contentIfNotHandled ?: return
        // Only an empty list triggers a reaction, sending the user to property setup; a non-empty
        // list is ignored.
        if (list.isEmpty()) {
            mSetupEventViewModel.setupProperty()
        }
    }

    private fun onProperty(property: Property?) {
        property ?: return
        putInt(
            "propertyId",
            property.id
        )
        mPropertyName.text = property.name
    }

    private fun onDevice(device: PropertyDevice?) {
        if (device == null) {
            return
        }
        Log.d(
            "MyHomeNavFragment",
            "onDevice: $device"
        )
        // Only HUB6 and ecobee devices change the center graph; any other PropertyDevice type is
        // logged and otherwise ignored.
        when (device) {
            is PropertyHUB6Device -> {
                val args = Bundle()
                args.putInt(
                    "propertyId",
                    requireNotNull(myHomeNavViewModel.propertyId)
                )
                args.putInt(
                    "hardwareId",
                    device.requireHardware().id
                )
                args.putInt(
                    "partitionId",
                    device.requirePartition().id
                )
                // The start destination depends on the hardware model, for example a HUB6SAFE
                // opens the safe summary with propertyId, hardwareId and partitionId in its
                // arguments.
                mCenterNavController.setGraph(R.navigation.central_device_flow, when (device.requireHardware().model) {
                    Model.HUB6SAFE -> R.id.safeSummaryFragment
                    Model.VIRTUAL -> R.id.virtualSummaryFragment
                    Model.PANIC -> R.id.panicSummaryFragment
                }, args)
                // The guard card's history request opens over the device's summary, with its arguments.
                mSetupEventViewModel.guardHistoryEvent.value?.contentIfNotHandled?.let {
                    mCenterNavController.navigate(R.id.guardHistoryFragment, args)
                }
            }
            is PropertyEcobeeDevice -> {
                // Thermostats need only the property and the device id, so the HUB6 hardware and
                // partition lookups are not used here.
                val args = ThermostatViewModel.args(
                    requireNotNull(myHomeNavViewModel.propertyId),
                    device.deviceId
                )
                mCenterNavController.setGraph(
                    R.navigation.central_device_flow,
                    R.id.thermostatFragment,
                    args
                )
            }
        }
    }

    private fun onRole(role: String?) {
        role ?: return
        // INVISIBLE keeps the button's layout space, so the header does not shift when the role
        // changes.
        mAddDevice.visibility = if (role == "owner") View.VISIBLE else View.INVISIBLE
    }

    private fun selectDevice(device: PropertyDevice) {
        myHomeNavViewModel.selectDevice(device)
    }

    private fun onDevices(devices: Pair<String, List<PropertyDevice>>?) {
        Log.d(
            "MyHomeNavFragment",
            "devices: $devices"
        )
        // A null pair or missing part returns before the views are cleared, so the previous cards
        // stay on screen.
        val role: String = devices?.first ?: return
        val list: List<PropertyDevice> = devices?.second ?: return
        // Cleared first so that each new emission replaces the cards instead of adding to them.
        mDeviceList.removeAllViews()
        // At most three cards are shown, for example five devices give three cards while View all
        // remains visible.
        for (device in list.take(3)) {
            val layout = requireView().findViewById<FlexboxLayout>(R.id.deviceList)
            val viewHolder = MyHomeDeviceViewHolder.create(
                layout,
                ::selectDevice
            )
            viewHolder.bindDevice(device)
            mDeviceList.addView(viewHolder.itemView)
        }
        // Shown for two or more devices, so a single device never offers View all.
        mViewAll.visibility = if (list.size > 1) View.VISIBLE else View.GONE
        // Empty list: the section is hidden and the center shows the no-device screen; one device
        // with owner role: section shown but card list hidden; one device otherwise: section
        // hidden; two or more: section and list shown.
        when {
            list.isEmpty() -> {
                mDevices.visibility = View.GONE
                // Throws if a device list arrives before any property is selected.
                mCenterNavController.setGraph(
                    R.navigation.central_device_flow,
                    R.id.noDeviceFragment,
                    NoDeviceViewModel.args(requireNotNull(myHomeNavViewModel.propertyId))
                )
            }
            list.size == 1 && role == "owner" -> {
                mDevices.visibility = View.VISIBLE
                mDeviceList.visibility = View.GONE
            }
            list.size == 1 && role != "owner" -> mDevices.visibility = View.GONE
            else -> {
                mDevices.visibility = View.VISIBLE
                mDeviceList.visibility = View.VISIBLE
            }
        }
    }

    private fun onAlarmRecord(alarmRecord: Event<AlarmRecord?>?) {
        // A consumed event or one carrying a null record returns here.
        val unhandled = alarmRecord?.contentIfNotHandled ?: return
        // A record flagged as ended does not open the alarm screen; only an ongoing one navigates
        // there with the current property id.
        if (unhandled.end) {
            return
        }
        findNavController().navigate(
            R.id.toAlarm,
            AlarmViewModel.args(
                requireNotNull(myHomeNavViewModel.propertyId)
            )
        )
    }

    private fun onUnreadMessages(messages: List<Message>?) {
        messages ?: return
        // For example three unread messages show "3"; an empty list hides the badge rather than
        // showing "0".
        mNumMessages.text = messages.size.toString()
        mNumMessages.visibility = if (messages.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun onZones(e: Event<Bundle>?) {
        // The bundle from the event is passed unchanged as the zone screen's arguments.
        val args = e?.contentIfNotHandled ?: return
        findNavController().navigate(
            R.id.zoneFragment,
            args
        )
    }

    private fun onHistory(e: Event<Bundle>?) {
        // Like onZones, the event's bundle is forwarded as is to the history screen.
        val args = e?.contentIfNotHandled ?: return
        findNavController().navigate(
            R.id.historyFragment,
            args
        )
    }

    private fun onBackPressed() {
        // navigateUp returns false at the center graph's start destination, and only then does
        // back close the activity.
        if (mCenterNavController.navigateUp()) {
            return
        }
        requireActivity().finish()
    }
}
