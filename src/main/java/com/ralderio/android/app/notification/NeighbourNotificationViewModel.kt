/*
 * Loads a property's neighbour notification settings and saves changes to them, with all data work
 * delegated through NeighbourNotifications to a NeighbourNotificationsImpl built from the injected
 * NotificationDataSource. Reads combine the separate types and methods records into one
 * NeighbourNotification for the UI. Writes split that object back into those two records.
 */
package com.ralderio.android.app.notification

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralderio.android.UserIdLazy
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.data.NotificationDataSource
import com.ralderio.android.net.model.NeighbourNotificationTypes
import com.ralderio.android.net.model.NotificationMethods
import com.ralderio.android.require
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

class NeighbourNotificationViewModel @AssistedInject constructor(
        application: Application,
        @Assisted private val handle: SavedStateHandle,
        notificationDataSource: NotificationDataSource
) : AndroidViewModel(application), NeighbourNotifications by NeighbourNotificationsImpl(notificationDataSource) {

    internal val userId: Int by UserIdLazy { application }
    /**
     * Read once, when the ViewModel is built, from the saved-state key "propertyId"; together with
     * userId it scopes every read and write below.
     */
    internal val propertyId: Int = handle.require("propertyId")

    /**
     * The flow is cold and emits exactly once per collection: getTypes finishes before getMethods
     * starts. A failure in either call ends the flow without emitting.
     */
    internal val neighbourNotificationFlow: LiveData<NeighbourNotification> = flow {
        val types = getTypes(userId, propertyId)
        val methods = getMethods(userId, propertyId)
        // Merges the two records: sms, push and email come from methods, and alarm and offline
        // come from types.
        emit(
                NeighbourNotification(
                        sms = methods.sms,
                        push = methods.push,
                        email = methods.email,
                        alarm = types.alarm,
                        offline = types.offline
                )
        )
    }.distinctUntilChanged().asLiveData(context = viewModelScope.coroutineContext)

    /**
     * Both writes run at the same time as children of coroutineScope, so this function returns
     * only after both have finished. If one throws, the other is cancelled and the exception
     * reaches the caller.
     */
    internal suspend fun updateNeighbourNotification(neighbourNotification: NeighbourNotification) = coroutineScope {
        val types = async {
            updateTypes(userId, propertyId, NeighbourNotificationTypes(
                    offline = neighbourNotification.offline,
                    alarm = neighbourNotification.alarm
            ))
        }

        val methods = async {
            updateMethods(userId, propertyId, NotificationMethods(
                    sms = neighbourNotification.sms,
                    push = neighbourNotification.push,
                    email = neighbourNotification.email
            ))
        }

        // The result is the list of both Unit results, in the order types, methods.
        awaitAll(types, methods)
    }

    /**
     * The Factory lets the injector create the ViewModel while the caller supplies the
     * SavedStateHandle.
     */
    @AssistedInject.Factory
    interface Factory : ViewModelAssistedFactory<NeighbourNotificationViewModel>
}
