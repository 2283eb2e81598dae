/*
 * A view model that turns an ecobee authorization code into a connection for a property, and
 * otherwise forwards each IEcobee method it overrides unchanged to the injected EcobeeImpl. It
 * keeps no state of its own, and no member here reads the saved-state handle. authenticateEcobee
 * wraps the code in an EcobeeAuthorizationToken with an expiry and passes it through connect, so
 * both routes end in ecobeeImpl.connect. The find methods return the implementation's flows as
 * they are, and collecting them is left to the caller.
 */
package com.ralderio.android.app

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle

import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.ecobee.EcobeeImpl
import com.ralderio.android.app.ecobee.IEcobee
import com.ralderio.android.app.ecobee.data.EcobeeAccessToken
import com.ralderio.android.app.ecobee.data.EcobeeAuthorizationToken
import com.ralderio.android.ecobee.thermostat.TemperaturePoint
import com.ralderio.android.ecobee.thermostat.Thermostat

import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow

import org.threeten.bp.Instant

class EcobeeAuthViewModel @AssistedInject constructor(
  application: Application,
  @Assisted private val handle: SavedStateHandle,
  private val ecobeeImpl: EcobeeImpl
): AndroidViewModel(application),
   IEcobee
{
  // ViewModelFactory looks this factory up by class and calls it with a SavedStateHandle at
  // creation time, while the other constructor arguments come from injection.
  @AssistedInject.Factory
  interface Factory: ViewModelAssistedFactory<EcobeeAuthViewModel>

  suspend fun authenticateEcobee(
    authorizationCode: String,
    propertyId: Int
  ) = coroutineScope {
    /**
     * The expiry is in epoch seconds: if now is second 1,000,000, the token records expiresAt
     * 1,000,600.
     */
    val now = Instant.now()
    // The authorization code is treated as valid for ten minutes
    val authorizationToken = EcobeeAuthorizationToken(
        propertyId = propertyId,
        expiresAt = now.epochSecond + 600,
        code = authorizationCode
    )
    /**
     * This goes through the override rather than calling ecobeeImpl directly, so both entry points
     * share one path. propertyId travels both inside the token and alongside it.
     */
    connect(authorizationToken, propertyId)
  }

  override suspend fun connect(
    authorizationToken: EcobeeAuthorizationToken,
    propertyId: Int
  ) { ecobeeImpl.connect(authorizationToken, propertyId) }

  override suspend fun disconnect(propertyId: Int) { ecobeeImpl.disconnect(propertyId) }

  override fun findAccessToken(propertyId: Int): Flow<EcobeeAccessToken?> {
    return ecobeeImpl.findAccessToken(propertyId)
  }

  override fun findRuntimeReport(
    accessToken: EcobeeAccessToken,
    thermostatId: String
  ): Flow<List<TemperaturePoint>> {
    return ecobeeImpl.findRuntimeReport(accessToken, thermostatId)
  }

  override fun findThermostat(
    accessToken: EcobeeAccessToken,
    thermostatId: String
  ): Flow<Thermostat?> {
    return ecobeeImpl.findThermostat(accessToken, thermostatId)
  }

  override fun findThermostats(accessToken: EcobeeAccessToken, propertyId: Int): Flow<List<Thermostat>> {
    return ecobeeImpl.findThermostats(accessToken, propertyId)
  }

  // Unlike the other lookups, this overload takes no access token and finds thermostats by id
  // alone.
  override fun findThermostats(thermostatIds: List<String>): Flow<List<Thermostat>> {
    return ecobeeImpl.findThermostats(thermostatIds)
  }

  override suspend fun updateDesiredCool(
    accessToken: EcobeeAccessToken,
    thermostatId: String,
    desiredCool: Int
  ) { ecobeeImpl.updateDesiredCool(accessToken, thermostatId, desiredCool) }

  override suspend fun updateDesiredHeat(
    accessToken: EcobeeAccessToken,
    thermostatId: String,
    desiredHeat: Int
  ) { ecobeeImpl.updateDesiredHeat(accessToken, thermostatId, desiredHeat) }

  override suspend fun updateHvac(
    accessToken: EcobeeAccessToken,
    thermostatId: String,
    mode: String
  ) { ecobeeImpl.updateHvac(accessToken, thermostatId, mode) }
}
