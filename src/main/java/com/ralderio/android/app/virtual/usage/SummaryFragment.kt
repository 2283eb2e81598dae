/*
 * Shows one virtual device's summary: its name, a hardware status drawn by StatusPresenter, and
 * rename and remove controls shown only to owners. Data comes from SummaryViewModel through three
 * observed streams tied to the view lifecycle. Each click builds an argument bundle from the view
 * model's partition, hardware and property ids and hands it to the activity-scoped
 * SetupEventViewModel. Removal asks for confirmation, then calls the view model inside a
 * coroutine.
 */
package com.ralderio.android.app.virtual.usage

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import butterknife.BindView
import butterknife.OnClick

import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.main.SetupEventViewModel
import com.ralderio.android.app.notification.PartitionNotificationViewModel
import com.ralderio.android.app.safe.usage.HistoryViewModel
import com.ralderio.android.app.setting.PropertySettingsViewModel
import com.ralderio.android.app.status.StatusPresenter
import com.ralderio.android.app.virtual.setup.SetupViewModel
import com.ralderio.android.bindViews
import com.ralderio.android.di.FragmentQualifier
import com.ralderio.android.di.Injectable

import javax.inject.Inject

class SummaryFragment : Fragment(), Injectable {
    @Inject
    @FragmentQualifier
    internal lateinit var fragmentViewModelFactory: ViewModelFactory

    private val summaryViewModel by viewModels<SummaryViewModel> { fragmentViewModelFactory }

    /**
     * Scoped to the host activity, so every fragment in that activity shares it; all navigation
     * from this screen goes through it.
     */
    private val setupEvent by activityViewModels<SetupEventViewModel>()

    @BindView(R.id.name)
    internal lateinit var mName: TextView

    @BindView(R.id.status)
    internal lateinit var mStatus: TextView

    @BindView(R.id.statusBG)
    internal lateinit var mStatusBG: ImageView

    @BindView(R.id.statusIC)
    internal lateinit var mStatusIC: ImageView

    @BindView(R.id.removeDevice)
    internal lateinit var mRemoveDevice: View

    @BindView(R.id.renameDevice)
    internal lateinit var mRenameDevice: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_virtual_summary, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before onActivityCreated, whose observers write to mName, mStatus and the
        // visibility views.
        bindViews()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        with(summaryViewModel) {
            // Observing with viewLifecycleOwner removes these observers when the view is
            // destroyed, so a recreated view does not stack duplicates.
            hardwareStatusLiveData.observe(viewLifecycleOwner, StatusPresenter({ mStatusBG }, { mStatus }, { mStatusIC }))
            nameFlow.observe(viewLifecycleOwner, Observer(::onName))
            roleFlow.observe(viewLifecycleOwner, Observer(::onRole))
        }
    }

    @OnClick(R.id.toHistory)
    internal fun toHistory() = setupEvent.toHistory(HistoryViewModel.args(summaryViewModel.partitionId, summaryViewModel.hardwareId, true))

    @OnClick(R.id.renameDevice)
    internal fun renameDevice() = setupEvent.setupVirtual(SetupViewModel.args(summaryViewModel.propertyId, R.id.toNameWithoutBackstack2, R.id.nameFragment, summaryViewModel.partitionId, R.string.preference))

    @OnClick(R.id.toNotification)
    internal fun toNotification() = setupEvent.partitionNotification(PartitionNotificationViewModel.args(summaryViewModel.partitionId, summaryViewModel.hardwareId))

    @OnClick(R.id.removeDevice)
    internal fun removeDevice() =
            AlertDialog.Builder(requireContext())
                    .setMessage(R.string.are_you_sure_you_want_to_remove_this_device)
                    .setPositiveButton(android.R.string.yes) { _: DialogInterface, _: Int -> remove() }
                    .setNegativeButton(android.R.string.no, null)
                    .show()

    @OnClick(R.id.troubleShooting)
    internal fun troubleShoot() = setupEvent.setupVirtual(SetupViewModel.args(summaryViewModel.propertyId, R.id.toProvidersWithoutBackstack, title = R.string.troubleshooting, partitionId = summaryViewModel.partitionId, hardwareId = summaryViewModel.hardwareId))

    @OnClick(R.id.toPropertyMembers)
    internal fun familyMembersOrNeighbours() = setupEvent.toPropertySettings(PropertySettingsViewModel.args(summaryViewModel.propertyId, R.id.toPropertyContactsWithoutBackstack))

    // Only owners may rename or remove the device
    private fun onRole(role: String?) {
        // Any other value, including null, hides both controls; a role of "member", for example,
        // shows neither.
        mRenameDevice.visibility = if (role == "owner") View.VISIBLE else View.GONE
        mRemoveDevice.visibility = if (role == "owner") View.VISIBLE else View.GONE
    }

    /**
     * A null name leaves the text already shown in place rather than clearing it.
     */
    private fun onName(name: String?) = name?.let { mName.text = it }

    /**
     * The coroutine waits until the view is at least started and is cancelled with the view's
     * lifecycle, so leaving the screen can stop the removal partway.
     */
    private fun remove() = viewLifecycleOwner.lifecycleScope.launchWhenStarted { summaryViewModel.removeDevice() }
}
