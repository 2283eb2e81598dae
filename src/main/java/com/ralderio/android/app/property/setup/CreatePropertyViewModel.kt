/*
 * Backs the property-creation flow: the entered name, square footage, address and chosen country
 * are kept in the SavedStateHandle so they survive the ViewModel being recreated. Countries are
 * exposed as LiveData, and states are derived from the country key whenever it changes.
 * createProperty reads those saved fields, builds a Property for the current user, sends it
 * through the delegated Properties interface, and then marks the returned property as selected.
 */
package com.ralderio.android.app.property.setup

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralderio.android.UserIdLazy
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.address.Countries
import com.ralderio.android.app.address.CountriesImpl
import com.ralderio.android.app.address.statesFlow
import com.ralderio.android.app.property.Properties
import com.ralderio.android.app.property.PropertiesImpl
import com.ralderio.android.app.property.SelectProperty
import com.ralderio.android.app.property.SelectPropertyImpl
import com.ralderio.android.data.CountryStateDataSource
import com.ralderio.android.net.model.Address
import com.ralderio.android.net.model.Country
import com.ralderio.android.net.model.Owner
import com.ralderio.android.net.model.Property
import com.ralderio.android.net.model.State

class CreatePropertyViewModel(
    application: Application,
    private val handle: SavedStateHandle,
    countryStateDataSource: CountryStateDataSource,
    selectPropertyImpl: SelectPropertyImpl,
    propertiesImpl: PropertiesImpl,
) : AndroidViewModel(application), Countries by CountriesImpl(countryStateDataSource),
    Properties by propertiesImpl,
    SelectProperty by selectPropertyImpl {

    interface Factory : ViewModelAssistedFactory<CreatePropertyViewModel>

    private val userIdLazy = UserIdLazy { application }

    /**
     * The getter reads the handle, not the backing field, so the handle is what holds the value;
     * it is empty until something is set.
     */
    internal var name: String = ""
        get() = handle["name"] ?: ""
        set(value) {
            field = value
            handle["name"] = value
        }

    /**
     * setCountry writes this same "country" key, so each call pushes a new value here.
     */
    private val countryLiveData: LiveData<String> = handle.getLiveData("country")

    internal val countriesFlow: LiveData<List<Country>> =
        listCountries().asLiveData(viewModelScope.coroutineContext)

    /**
     * Built on first access; from then on the state list follows every change to the "country"
     * key.
     */
    internal val statesFlow: LiveData<List<State>> by lazy {
        statesFlow(countryLiveData.asFlow()).asLiveData(viewModelScope.coroutineContext)
    }

    /**
     * Reads back as 0 when nothing has been stored under "sqft".
     */
    internal var sqft: Int = 0
        get() = handle["sqft"] ?: 0
        set(value) {
            field = value
            handle["sqft"] = value
        }

    internal var address: Address? = null
        get() = handle["address"]
        set(value) {
            field = value
            handle["address"] = value
        }

    /**
     * Read through userIdLazy, which is evaluated only on first use.
     */
    internal val userId: Int
        get() = userIdLazy.value

    internal fun setCountry(country: String) {
        handle["country"] = country
    }

    // Creates the property from the entered details and makes it the selected one.
    internal suspend fun createProperty(): Property? {
        // Without a saved address nothing is sent and the caller gets null.
        val address = address ?: return null
        val property = Property(
            id = -1,
            address = address,
            name = name,
            sqft = sqft,
            ownerId = userId,
            role = "owner",
            userId = userId,
            ownerR = Owner("", "", "", ""),
        )
        // The selection uses the id of the property that was returned, not the -1 sent in the
        // request, and runs only after creation has returned.
        return createProperty(property, userId).also {
            selectProperty(userId, it.id)
        }
    }
}
