/*
 * Lists a property's devices, lets the user open a HUB6 device's partition notification flow, and
 * lets the user start device setup. The views are bound after inflation. Once the activity exists,
 * a presenter is built around getters for those views and is fed by two streams from the
 * fragment-scoped view model. Setup requests go through an activity-scoped view model, while
 * selecting a device navigates directly.
 */
package com.ralderio.android.app.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.device.DevicesPresenter
import com.ralderio.android.app.device.createDevicesPresenter
import com.ralderio.android.app.device.SetupDeviceViewModel
import com.ralderio.android.app.device.data.PropertyDevice
import com.ralderio.android.app.device.data.PropertyHUB6Device
import com.ralderio.android.app.main.SetupEventViewModel
import com.ralderio.android.bindViews
import com.ralderio.android.di.FragmentQualifier
import com.ralderio.android.di.Injectable
import com.ralderio.android.wrapView
import javax.inject.Inject

class DevicesFragment : Fragment(), Injectable {
    @Inject
    @FragmentQualifier
    internal lateinit var fragmentViewModelFactory: ViewModelFactory

    @BindView(R.id.devices)
    internal lateinit var mDevices: RecyclerView

    @BindView(R.id.emptyGroup)
    internal lateinit var mEmptyGroup: Group

    private lateinit var mDevicesPresenter: DevicesPresenter

    /**
     * This is created through the injected factory, so it must not be read before injection fills
     * fragmentViewModelFactory.
     */
    private val devicesViewModel by viewModels<DevicesViewModel> { fragmentViewModelFactory }

    private val setupEventViewModel by activityViewModels<SetupEventViewModel>()

    /**
     * requireNotNull makes view creation fail if there is no parent container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        wrapView(
            inflater.inflate(R.layout.fragment_notification_devices, container, false),
            requireNotNull(container),
            title = R.string.devices
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This fills the annotated lateinit view fields that the presenter later reads, so reading
        // them before this point would throw.
        bindViews()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The views are passed as lambdas, so the presenter reads the bound fields when it needs
        // them instead of capturing them here.
        mDevicesPresenter = viewLifecycleOwner.createDevicesPresenter(
            devices = { mDevices },
            selectDevice = this::selectDevice,
            emptyGroup = {
                mEmptyGroup
            }
        )

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, even if the
        // fragment itself stays alive.
        devicesViewModel.hub6devicesFlow.observe(viewLifecycleOwner, mDevicesPresenter.hub6DevicesObserver)
        devicesViewModel.devicesCountFlow.observe(viewLifecycleOwner, mDevicesPresenter.devicesCountObserver)
    }

    @OnClick(R.id.btnSetup)
    internal fun setup() {
        // The setup arguments carry the propertyId held by the fragment's view model.
        setupEventViewModel.setupDevices(
            args = SetupDeviceViewModel.args(
                propertyId = devicesViewModel.propertyId
            )
        )
    }

    /**
     * Only HUB6 devices navigate, using their partition and hardware ids; any other device type is
     * ignored.
     */
    private fun selectDevice(device: PropertyDevice) = when (device) {
        is PropertyHUB6Device -> findNavController().navigate(
            R.id.partitionNotificationFlow,
            PartitionNotificationViewModel.args(
                partitionId = device.requirePartition().id,
                hardwareId = device.requireHardware().id
            )
        )

        else -> {
        }
    }
}
