/*
 * Counts friend invitations and unfinished alarm records on neighbour properties as a number for
 * the neighbour destination. The refresh channel fires at construction and every 20 seconds. Each
 * firing starts new invitation and property subscriptions, and flattenMerge keeps earlier ones
 * collecting alongside them. Alarm records are looked up for the property IDs, then combined with
 * invitations and the saved destination. The count drops to zero on the neighbour screen, or when
 * the ID sets match the snapshot taken when that screen was last left.
 */
package com.ralderio.android.app.main

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralderio.android.UserIdLazy
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.alarm.Alarms
import com.ralderio.android.app.alarm.AlarmsImpl
import com.ralderio.android.app.friend.Friends
import com.ralderio.android.app.friend.FriendsImpl
import com.ralderio.android.app.property.Properties
import com.ralderio.android.app.property.PropertiesImpl
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@FlowPreview
@ExperimentalCoroutinesApi
class MainFragmentViewModel @AssistedInject constructor(
    application: Application,
    @Assisted private val handle: SavedStateHandle,
    propertiesImpl: PropertiesImpl,
    friendsImpl: FriendsImpl,
    alarmsImpl: AlarmsImpl
) : AndroidViewModel(application), Friends by friendsImpl, Properties by propertiesImpl,
    Alarms by alarmsImpl {

    interface Factory : ViewModelAssistedFactory<MainFragmentViewModel>

    private val userId: Int by UserIdLazy { application }

    /**
     * The new sets hold the IDs from the latest combine, and the old sets hold the snapshot from
     * the last departure from neighbour; they are compared by set equality, so order is ignored.
     */
    private var newInvitationIds = LinkedHashSet<Int>()
    private var oldInvitationIds = LinkedHashSet<Int>()

    private var newAlarmRecordIds = LinkedHashSet<Int>()
    private var oldAlarmRecordIds = LinkedHashSet<Int>()

    internal var destination: String?
        get() = handle.get<String>("destination")
        set(value) {
            // Leaving the neighbour screen marks the current invitations and alarms as seen
            if (destination == "neighbour") {
                oldInvitationIds.clear()
                oldInvitationIds.addAll(newInvitationIds)

                oldAlarmRecordIds.clear()
                oldAlarmRecordIds.addAll(newAlarmRecordIds)
            }
            // This is written after the check, so the getter above still returns the screen being
            // left.
            handle.set("destination", value)
        }

    init {
        // Every new instance starts on home, replacing any destination already in the handle.
        destination = "home"
    }

    internal val destinationFlow: LiveData<String> = handle.getLiveData<String>("destination")

    private val refresh = ConflatedBroadcastChannel(Unit)

    private val invitations = refresh
        .asFlow()
        .map { listFriendInvitations(userId) }
        .flattenMerge()

    private val properties = refresh
        .asFlow()
        .map { propertiesFlow(userId, listOf("neighbour")) }
        .flattenMerge()

    /**
     * distinctUntilChanged skips the alarm lookup for a property list equal to the previous one;
     * records whose end flag is set are then dropped.
     */
    private val alarms = properties
        .distinctUntilChanged()
        .map { findAlarmRecords(it.map { property -> property.id }) }
        .flattenMerge()
        .map { it.filter { alarmRecord -> !alarmRecord.end }.toSet() }

    init {
        viewModelScope.launch {
            while (isActive) {
                // 20 seconds is 20,000 ms; the loop ends when viewModelScope is cancelled as the
                // ViewModel is cleared.
                delay(TimeUnit.SECONDS.toMillis(20))
                refresh.offer(Unit)
            }
        }
    }

    private val invitationsAndAlarms: Flow<Int> = combine(
        invitations,
        alarms,
        handle.getLiveData<String>("destination").asFlow()
    ) { newInvitations, newRecords, destination ->
        newInvitationIds.clear()
        newInvitationIds.addAll(newInvitations.map { it.id })

        newAlarmRecordIds.clear()
        newAlarmRecordIds.addAll(newRecords.map { it.id })

        // For example, with old invitations {1, 2}, no alarms, new invitations {1, 2, 3} and a
        // destination other than neighbour, the result is 3 + 0 = 3: the whole count, not only the
        // added IDs.
        when {
            destination == "neighbour" -> 0

            oldInvitationIds == newInvitationIds && oldAlarmRecordIds == newAlarmRecordIds -> 0

            else -> newInvitations.size + newRecords.size
        }
    }

    internal val neighboursFlow: LiveData<Int> = invitationsAndAlarms.asLiveData(viewModelScope.coroutineContext)
}

const val home = "home"
const val more = "more"
const val neighbour = "neighbour"
