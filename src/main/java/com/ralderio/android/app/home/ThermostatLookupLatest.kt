/*
 * Feeds this collector the thermostat lists the view model finds for a token, querying with the
 * property id the token itself carries.
 */
package com.ralderio.android.app.home

import com.ralderio.android.app.ecobee.data.EcobeeAccessToken
import com.ralderio.android.ecobee.thermostat.Thermostat
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf

// Without a token a single null is emitted instead of thermostats
suspend fun FlowCollector<List<Thermostat?>?>.emitThermostats(
    token: EcobeeAccessToken?,
    model: MyHomeNavViewModel
) {
    val thermostatFlow = token?.let { token ->
        model.findThermostats(
            token,
            token.propertyId
        )
    } ?: flowOf(null)
    // Collection suspends until the chosen flow completes, so this function returns only after
    // every thermostat emission.
    thermostatFlow.collect(this)
}
