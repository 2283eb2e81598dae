/*
 * Combines a local thermostat database with the remote ecobee network source. Reads that take an
 * access token fetch from the network, save the result to the database, then emit it.
 * Single-thermostat and report reads merge the database stream with a one-shot network fetch, so
 * callers can see cached and fresh values. Setpoint updates first read the cached thermostat, send
 * the change over the network, and only then write it to the database. In "auto" mode the opposite
 * setpoint is adjusted too, to keep the configured minimum gap.
 */
package com.ralderio.android.app.ecobee.data

import com.ralderio.android.ecobee.thermostat.TemperaturePoint
import com.ralderio.android.ecobee.thermostat.Thermostat
import com.ralderio.android.utils.Log
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest

@Singleton
class EcobeeThermostatDataSource @Inject constructor(
	private val ecobeeThermostatDbDataSource: EcobeeThermostatDbDataSource,
	private val ecobeeThermostatNetworkDataSource: EcobeeThermostatNetworkDataSource,
) {

	/**
	 * The empty catch swallows any network or save failure, so the flow completes without emitting
	 * and without an error.
	 */
	fun getThermostats(accessToken: String): Flow<List<Thermostat>> = flow {
		val thermostats = ecobeeThermostatNetworkDataSource.getThermostats(accessToken)
		ecobeeThermostatDbDataSource.saveEcobeeThermostats(thermostats)
		emit(thermostats)
	}.catch { }

	fun getThermostats(thermostatIds: List<String>): Flow<List<Thermostat>> {
		return ecobeeThermostatDbDataSource.getEcobeeThermostats(thermostatIds)
	}

	fun getThermostat(accessToken: String, thermostatId: String): Flow<Thermostat?> {
		// flattenMerge collects both inner flows at once, so cached and network values can arrive
		// in either order. A network failure is only logged, leaving the database values.
		return flowOf(
			ecobeeThermostatDbDataSource.getEcobeeThermostat(thermostatId),
			flow {
				try {
					val thermostat =
						ecobeeThermostatNetworkDataSource.getThermostat(accessToken, thermostatId)
					ecobeeThermostatDbDataSource.saveEcobeeThermostat(thermostat)
					emit(thermostat)
				} catch (e: Exception) {
					Log.e("EcobeeThermostatDataSource", "failed to get thermostat from ecobee: $e")
				}
			}
		).flattenMerge()
	}

	/**
	 * Follows the same merge pattern as getThermostat, with database reports mapped to
	 * TemperaturePoint. If the network call or save throws, the error is logged and only cached
	 * points are emitted.
	 */
	fun getRuntimeReports(accessToken: String, thermostatId: String): Flow<List<TemperaturePoint>> {
		return flowOf(
			ecobeeThermostatDbDataSource.searchThermostatReport(thermostatId).mapLatest { runtimeReports ->
				runtimeReports.map { runtimeReport -> runtimeReport.toTemperaturePoint() }
			},
			flow {
				val runtimeReport = ecobeeThermostatNetworkDataSource
					.getThermostatRuntimeReport(accessToken, thermostatId)
				ecobeeThermostatDbDataSource.saveEcobeeThermostatReport(runtimeReport)
				emit(runtimeReport.temperatureReports())
			}.catch { e ->
				Log.e(
					"EcobeeThermostatDataSource",
					"failed to get runtime reports from ecobee: $e"
				)
			},
		).flattenMerge()
	}

	/**
	 * The network call runs first, so if it throws, the cached hvac mode is not changed.
	 */
	suspend fun updateHvac(accessToken: String, thermostatId: String, hvac: String): Unit = coroutineScope {
		ecobeeThermostatNetworkDataSource.updateThermostatHvacMode(accessToken, thermostatId, hvac)
		ecobeeThermostatDbDataSource.updateEcobeeThermostatHvac(thermostatId, hvac)
	}

	suspend fun updateDesiredHeat(accessToken: String, thermostatId: String, desiredHeat: Int): Unit = coroutineScope {
		// A failed database read counts as a missing thermostat, and the method returns without
		// any network call.
		val thermostat = try {
			ecobeeThermostatDbDataSource.getEcobeeThermostat(thermostatId).first()
		} catch (e: Exception) {
			null
		}
		if (thermostat == null) return@coroutineScope

		if (thermostat.setting.hvacMode != "auto") {
			ecobeeThermostatNetworkDataSource.updateThermostatDesiredHeat(accessToken, thermostatId, desiredHeat)
		} else {
			// In auto mode the cool setpoint is pushed up to stay at least heatCoolMinDelta above heat
			val desiredCool = max(thermostat.runtime.desiredCool, desiredHeat + thermostat.setting.heatCoolMinDelta)
			// Example: cached cool 75, new heat 74, heatCoolMinDelta 5 gives max(75, 79) = 79, and
			// both values are sent together.
			ecobeeThermostatNetworkDataSource.updateThermostatDesiredHeat(accessToken, thermostatId, desiredCool, desiredHeat)
			ecobeeThermostatDbDataSource.updateEcobeeThermostatDesiredCool(thermostatId, desiredCool)
		}
		// Runs in both modes, after the network call has succeeded.
		ecobeeThermostatDbDataSource.updateEcobeeThermostatDesiredHeat(thermostatId, desiredHeat)
	}

	suspend fun updateDesiredCool(accessToken: String, thermostatId: String, desiredCool: Int): Unit = coroutineScope {
		val thermostat = try {
			ecobeeThermostatDbDataSource.getEcobeeThermostat(thermostatId).first()
		} catch (e: Exception) {
			null
		}
		if (thermostat == null) return@coroutineScope

		if (thermostat.setting.hvacMode != "auto") {
			ecobeeThermostatNetworkDataSource.updateThermostatDesiredCool(accessToken, thermostatId, desiredCool)
		} else {
			// In auto mode the heat setpoint is pulled down to stay at least heatCoolMinDelta below cool
			val desiredHeat = min(thermostat.runtime.desiredHeat, desiredCool - thermostat.setting.heatCoolMinDelta)
			// Example: cached heat 70, new cool 72, heatCoolMinDelta 5 gives min(70, 67) = 67.
			ecobeeThermostatNetworkDataSource.updateThermostatDesiredCool(accessToken, thermostatId, desiredCool, desiredHeat)
			ecobeeThermostatDbDataSource.updateEcobeeThermostatDesiredHeat(thermostatId, desiredHeat)
		}
		ecobeeThermostatDbDataSource.updateEcobeeThermostatDesiredCool(thermostatId, desiredCool)
	}

	/**
	 * Only the local database is touched; no network request is made.
	 */
	suspend fun deleteThermostats(thermostatIds: List<String>): Unit = coroutineScope {
		ecobeeThermostatDbDataSource.deleteEcobeeThermostats(thermostatIds)
	}
}
