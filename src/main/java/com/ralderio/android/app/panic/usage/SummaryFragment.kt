/*
 * Shows the summary screen for one panic button and turns the user's taps into requests for other
 * screens. Dagger injects a fragment-scoped factory that builds this fragment's own
 * SummaryViewModel, while a SetupEventViewModel shared with the host activity receives each
 * navigation request. After the layout is inflated and bound, onActivityCreated subscribes to the
 * view model's status, name, role and last-test streams, each tied to the view lifecycle. Click
 * handlers read the property, partition and hardware ids held by SummaryViewModel and pack them
 * into argument objects for the shared view model.
 */
package com.ralderio.android.app.panic.usage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.observe
import butterknife.BindView
import butterknife.OnClick
import com.ralderio.android.R
import com.ralderio.android.bindViews
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.main.SetupEventViewModel
import com.ralderio.android.app.notification.PartitionNotificationViewModel
import com.ralderio.android.app.panic.customize.TestRecord
import com.ralderio.android.app.panic.setup.SetupViewModel
import com.ralderio.android.app.safe.usage.HistoryViewModel
import com.ralderio.android.app.setting.PropertySettingsViewModel
import com.ralderio.android.app.status.StatusPresenter
import com.ralderio.android.di.FragmentQualifier
import com.ralderio.android.di.Injectable
import javax.inject.Inject
import org.threeten.bp.Instant

class SummaryFragment : Fragment(), Injectable {

    /**
     * The qualifier selects the fragment-scoped factory binding; it must be injected before
     * summaryViewModel is first read, because the viewModels delegate calls this factory lazily on
     * first access.
     */
    @Inject
    @FragmentQualifier
    internal lateinit var fragmentViewModelFactory: ViewModelFactory

    private val summaryViewModel: SummaryViewModel by viewModels { fragmentViewModelFactory }
    /**
     * Scoped to the host activity, so every fragment in that activity that asks for it gets the
     * same instance and can react to the events posted here.
     */
    private val mSetupEventViewModel: SetupEventViewModel by activityViewModels()

    /**
     * These lateinit views must be bound in onViewCreated before use; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    @BindView(R.id.status) internal lateinit var mStatus: TextView
    @BindView(R.id.statusIC) internal lateinit var mStatusIC: ImageView
    @BindView(R.id.statusBG) internal lateinit var mStatusBG: ImageView
    @BindView(R.id.name) internal lateinit var mName: TextView
    @BindView(R.id.lastTest) internal lateinit var mLastTest: TextView
    @BindView(R.id.soundAndMessage) internal lateinit var mSoundAndMessage: View
    @BindView(R.id.renameDevice) internal lateinit var mRenameDevice: View
    @BindView(R.id.removeDevice) internal lateinit var mRemoveDevice: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_panic_summary, container, false)

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after inflation so the @BindView fields and @OnClick handlers attach to this
        // fragment's view.
        bindViews()
    }

    override fun onActivityCreated(savedInstanceState: android.os.Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers use viewLifecycleOwner, so they stop when the view is destroyed and are added
        // again for a recreated view instead of piling up.
        summaryViewModel.run {
            // The presenter receives lambdas rather than views, so each view is fetched only when
            // the presenter invokes its lambda.
            hardwareStatusLiveData.observe(viewLifecycleOwner, StatusPresenter({ mStatusBG }, { mStatus }, { mStatusIC }))
            nameFlow.observe(viewLifecycleOwner, ::onName)
            role.observe(viewLifecycleOwner, ::onRole)
            testRecordFlow.observe(viewLifecycleOwner, ::onTestRecord)
        }
    }

    @OnClick(R.id.toWeeklyTest)
    internal fun toWeeklyTest() {
        // whenConnected is the current Unix time in seconds narrowed to Int, and skipRegister is
        // set for this test flow.
        mSetupEventViewModel.setupPanicButton(
            SetupViewModel.args(
                summaryViewModel.propertyId,
                R.id.toTestWithoutBackstack,
                R.id.testFragment,
                title = R.string.test,
                hardwareId = summaryViewModel.hardwareId,
                skipRegister = true,
                whenConnected = Instant.now().epochSecond.toInt()
            )
        )
    }

    @OnClick(R.id.history)
    internal fun toHistory() {
        mSetupEventViewModel.toHistory(HistoryViewModel.args(summaryViewModel.partitionId, summaryViewModel.hardwareId, true))
    }

    @OnClick(R.id.soundAndMessage)
    internal fun toSoundAndMessage() {
        mSetupEventViewModel.setupPanicButton(
            SetupViewModel.args(
                summaryViewModel.propertyId,
                R.id.toCustomizeWithoutBackstack,
                R.id.customizeFragment,
                title = R.string.preference,
                hardwareId = summaryViewModel.hardwareId
            )
        )
    }

    @OnClick(R.id.resetWifi)
    internal fun toResetWiFi() {
        // Unlike the other setup calls, this one passes no action id and names only the
        // destination.
        mSetupEventViewModel.setupPanicButton(
            SetupViewModel.args(
                summaryViewModel.propertyId,
                destinationId = R.id.registerFragment,
                title = R.string.reset_wifi,
                hardwareId = summaryViewModel.hardwareId,
                skipRegister = true
            )
        )
    }

    @OnClick(R.id.renameDevice)
    internal fun toRename() {
        // Arguments are positional here: partitionId sits in the fourth slot and no hardwareId is
        // passed.
        mSetupEventViewModel.setupPanicButton(
            SetupViewModel.args(
                summaryViewModel.propertyId,
                R.id.toNameWithoutBackstack,
                R.id.panicNameFragment,
                summaryViewModel.partitionId,
                R.string.preference
            )
        )
    }

    @OnClick(R.id.notifications)
    internal fun toNotification() {
        mSetupEventViewModel.partitionNotification(PartitionNotificationViewModel.args(summaryViewModel.partitionId, summaryViewModel.hardwareId))
    }

    @OnClick(R.id.removeDevice)
    internal fun removeDevice() {
        // Only the yes button runs remove(); no closes the dialog without any action.
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.are_you_sure_you_want_to_remove_this_device)
            .setPositiveButton(android.R.string.yes) { _, _ -> remove() }
            .setNegativeButton(android.R.string.no, null)
            .show()
    }

    @OnClick(R.id.familyMembersOrNeighbours)
    internal fun familyMembersOrNeighbours() {
        mSetupEventViewModel.toPropertySettings(PropertySettingsViewModel.args(summaryViewModel.propertyId, R.id.toPropertyContactsWithoutBackstack))
    }

    private fun onRole(role: String?) {
        // Example: role "owner" shows all three controls; null or any other string, such as
        // "member", hides them.
        listOf(mSoundAndMessage, mRenameDevice, mRemoveDevice).forEach { it.isVisible = role == "owner" }
    }

    private fun onName(name: String?) {
        // A null name is ignored, so the previous text stays.
        name?.let { mName.text = name }
    }

    private fun remove() {
        // launchWhenStarted holds the call until the view lifecycle is at least STARTED and
        // cancels it when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            summaryViewModel.removeDevice()
        }
    }

    private fun onTestRecord(testRecord: TestRecord?) {
        // A null record leaves the earlier text; otherwise testDate is formatted into the
        // last_test string.
        testRecord?.let { mLastTest.text = getString(R.string.last_test, it.testDate) }
    }
}
