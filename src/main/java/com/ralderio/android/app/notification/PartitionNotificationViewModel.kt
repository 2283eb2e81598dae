/*
 * Backs a partition's notification settings screen. It reads the hardware and partition ids from
 * saved state and exposes the hardware model and the current notification settings as LiveData. It
 * also writes edited settings back. Hardware lookups are delegated to HardwaresImpl and
 * notification calls to PartitionNotificationsImpl, each built from an injected data source. The
 * ids must be put in the saved state (through args) before construction, because they are read
 * when the view model is created.
 */
package com.ralderio.android.app.notification

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.ralderio.android.UserIdLazy
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.hardware.Hardwares
import com.ralderio.android.app.hardware.HardwaresImpl
import com.ralderio.android.data.HardwareDataSource2
import com.ralderio.android.data.NotificationDataSource
import com.ralderio.android.net.model.NotificationMethods
import com.ralderio.android.net.model.PartitionNotificationTypes
import com.ralderio.android.require

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class PartitionNotificationViewModel(application: Application,
                                         private val handle: SavedStateHandle,
                                         hardwareDataSource2: HardwareDataSource2,
                                         notificationDataSource: NotificationDataSource) :
        AndroidViewModel(application), Hardwares by HardwaresImpl(hardwareDataSource2),
        PartitionNotifications by PartitionNotificationsImpl(notificationDataSource) {
    interface Factory : ViewModelAssistedFactory<PartitionNotificationViewModel>

    companion object {
        /**
         * The bundle keys must match the keys read by handle.require for hardwareId and
         * partitionId; if either side is renamed, the values are no longer found.
         */
        fun args(partitionId: Int, hardwareId: Int): Bundle =
                Bundle().apply {
                    putInt("partitionId", partitionId)
                    putInt("hardwareId", hardwareId)
                }
    }

    internal val hardwareId: Int = handle.require("hardwareId")
    internal val partitionId: Int = handle.require("partitionId")
    private val userId by UserIdLazy { application }

    /**
     * Maps each hardware update to its model, and distinctUntilChanged keeps observers from being
     * notified again when other hardware fields change but the model stays the same.
     */
    internal val modelFlow = hardwareLiveData(hardwareId).asFlow().map { it.model }.distinctUntilChanged().asLiveData(viewModelScope.coroutineContext)

    /**
     * Runs when the LiveData becomes active and fetches the types first, then the methods, one
     * after the other. It emits a single combined value.
     */
    internal val partitionNotificationFlow = flow {
        val types = this@PartitionNotificationViewModel.getTypes(userId, partitionId)
        val methods = this@PartitionNotificationViewModel.getMethods(userId, partitionId)
        emit(PartitionNotification.create(types, methods))
    }.asLiveData(viewModelScope.coroutineContext)

    /**
     * Both updates run concurrently inside coroutineScope, so a failure in one cancels the other
     * and is rethrown to the caller. The last two type flags are always sent as true, whatever pn
     * holds.
     */
    internal suspend fun updatePartitionNotification(pn: PartitionNotification): PartitionNotification = coroutineScope {
        val ts = async { updateTypes(userId, partitionId, PartitionNotificationTypes(pn.arm, pn.trouble, pn.offline, true, true)) }
        val ms = async { updateMethods(userId, partitionId, NotificationMethods(pn.sms, pn.push, pn.email)) }
        PartitionNotification.create(ts.await(), ms.await())
    }
}
