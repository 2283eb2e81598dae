/*
 * Feeds the neighbourhood screen from one conflated refresh signal, which a loop started in init
 * fires every ten seconds and refresh() fires after each user action. Each signal reloads
 * invitations, neighbour properties, alarm records, alarm actions, friends and news through the
 * delegated data interfaces. Properties, active alarm records and alarm actions are broadcast once
 * and shared, so the neighbour list and the alarm list are built from the same emissions. A
 * separate path lists guest partitions and removes the user from one, reporting progress through
 * LiveData updated from network callbacks.
 */
@file:Suppress("DEPRECATION_ERROR")
package com.ralderio.android.app.neighbourhood

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralderio.android.NetworkResource
import com.ralderio.android.data.PartitionDataSource
import com.ralderio.android.net.EmptyResponseCallback
import com.ralderio.android.net.ServiceManager
import com.ralderio.android.net.hardware.Partition
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralderio.android.UserIdLazy
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.alarm.Alarms
import com.ralderio.android.app.alarm.AlarmsImpl
import com.ralderio.android.app.alarm.data.AlarmAction
import com.ralderio.android.app.alarm.data.collectActions
import com.ralderio.android.app.friend.Friends
import com.ralderio.android.app.friend.FriendsImpl
import com.ralderio.android.app.friend.data.Friend
import com.ralderio.android.app.friend.data.FriendDataSource
import com.ralderio.android.app.friend.data.Invitation
import com.ralderio.android.app.neighbourhood.data.Alarm
import com.ralderio.android.app.neighbourhood.data.Neighbour
import com.ralderio.android.app.news.INews
import com.ralderio.android.app.news.News
import com.ralderio.android.app.news.NewsImpl
import com.ralderio.android.app.news.data.NewsDataSource
import com.ralderio.android.app.property.Properties
import com.ralderio.android.app.property.PropertiesImpl
import com.ralderio.android.app.propertyuser.PropertyUsers
import com.ralderio.android.app.propertyuser.PropertyUsersImpl
import com.ralderio.android.data.PropertyDataSource
import com.ralderio.android.data.PropertyUserDataSource
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import java.util.Stack
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.broadcastIn
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.transformLatest

/**
 * Calls to the Friends, Properties, PropertyUsers and INews members go to implementations built
 * here from the injected data sources, while Alarms calls go to the injected alarmsImpl.
 */
@ExperimentalCoroutinesApi
class NeighbourhoodViewModel @AssistedInject constructor(
    application: Application,
    @Assisted private val handle: SavedStateHandle,
    friendDataSource: FriendDataSource,
    propertyDataSource: PropertyDataSource,
    propertyUserDataSource: PropertyUserDataSource,
    newsDataSource: NewsDataSource,
    alarmsImpl: AlarmsImpl
) : AndroidViewModel(application),
    Friends by FriendsImpl(friendDataSource),
    Properties by PropertiesImpl(propertyDataSource),
    PropertyUsers by PropertyUsersImpl(propertyUserDataSource),
    INews by NewsImpl(newsDataSource),
    Alarms by alarmsImpl {

    private val userId: Int by UserIdLazy {
        application
    }

    /**
     * The channel starts holding Unit, so every flow built from it emits once as soon as it is
     * collected. Being conflated, it keeps only the latest pending signal, so a burst of refreshes
     * collapses into one.
     */
    private val refresh = ConflatedBroadcastChannel(Unit)

    init {
        viewModelScope.launch {
            // The loop stops when viewModelScope is cancelled as the view model is cleared; offer
            // on a conflated channel never suspends the loop.
            while (isActive) {
                val delay = TimeUnit.SECONDS.toMillis(10)
                delay(delay)
                refresh.offer(Unit)
            }
        }
    }

    /**
     * transformLatest cancels a listing still in progress when a new refresh arrives, and
     * distinctUntilChanged stops identical lists from being posted again.
     */
    internal val invitationsFlow: LiveData<List<Invitation>> = refresh.asFlow()
        .transformLatest { emitAll(listFriendInvitations(userId)) }
        .distinctUntilChanged()
        .asLiveData(viewModelScope.coroutineContext)

    /**
     * broadcastIn makes one upstream collection that alarmRecords, normalNeighboursFlow and alarms
     * all share, started eagerly in viewModelScope instead of once per collector.
     */
    private val properties = refresh.asFlow()
        .transformLatest { emitAll(propertiesFlow(userId, listOf("neighbour"))) }
        .distinctUntilChanged()
        .conflate()
        .broadcastIn(viewModelScope)
        .asFlow()

    /**
     * Re-runs on either a refresh signal or a new property list. Only records whose end flag is
     * false are kept, as a set.
     */
    private val alarmRecords = refresh.asFlow()
        .combineTransform(properties) { _, allProperties ->
            val propertyIds = allProperties.map { it.id }
            // first() takes just the first emission of the record query and suspends until it
            // arrives.
            emit(findAlarmRecords(propertyIds).first())
        }
        .map { records ->
            records.filter { !it.end }.toSet()
        }
        .broadcastIn(viewModelScope)
        .asFlow()

    private val alarmActions = alarmRecords
        .transformLatest { activeAlarmRecords ->
            if (activeAlarmRecords.isEmpty()) {
                // An empty flow emits nothing, so no new action map is produced for this set of
                // records.
                emitAll(flowOf<List<AlarmAction>>())
            } else {
                val ids = activeAlarmRecords.map { it.id }
                emitAll(listMyAlarmActions(ids))
            }
        }
        .map { actions ->
            collectActions(actions)
        }
        .conflate()
        .broadcastIn(viewModelScope)
        .asFlow()

    /**
     * Example: properties 1, 2 and 3 owned by A, A and B, with an active record on property 2,
     * give A with [1] and B with [3], ordered by first name. Properties in alarm appear in the
     * alarms list instead.
     */
    internal val normalNeighboursFlow: LiveData<List<Neighbour>> =
        properties.combine(alarmRecords) { allProperties, activeAlarmRecords ->
            allProperties.filter { property ->
                val activeAlarmPropertyIds = activeAlarmRecords
                    .map { it.propertyId }
                !activeAlarmPropertyIds
                    .contains(property.id)
            }
                .groupBy { property ->
                    property.ownerR
                }
                .map { (neighbour, properties) ->
                    Neighbour(neighbour, properties.sortedBy { it.id })
                }
                .sortedBy { it.owner.firstName }
        }
            .distinctUntilChanged()
            .asLiveData(viewModelScope.coroutineContext)

    /**
     * combine emits only after each of the three flows has emitted at least once, then again
     * whenever any of them changes.
     */
    private val alarms = combine(
        properties,
        alarmRecords,
        alarmActions
    ) { allProperties, activeAlarmRecords, allActions ->
        allProperties
            .filter { property ->
                activeAlarmRecords.any {
                    it.propertyId == property.id
                }
            }
            .map { property ->
                val record = requireNotNull(activeAlarmRecords.find { it.propertyId == property.id })
                // A record with no collected actions gets an empty Stack.
                val actions = allActions[record.id] ?: Stack()
                Alarm(
                    property.ownerR,
                    property,
                    record,
                    actions
                )
            }
    }
        .broadcastIn(viewModelScope)
        .asFlow()

    internal val alarmsFlow: LiveData<List<Alarm>> = alarms
        .asLiveData(viewModelScope.coroutineContext)

    /**
     * A failure in listFriends is replaced by an empty list, so the LiveData keeps receiving later
     * refreshes. There is no distinctUntilChanged here, so every refresh posts a list.
     */
    internal val friendsFlow: LiveData<List<Friend>> = refresh.asFlow()
        .transformLatest { emitAll(listFriends(userId).catch { emit(emptyList()) }) }
        .asLiveData(viewModelScope.coroutineContext)

    /**
     * Takes its own subscription to the channel, so news receives the current signal and each
     * later one independently of the other flows.
     */
    internal val newsFlow: LiveData<List<News>> = listNews(refresh.openSubscription())
        .asLiveData(viewModelScope.coroutineContext)

    /**
     * The refresh runs only after the accept call returns, so the lists reload with the change. If
     * acceptInvitation throws, no refresh is sent.
     */
    internal suspend fun accept(invitationId: Int) {
        acceptInvitation(invitationId)
        refresh()
    }

    internal suspend fun decline(invitationId: Int) {
        declineInvitation(invitationId)
        refresh()
    }

    /**
     * The send to the channel is made on the IO dispatcher, and the caller resumes in its own
     * context once it is done.
     */
    internal suspend fun refresh() {
        withContext(Dispatchers.IO) {
            refresh.send(Unit)
        }
    }

    /**
     * Removes this user from the property, then refreshes so the neighbour and alarm lists reload.
     */
    internal suspend fun removeHome(propertyId: Int) {
        removeUser(userId, propertyId)
        refresh()
    }

    /**
     * Builds the action for the current user, stores it, and then refreshes so the alarm's action
     * stack is reloaded.
     */
    internal suspend fun createAction(step: Int, action: Int, recordId: Int) {
        val alarmAction: AlarmAction = AlarmAction.create(step, action, recordId, userId)
        createAlarmAction(alarmAction)
        refresh()
    }

    interface Factory : ViewModelAssistedFactory<NeighbourhoodViewModel>

    // The old neighbourhood management: the partitions the user is a guest of, and leaving one.
    private val oldPartitions by lazy {
        /**
         * Built on first use. The user id is passed as a string.
         */
        PartitionDataSource.getInstance(ServiceManager.hardware2(application), userId.toString())
    }

    fun getGuestPartitionsObservable(): LiveData<List<Partition>> = oldPartitions.guestPartitions

    /**
     * The returned LiveData starts as loading and changes once, to success or error, when the
     * request completes. postValue is used because it is allowed from any thread.
     */
    fun removeGuestPartition(partition: Partition): LiveData<NetworkResource> =
        MutableLiveData(NetworkResource.loading()).also { result ->
            ServiceManager.hardware2(getApplication()).removeHardwareUser(partition.hardwareId, userId.toString())
                .enqueue(object : EmptyResponseCallback() {
                    override fun onSuccess(responseCode: Int) {
                        oldPartitions.partitions
                        result.postValue(NetworkResource.success())
                    }

                    override fun onFailed(responseCode: Int, error: String) {
                        result.postValue(NetworkResource.error(error))
                    }
                })
        }
}
