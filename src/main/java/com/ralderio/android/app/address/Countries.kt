/*
 * Declares flows that list the countries and the states of one country named by a string.
 */
package com.ralderio.android.app.address

import com.ralderio.android.net.model.Country
import com.ralderio.android.net.model.State
import kotlinx.coroutines.flow.Flow

interface Countries {
    fun listCountries(): Flow<List<Country>>
    fun listStates(country: String): Flow<List<State>>
}
