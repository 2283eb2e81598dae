/*
 * Shows one device partition's summary screen, with its status, its name, arm and disarm buttons,
 * and links to other screens. The fragment-scoped SummaryViewModel supplies the data.
 * onActivityCreated feeds that data to a StatusPresenter and to local handlers. Navigation clicks
 * go to the activity-scoped SetupEventViewModel. Arm and disarm clicks stop at a popup in gsm
 * mode. Otherwise they launch a coroutine that gets a pin, shows a spinner, calls createAction,
 * waits two seconds and then hides the spinner.
 */
package com.ralderio.android.app.safe.usage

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
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import butterknife.BindView
import butterknife.OnClick
import com.ralderio.android.Event
import com.ralderio.android.R
import com.ralderio.android.bindViews
import com.ralderio.android.showCellularModePopup
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.device.UserCodeViewModel
import com.ralderio.android.app.home.passcode.requestPasscode
import com.ralderio.android.app.main.SetupEventViewModel
import com.ralderio.android.app.notification.PartitionNotificationViewModel
import com.ralderio.android.app.safe.setup.SetupFlowViewModel
import com.ralderio.android.app.safe.setup.Theme
import com.ralderio.android.app.safe.setup.instruction.NETWORK
import com.ralderio.android.app.setting.PropertySettingsViewModel
import com.ralderio.android.app.status.StatusPresenter
import com.ralderio.android.data.HardwareStatus
import com.ralderio.android.di.FragmentQualifier
import com.ralderio.android.di.Injectable
import com.ralderio.android.net.model.HardwareConfig
import com.ralderio.android.utils.ToastHelper
import com.ralderio.android.widget.LoadingView
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

class SummaryFragment : Fragment(), Injectable {

    /**
     * The viewModels delegate reads this lazily on the first access of summaryViewModel, so it has
     * to be set before onActivityCreated uses that property.
     */
    @FragmentQualifier
    @Inject
    internal lateinit var fragmentViewModelFactory: ViewModelFactory

    private val summaryViewModel: SummaryViewModel by viewModels { fragmentViewModelFactory }
    /**
     * Activity-scoped, so the navigation requests below go to an instance shared with the host
     * activity rather than handled here.
     */
    private val setupEventViewModel: SetupEventViewModel by activityViewModels()

    /**
     * This and the other view fields are lateinit; reading one before the views are bound throws
     * UninitializedPropertyAccessException.
     */
    @BindView(R.id.cellular)
    internal lateinit var mCellular: TextView

    @BindView(R.id.signal)
    internal lateinit var mSignal: ImageView

    @BindView(R.id.status)
    internal lateinit var mStatus: TextView

    @BindView(R.id.statusIC)
    internal lateinit var mStatusIC: ImageView

    @BindView(R.id.statusBG)
    internal lateinit var mStatusBG: ImageView

    @BindView(R.id.name)
    internal lateinit var mName: TextView

    @BindView(R.id.generalTrouble)
    internal lateinit var mGeneralTrouble: ViewGroup

    @BindView(R.id.armAwayLoading)
    internal lateinit var mArmAwayLoading: LoadingView

    @BindView(R.id.armStayLoading)
    internal lateinit var mArmStayLoading: LoadingView

    @BindView(R.id.disarmLoading)
    internal lateinit var mDisarmLoading: LoadingView

    @BindView(R.id.renameDevice)
    internal lateinit var mRenameDevice: View

    @BindView(R.id.removeDevice)
    internal lateinit var mRemoveDevice: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_safe_summary, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before onActivityCreated, so the views are bound by the time the observers
        // registered there write to them.
        bindViews()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Receives lambdas rather than views, so it reads each lateinit field only when it updates
        // it.
        val statusPresenter = StatusPresenter({ mStatusBG }, { mStatus }, { mStatusIC }, { mCellular }, { mSignal }, { mGeneralTrouble })

        // Every observer is tied to viewLifecycleOwner, so updates stop when the view is destroyed
        // and are registered again for a recreated view.
        summaryViewModel.apply {
            hardwareConfigLiveData.observe(viewLifecycleOwner, ::onHardwareConfig)
            cellularSignalLiveData.observe(viewLifecycleOwner, statusPresenter.signalObserver)
            hardwareStatusLiveData.observe(viewLifecycleOwner, statusPresenter)
            troubleLiveData.observe(viewLifecycleOwner, statusPresenter.troubleObserver)
            nameFlow.observe(viewLifecycleOwner, ::onName)
            alarmCancelledLiveData.observe(viewLifecycleOwner, ::onAlarmCancelled)
            roleFlow.observe(viewLifecycleOwner, ::onRole)
        }
    }

    @OnClick(R.id.armAway)
    internal fun onArmAwayClick() {
        // In gsm mode the popup is the only effect; no pin is asked for and no action is sent.
        if (summaryViewModel.gsmMode) {
            showCellularModePopup()
            return
        }

        // launchWhenStarted suspends while the view is below STARTED, and the view scope cancels
        // this block when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Honeywell panels take the user's passcode padded to six digits; others use a fixed code
            val pin = if (summaryViewModel.isHoneywell) {
                // For example, passcode "1234" becomes "123400", and a longer passcode is not cut.
                // A null passcode ends the block before any spinner shows.
                requestPasscode()?.padEnd(6, '0') ?: return@launchWhenStarted
            } else {
                "0000"
            }
            val preset = if (summaryViewModel.isHoneywell) "away_honeywell" else "away"

            try {
                mArmAwayLoading.show()
                summaryViewModel.createAction(preset, pin)
                // Keeps the spinner up for two seconds after createAction returns; the finally
                // block then hides it.
                delay(TimeUnit.SECONDS.toMillis(2))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Any other exception from createAction or the wait becomes a toast instead of crashing
                // the click handler.
                ToastHelper.show(requireContext(), R.string.unable_to_arm_right_now)
            } finally {
                // Runs on success, failure and cancellation, so the spinner never stays visible
                // after the block ends.
                mArmAwayLoading.hide()
            }
        }
    }

    /**
     * Same steps as onArmAwayClick, with the stay presets and its own spinner.
     */
    @OnClick(R.id.armStay)
    internal fun onArmStayClick() {
        if (summaryViewModel.gsmMode) {
            showCellularModePopup()
            return
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Honeywell panels take the user's passcode padded to six digits; others use a fixed code
            val pin = if (summaryViewModel.isHoneywell) {
                requestPasscode()?.padEnd(6, '0') ?: return@launchWhenStarted
            } else {
                "0000"
            }
            val preset = if (summaryViewModel.isHoneywell) "stay_honeywell" else "stay"

            try {
                mArmStayLoading.show()
                summaryViewModel.createAction(preset, pin)
                delay(TimeUnit.SECONDS.toMillis(2))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ToastHelper.show(requireContext(), R.string.unable_to_arm_right_now)
            } finally {
                mArmStayLoading.hide()
            }
        }
    }

    @OnClick(R.id.disarm)
    internal fun onDisarmClick() {
        if (summaryViewModel.gsmMode) {
            showCellularModePopup()
            return
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // The passcode goes to createAction unpadded, whatever the panel type; a dismissed
            // prompt returns null and sends nothing.
            val pin = requestPasscode() ?: return@launchWhenStarted

            try {
                mDisarmLoading.show()
                summaryViewModel.createAction("disarm", pin)
                delay(TimeUnit.SECONDS.toMillis(2))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ToastHelper.show(requireContext(), R.string.unable_to_disarm_right_now)
            } finally {
                mDisarmLoading.hide()
            }
        }
    }

    @OnClick(R.id.toZones)
    internal fun toZones() {
        // A null isOwner is passed as false.
        setupEventViewModel.toZones(
            ZoneViewModel.args(summaryViewModel.partitionId, summaryViewModel.hardwareId, true, summaryViewModel.isOwner == true)
        )
    }

    @OnClick(R.id.toHistories)
    internal fun toHistories() {
        setupEventViewModel.toHistory(HistoryViewModel.args(summaryViewModel.partitionId, summaryViewModel.hardwareId, true))
    }

    @OnClick(R.id.toUserId)
    internal fun toUserId() {
        setupEventViewModel.userCodes(UserCodeViewModel.args(summaryViewModel.hardwareId, summaryViewModel.propertyId))
    }

    @OnClick(R.id.renameDevice)
    internal fun renameDevice() {
        setupEventViewModel.setupSafe(
            SetupFlowViewModel.args(
                Theme.WIFI,
                summaryViewModel.propertyId,
                partitionId = summaryViewModel.partitionId,
                startId = R.id.toNameFragmentWithoutBackstack,
                destinationId = R.id.nameFragment
            )
        )
    }

    @OnClick(R.id.toNotification)
    internal fun toNotification() {
        setupEventViewModel.partitionNotification(PartitionNotificationViewModel.args(summaryViewModel.partitionId, summaryViewModel.hardwareId))
    }

    @OnClick(R.id.resetWiFi)
    internal fun resetWiFi() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // If serial is null, the return ends the coroutine and no navigation happens.
            setupEventViewModel.setupSafe(
                SetupFlowViewModel.args(
                    Theme.WIFI,
                    summaryViewModel.propertyId,
                    NETWORK.WIFI,
                    summaryViewModel.serial ?: return@launchWhenStarted,
                    startId = R.id.resetWiFi,
                    destinationId = R.id.registerHardwareFragment
                )
            )
        }
    }

    @OnClick(R.id.removeDevice)
    internal fun removeDevice() {
        // Nothing is removed until the user confirms; "no" just closes the dialog.
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.are_you_sure_you_want_to_remove_this_device)
            .setPositiveButton(android.R.string.yes) { _, _ ->
                remove()
            }
            .setNegativeButton(android.R.string.no, null)
            .show()
    }

    @OnClick(R.id.familyMembersAndNeighbours)
    internal fun familyMembersOrNeighbours() {
        setupEventViewModel.toPropertySettings(
            PropertySettingsViewModel.args(
                propertyId = summaryViewModel.propertyId,
                startDestinationId = R.id.toPropertyContactsWithoutBackstack
            )
        )
    }

    private fun onRole(role: String?) {
        // Both rename and remove show only for the exact role "owner"; null or any other role
        // hides them.
        arrayOf(mRenameDevice, mRemoveDevice).forEach {
            it.visibility = if (role == "owner") View.VISIBLE else View.GONE
        }
    }

    private fun onHardwareConfig(hardwareConfig: HardwareConfig?) {

    }

    private fun onAlarmCancelled(status: Event<HardwareStatus>?) {
        // Only an unhandled ALARM_CANCELLED event navigates. A null event, another status or an
        // event already taken does nothing, so a redelivered value does not navigate twice.
        if (status?.getContentIfNotHandled() != HardwareStatus.ALARM_CANCELLED) return

        // Passes the same property, hardware and partition ids to the alarm-cancelled screen.
        findNavController().navigate(R.id.toAlarmCancelled, SummaryViewModel.args(summaryViewModel.propertyId, summaryViewModel.hardwareId, summaryViewModel.partitionId))
    }

    private fun onName(name: String?) {
        // A null name keeps whatever text is already shown.
        if (name != null) {
            mName.text = name
        }
    }

    private fun remove() {
        // Tied to the view lifecycle, so removal is cancelled if the view is destroyed before it
        // finishes.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            summaryViewModel.removeDevice()
        }
    }
}
