/*
 * Declares the ecobee data contract: reads come back as Flows of tokens, thermostats and runtime
 * reports, and changes are suspend calls that take an access token and a thermostat id. A property
 * id ties tokens and connections together.
 */
package com.ralderio.android.app.ecobee

import com.ralderio.android.app.ecobee.data.EcobeeAccessToken
import com.ralderio.android.app.ecobee.data.EcobeeAuthorizationToken
import com.ralderio.android.ecobee.thermostat.TemperaturePoint
import com.ralderio.android.ecobee.thermostat.Thermostat
import kotlinx.coroutines.flow.Flow

interface IEcobee {
    fun findAccessToken(propertyId: Int): Flow<EcobeeAccessToken?>

    fun findThermostats(accessToken: EcobeeAccessToken, propertyId: Int): Flow<List<Thermostat?>>

    fun findThermostat(accessToken: EcobeeAccessToken, thermostatId: String): Flow<Thermostat?>

    fun findRuntimeReport(accessToken: EcobeeAccessToken, thermostatId: String): Flow<List<TemperaturePoint>>

    /**
     * Unlike the overload above, this takes no access token and emits a list with non-null
     * entries.
     */
    fun findThermostats(thermostatIds: List<String>): Flow<List<Thermostat>>

    suspend fun connect(authorizationToken: EcobeeAuthorizationToken, propertyId: Int)

    suspend fun disconnect(propertyId: Int)

    suspend fun updateDesiredCool(
        accessToken: EcobeeAccessToken,
        thermostatId: String,
        desiredCool: Int
    )

    suspend fun updateDesiredHeat(
        accessToken: EcobeeAccessToken,
        thermostatId: String,
        desiredHeat: Int
    )

    suspend fun updateHvac(accessToken: EcobeeAccessToken, thermostatId: String, mode: String)
}

/**
 * updateHvac takes its mode as a plain String, so callers can pass these constants.
 */
const val Off = "off"
const val Cool = "cool"
const val Heat = "heat"
const val Auto = "auto"
