/*
 * Shows the devices of a property in a RecyclerView and turns the user's choices into view model
 * calls. After the view is inflated and bound, onActivityCreated builds a DevicesPresenter tied to
 * the view lifecycle. It then feeds that presenter three LiveData streams from DevicesViewModel:
 * HUB6 devices, ecobee devices and role. Picking a device stores it through the fragment-scoped
 * view model and then navigates back. Adding a device sends a setup request to the activity-scoped
 * SetupEventViewModel and then navigates back.
 */
package com.ralderio.android.app.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.ralderio.android.R
import com.ralderio.android.back
import com.ralderio.android.bindViews
import com.ralderio.android.wrapView
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.device.data.PropertyDevice
import com.ralderio.android.app.main.SetupEventViewModel
import com.ralderio.android.di.FragmentQualifier
import com.ralderio.android.di.Injectable
import javax.inject.Inject

class DevicesFragment : Fragment(), Injectable {

    @BindView(R.id.devices)
    internal lateinit var mDevices: RecyclerView

    @FragmentQualifier
    @Inject
    internal lateinit var fragmentViewModelFactory: ViewModelFactory

    /**
     * The lazy delegate reads the injected factory only on first access, so injection must be
     * finished before onActivityCreated touches this property.
     */
    private val devicesViewModel: DevicesViewModel by viewModels { fragmentViewModelFactory }

    /**
     * Scoped to the hosting activity, so every fragment of that activity that asks for it gets the
     * same instance.
     */
    private val setupEventViewModel: SetupEventViewModel by activityViewModels()

    private lateinit var mDevicesPresenter: DevicesPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_devices, container, false)
        // requireNotNull throws IllegalArgumentException when the fragment is added without a
        // container view.
        return wrapView(
            view,
            requireNotNull(container),
            title = R.string.devices
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The RecyclerView is passed as a lambda so the presenter reads the bound view when it
        // needs it. The observers use viewLifecycleOwner, so they stop when the view is destroyed.
        mDevicesPresenter = viewLifecycleOwner.createDevicesPresenter(
            { mDevices },
            ::selectDevice,
            ::addDevice
        )
        devicesViewModel.hub6DevicesLiveData.observe(
            viewLifecycleOwner,
            mDevicesPresenter.hub6DevicesObserver
        )
        devicesViewModel.ecobeeDevicesLiveData.observe(
            viewLifecycleOwner,
            mDevicesPresenter.ecobeeDevicesObserver
        )
        devicesViewModel.role.observe(
            viewLifecycleOwner,
            mDevicesPresenter.roleObserver
        )
    }

    private fun selectDevice(device: PropertyDevice) {
        // The block waits until the view lifecycle is at least STARTED, and back() runs only after
        // the selection call returns.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            devicesViewModel.selectDevice(device)
            back()
        }
    }

    private fun addDevice() {
        setupEventViewModel.setupDevices(SetupDeviceViewModel.args(devicesViewModel.propertyId))
        back()
    }
}
