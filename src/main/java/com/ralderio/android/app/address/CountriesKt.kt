/*
 * Turns a stream of chosen country names into a stream of their state lists; each new name cancels
 * the lookup still running, and a null name emits nothing.
 */
@file:JvmName("CountriesKt")

package com.ralderio.android.app.address

import com.ralderio.android.net.model.State
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

@OptIn(ExperimentalCoroutinesApi::class)
fun <T : Countries> T.statesFlow(countryFlow: Flow<String?>): Flow<List<State>> = countryFlow.transformLatest { s ->
    s?.let { country ->
        listStates(country).collect(this)
    }
}
