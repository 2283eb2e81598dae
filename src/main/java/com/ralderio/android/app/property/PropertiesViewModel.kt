/*
 * Exposes a user's properties and which property is selected, delegating data access to the
 * Properties and SelectProperty implementations passed in. The user id comes lazily from the
 * application. The properties flow is shared through broadcastIn in viewModelScope, and each list
 * it emits is also pushed into a conflated channel that backs the LiveData. Selection lookup reads
 * that same shared flow, and selectProperty writes a choice under the same user id.
 */
@file:Suppress("DEPRECATION_ERROR")
package com.ralderio.android.app.property

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralderio.android.UserIdLazy
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.net.model.Address
import com.ralderio.android.net.model.Property
import com.ralderio.android.utils.Log
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.broadcastIn
import kotlinx.coroutines.flow.onEach

class PropertiesViewModel(
    application: Application,
    private val handle: SavedStateHandle,
    selectPropertyImpl: SelectPropertyImpl,
    propertiesImpl: PropertiesImpl
) : AndroidViewModel(application),
    Properties by propertiesImpl,
    SelectProperty by selectPropertyImpl {
    interface Factory : ViewModelAssistedFactory<PropertiesViewModel>

    /**
     * Declared before the flows below because property initializers run in order and those flows
     * read userId.
     */
    private val userId by UserIdLazy {
        application
    }

    /**
     * Conflated, so it keeps only the latest list and a new LiveData observer gets the current
     * list at once.
     */
    private val propertiesC = ConflatedBroadcastChannel<List<Property>>()

    /**
     * broadcastIn starts collecting in viewModelScope, so the upstream runs once and is cancelled
     * with the ViewModel.
     */
    internal val properties = propertiesFlow(userId).onEach {
        Log.d("PropertiesViewModel", "properties size: ${it.size}")
        propertiesC.offer(it)
    }.broadcastIn(viewModelScope).asFlow()

    internal val propertiesLiveData =
        propertiesC.asFlow().asLiveData(viewModelScope.coroutineContext)

    internal val selectedPropertyIdFlow =
        findSelectedProperty(userId, properties)
            .asLiveData(viewModelScope.coroutineContext)

    internal suspend fun selectProperty(property: Property) {
        selectProperty(userId, property.id)
    }
}
