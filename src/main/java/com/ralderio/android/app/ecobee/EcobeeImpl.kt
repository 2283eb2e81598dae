/*
 * Implements IEcobee by forwarding each call to either an access-token provider or a thermostat
 * data source. Token lookup, connect and disconnect go to the provider, keyed by property id.
 * Thermostat reads and HVAC or setpoint writes go to the data source as the raw accessToken
 * string, except the id-list lookup, which takes no token. The token-driven thermostat query
 * chains both parts: it watches the property's stored token and restarts the thermostat stream
 * whenever a new token arrives.
 */
package com.ralderio.android.app.ecobee

import com.ralderio.android.app.ecobee.data.EcobeeAccessToken
import com.ralderio.android.app.ecobee.data.EcobeeAccessTokenProvider
import com.ralderio.android.app.ecobee.data.EcobeeAuthorizationToken
import com.ralderio.android.app.ecobee.data.EcobeeThermostatDataSource
import com.ralderio.android.ecobee.thermostat.TemperaturePoint
import com.ralderio.android.ecobee.thermostat.Thermostat
import com.ralderio.android.utils.Log
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

class EcobeeImpl @Inject constructor(
    private val ecobeeAccessTokenProvider: EcobeeAccessTokenProvider,
    private val ecobeeThermostatDataSource: EcobeeThermostatDataSource
) : IEcobee {

    override fun findAccessToken(propertyId: Int): Flow<EcobeeAccessToken?> {
        return ecobeeAccessTokenProvider.accessToken(propertyId)
    }

    override suspend fun connect(authorizationToken: EcobeeAuthorizationToken, propertyId: Int) {
        // Only the authorization code string is passed on, along with the property id the provider
        // keys tokens by.
        ecobeeAccessTokenProvider.connect(authorizationToken.code, propertyId)
    }

    override fun findThermostats(accessToken: EcobeeAccessToken, propertyId: Int): Flow<List<Thermostat>> {
        // The token comes from this property's stored token flow, not the parameter.
        // transformLatest cancels the running thermostat collection whenever a newer token is
        // emitted. A null token emits nothing, so collectors see no list until a token exists.
        return findAccessToken(propertyId).transformLatest { token ->
            if (token != null) {
                emitAll(ecobeeThermostatDataSource.getThermostats(token.accessToken))
            }
        }
    }

    override fun findThermostats(thermostatIds: List<String>): Flow<List<Thermostat>> {
        // Each emitted list is logged together with the requested ids before it reaches the
        // collector. Otherwise the stream passes through unchanged.
        return ecobeeThermostatDataSource.getThermostats(thermostatIds)
            .onEach { thermostats ->
                Log.d(this.javaClass.simpleName, "ids: $thermostatIds, thermostats: $thermostats")
            }
    }

    override fun findThermostat(accessToken: EcobeeAccessToken, thermostatId: String): Flow<Thermostat?> {
        return ecobeeThermostatDataSource.getThermostat(accessToken.accessToken, thermostatId)
    }

    override fun findRuntimeReport(
        accessToken: EcobeeAccessToken,
        thermostatId: String
    ): Flow<List<TemperaturePoint>> {
        return ecobeeThermostatDataSource.getRuntimeReports(accessToken.accessToken, thermostatId)
    }

    /**
     * The mode string is forwarded as given; nothing here checks its value.
     */
    override suspend fun updateHvac(
        accessToken: EcobeeAccessToken,
        thermostatId: String,
        mode: String
    ) {
        ecobeeThermostatDataSource.updateHvac(accessToken.accessToken, thermostatId, mode)
    }

    override suspend fun updateDesiredCool(
        accessToken: EcobeeAccessToken,
        thermostatId: String,
        desiredCool: Int
    ) {
        ecobeeThermostatDataSource.updateDesiredCool(accessToken.accessToken, thermostatId, desiredCool)
    }

    override suspend fun updateDesiredHeat(
        accessToken: EcobeeAccessToken,
        thermostatId: String,
        desiredHeat: Int
    ) {
        ecobeeThermostatDataSource.updateDesiredHeat(accessToken.accessToken, thermostatId, desiredHeat)
    }

    override suspend fun disconnect(propertyId: Int) {
        ecobeeAccessTokenProvider.disconnect(propertyId)
    }
}
