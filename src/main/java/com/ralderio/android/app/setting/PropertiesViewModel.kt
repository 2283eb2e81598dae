/*
 * Exposes the current user's properties, filtered to the "owner" role, as LiveData for a settings
 * screen. Property queries are delegated to PropertiesImpl over the injected data source.
 */
package com.ralderio.android.app.setting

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

class PropertiesViewModel(
    application: Application,
    private val handle: SavedStateHandle,
    propertyDataSource: PropertyDataSource
) : AndroidViewModel(application), Properties by PropertiesImpl(propertyDataSource) {
    /**
     * Must stay above propertiesLiveData, because initializers run in declaration order and userId
     * is read there.
     */
    private val userIdLazy = UserIdLazy { application }

    private val userId
        get() = userIdLazy.value

    /**
     * userId is read once, at construction. The flow is collected in viewModelScope's context, so
     * it stops when the ViewModel is cleared.
     */
    internal val propertiesLiveData: LiveData<List<Property>> = propertiesFlow(
        userId,
        roles = listOf("owner")
    ).asLiveData(viewModelScope.coroutineContext)

    interface Factory : ViewModelAssistedFactory<PropertiesViewModel>
}
