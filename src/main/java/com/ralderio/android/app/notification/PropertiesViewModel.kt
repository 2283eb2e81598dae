/*
 * Holds the property list for one notification target. The target comes from an int stored under
 * "target" in the saved state. That int picks which roles to query, and the delegated
 * PropertiesImpl flow for the current user and those roles is exposed as LiveData.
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
import com.ralderio.android.app.property.Properties
import com.ralderio.android.app.property.PropertiesImpl
import com.ralderio.android.data.PropertyDataSource
import com.ralderio.android.net.model.Property
import com.ralderio.android.require

class PropertiesViewModel(
    application: Application,
    private val handle: SavedStateHandle,
    propertyDataSource: PropertyDataSource
) :
    AndroidViewModel(application),
    Properties by PropertiesImpl(propertyDataSource) {

    private val userId by UserIdLazy { application }
    /**
     * The int is used as an ordinal, so 1 gives NEIGHBOURHOOD, and any value outside 0..3 throws
     * at construction.
     */
    internal val target: Target = Target.values()[handle.require<Int>("target")]

    /**
     * The when covers every Target, so adding a new target needs a role list here.
     */
    private val roles: List<String> = when (target) {
        Target.DEVICES -> listOf("owner", "member")
        Target.HUB6CALL -> listOf("owner")
        Target.HUB6ALARM -> listOf("owner")
        Target.NEIGHBOURHOOD -> listOf("neighbour")
    }

    /**
     * Initialised during construction, so it must stay declared after target and roles; collection
     * runs in viewModelScope while the LiveData is observed.
     */
    internal val propertiesFlow: LiveData<List<Property>> =
        propertiesFlow(userId, roles).asLiveData(viewModelScope.coroutineContext)

    interface Factory : ViewModelAssistedFactory<PropertiesViewModel>
}
