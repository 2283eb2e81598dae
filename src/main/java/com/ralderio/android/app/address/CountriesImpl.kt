/*
 * Serves the country and state lists from the data source as flows that emit once, and each
 * collection fetches the country list again.
 */
package com.ralderio.android.app.address

import com.ralderio.android.data.CountryStateDataSource
import com.ralderio.android.net.model.Country
import com.ralderio.android.net.model.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CountriesImpl(private val countryStateDataSource: CountryStateDataSource) : Countries {

    override fun listCountries(): Flow<List<Country>> = flow {
        emit(countryStateDataSource.getCountries())
    }

    override fun listStates(country: String): Flow<List<State>> = flow {
        countryStateDataSource.getCountries()
            .firstOrNull { it.name.equals(country, ignoreCase = true) }?.let {
                emit(it.states)
            }
    }

}
