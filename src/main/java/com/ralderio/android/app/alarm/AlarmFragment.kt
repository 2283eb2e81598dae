/*
 * Shows an active alarm for one property. It observes an AlarmViewModel shared across the
 * alarmFlow navigation graph and renders the property name, event tiles, partition list and
 * response count. It also navigates to the dispatch, zone, history, property and response screens.
 * Views and the partition adapter are bound in onViewCreated, and the observers are registered
 * afterwards in onActivityCreated, because every observer callback writes into those bound views.
 * When the record reports that it has ended, the fragment calls back(). Disarming asks for a
 * passcode first.
 */
package com.ralderio.android.app.alarm

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.google.android.flexbox.FlexboxLayout
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.alarm.data.AlarmEvent
import com.ralderio.android.app.alarm.data.AlarmPartition
import com.ralderio.android.app.alarm.data.AlarmRecord
import com.ralderio.android.app.home.guard.dispatch.DispatchViewModel
import com.ralderio.android.app.home.passcode.requestPasscode
import com.ralderio.android.app.safe.usage.HistoryViewModel
import com.ralderio.android.app.safe.usage.ZoneViewModel
import com.ralderio.android.back
import com.ralderio.android.bindViews
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import javax.inject.Inject

class AlarmFragment : Fragment(), Injectable {

    /**
     * Scoped to the alarmFlow graph, so each destination in that graph that uses the same scope
     * gets this one instance. The factory lambda is only invoked when the view model is first
     * accessed, after injection has set the field.
     */
    private val alarmViewModel: AlarmViewModel by navGraphViewModels(R.id.alarmFlow) { navGraphViewModelFactory.value }

    @NavGraphQualifier
    @Inject

    lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>

    /**
     * Assigned in onViewCreated and read by onAlarmPartitions, so partition emissions must not
     * arrive before the views are bound.
     */
    private lateinit var mAlarmPartitionsAdapter: AlarmPartitionAdapter

    @BindView(R.id.numResponses)
    lateinit var mNumResponses: TextView

    @BindView(R.id.propertyName)
    lateinit var mPropertyName: TextView

    @BindView(R.id.alarmEvents)
    lateinit var mAlarmEvents: FlexboxLayout

    @BindView(R.id.alarmPartitions)
    lateinit var mAlarmPartitions: RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_property_alarm, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews {
            // Each partition row receives two callbacks by reference: one opens the zone screen
            // and the other the history screen for the tapped partition.
            mAlarmPartitions.adapter = AlarmPartitionAdapter(::toZones, ::toHistory).also {
                mAlarmPartitionsAdapter = it
            }
            mAlarmPartitions.addItemDecoration(AlarmPartitionItemDecoration())
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        alarmViewModel.run {
            // Observers follow the view lifecycle, so they stop when the view is destroyed and are
            // registered again if the view is recreated.
            alarmRecordFlow.observe(viewLifecycleOwner, Observer(::onRecord))
            propertyNameFlow.observe(viewLifecycleOwner, Observer(::onPropertyName))
            alarmEventsFlow.observe(viewLifecycleOwner, Observer(::onEvents))
            alarmPartitionsFlow.observe(viewLifecycleOwner, Observer(::onAlarmPartitions))
            alarmResponsesFlow.observe(viewLifecycleOwner, Observer(::onResponses))
        }
    }

    @OnClick(R.id.changeProperty)
    internal fun onChangeProperty() = findNavController().navigate(AlarmFragmentDirections.toProperties())

    @OnClick(R.id.dispatch)
    internal fun onDispatch() = run {
        val nav = findNavController()
        val id = R.id.toDispatch
        // requireNotNull throws IllegalArgumentException while alarmRecordId is still null, so
        // dispatch cannot be opened before a record id is known.
        val args = DispatchViewModel.args(
            alarmViewModel.propertyId,
            requireNotNull(alarmViewModel.alarmRecordId)
        )

        nav.navigate(id, args)
    }

    @OnClick(R.id.call911)
    internal fun onCall911() = startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "911", null)))

    @OnClick(R.id.neighbourResponse)
    internal fun onNeighbourResponse() = findNavController().navigate(AlarmFragmentDirections.toResponse())

    @OnClick(R.id.disarm)
    internal fun onDisarm() {
        // The block is suspended while the view is below STARTED and is cancelled when the view
        // lifecycle is destroyed, so a pending passcode request does not outlive the view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // The alarm is only restored once the user has entered a passcode
            val passcode = requestPasscode() ?: return@launchWhenStarted
            alarmViewModel.restoreAlarm(passcode)
        }
    }

    private fun onRecord(record: AlarmRecord?) {
        // Null records are ignored; only a record whose end flag is true leaves the screen.
        if (record != null && record.end) {
            back()
        }
    }

    private fun onEvents(events: List<AlarmEvent>?) {
        if (events != null) {
            // Cleared on every emission so that the tiles are rebuilt from the current list rather
            // than appended to the previous ones.
            mAlarmEvents.removeAllViews()
            events.forEach { event ->
                EventViewHolder.create(requireView() as ViewGroup).run {
                    bindEvent(event)
                    itemView.layoutParams = FlexboxLayout
                        .LayoutParams(
                            WRAP_CONTENT,
                            WRAP_CONTENT
                        )
                        .apply {
                            // Width is pinned to one_sixty_dp because min and max are equal, while
                            // height may range from sixty_dp to eighty_dp, with four_dp above and
                            // below each tile.
                            minWidth = itemView.context.resources.getDimensionPixelSize(R.dimen.one_sixty_dp)
                            maxWidth = itemView.context.resources.getDimensionPixelSize(R.dimen.one_sixty_dp)
                            minHeight = itemView.context.resources.getDimensionPixelSize(R.dimen.sixty_dp)
                            maxHeight = itemView.context.resources.getDimensionPixelSize(R.dimen.eighty_dp)
                            topMargin = itemView.context.resources.getDimensionPixelSize(R.dimen.four_dp)
                            bottomMargin = itemView.context.resources.getDimensionPixelSize(R.dimen.four_dp)
                        }
                    // Tiles are added in list order, so the flexbox wraps them in the order the
                    // view model emits them.
                    mAlarmEvents.addView(itemView)
                }
            }
        }
    }

    private fun onAlarmPartitions(alarmPartitions: List<AlarmPartition>?) {
        if (alarmPartitions != null) {
            // A null list is skipped and leaves the adapter showing its previous partitions.
            mAlarmPartitionsAdapter.setAlarmPartitions(alarmPartitions)
        }
    }

    private fun onPropertyName(name: String?) {
        if (name != null) {
            mPropertyName.text = name
        }
    }

    private fun toZones(alarmPartition: AlarmPartition) {
        val nav = findNavController()
        val id = R.id.toZone
        // Both partition routes send the partition id, the hardware id and the same trailing true
        // flag, differing only in the destination and the args builder.
        val args = ZoneViewModel.args(alarmPartition.partitionId, alarmPartition.hardwareId, true)

        nav.navigate(id, args)
    }

    private fun toHistory(alarmPartition: AlarmPartition) {
        val nav = findNavController()
        val id = R.id.toHistory
        val args = HistoryViewModel.args(alarmPartition.partitionId, alarmPartition.hardwareId, true)

        nav.navigate(id, args)
    }

    private fun onResponses(responses: List<AlarmResponse>) {
        // The count is always written, but it is only visible when there is at least one response:
        // an empty list sets "0" and hides the view, while three responses show "3".
        mNumResponses.text = responses.size.toString()
        mNumResponses.visibility = if (responses.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }
}
