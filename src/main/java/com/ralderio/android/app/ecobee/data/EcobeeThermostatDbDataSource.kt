/*
 * Adapts a thermostat DAO for the app by converting between the domain `Thermostat` type and its
 * stored form. Read methods return Flows that convert each emission the DAO produces. Write
 * methods are suspend functions that convert their input and make one DAO call each.
 */
package com.ralderio.android.app.ecobee.data

import com.ralderio.android.ecobee.thermostat.RuntimeReport
import com.ralderio.android.ecobee.thermostat.Thermostat
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class EcobeeThermostatDbDataSource @Inject constructor(
    private val ecobeeThermostatDao: EcobeeThermostatDao
) {

    fun getEcobeeThermostat(thermostatId: String): Flow<Thermostat?> {
        // When the DAO emits null because no thermostat matches, the Flow emits null instead of
        // failing.
        return ecobeeThermostatDao.searchThermostat(thermostatId).map { it?.toThermostat() }
    }

    fun searchThermostatReport(thermostatId: String): Flow<List<EcobeeThermostatReport>> {
        // Unlike the other reads, this passes the stored report entities through without
        // converting them to a domain type.
        return ecobeeThermostatDao.searchThermostatReport(thermostatId)
    }

    fun getEcobeeThermostats(thermostatIds: List<String>): Flow<List<Thermostat>> {
        // Each emitted list is converted element by element, so it keeps the size and order the
        // DAO returns.
        return ecobeeThermostatDao.searchThermostats(thermostatIds)
            .map { data -> data.map { it.toThermostat() } }
    }

    internal suspend fun saveEcobeeThermostat(thermostat: Thermostat): Unit = coroutineScope {
        ecobeeThermostatDao.insertThermostat(thermostat.toEcobeeThermostat())
    }

    internal suspend fun saveEcobeeThermostats(thermostats: List<Thermostat>): Unit = coroutineScope {
        ecobeeThermostatDao.insertThermostats(thermostats.map { it.toEcobeeThermostat() })
    }

    internal suspend fun saveEcobeeThermostatReport(report: RuntimeReport): Unit = coroutineScope {
        // Only the first entry of `reportList` is stored. `first()` throws
        // `NoSuchElementException` when that list is empty.
        ecobeeThermostatDao.insertReports(report.reportList.first().toEcobeeThermostatReports())
    }

    internal suspend fun deleteEcobeeThermostats(thermostatIds: List<String>): Unit = coroutineScope {
        ecobeeThermostatDao.deleteThermostats(thermostatIds)
    }

    internal suspend fun updateEcobeeThermostatHvac(thermostatId: String, hvacMode: String): Unit =
        coroutineScope { ecobeeThermostatDao.updateThermostatHvac(thermostatId, hvacMode) }

    internal suspend fun updateEcobeeThermostatDesiredHeat(thermostatId: String, desiredHeat: Int): Unit =
        coroutineScope { ecobeeThermostatDao.updateThermostatDesiredHeat(thermostatId, desiredHeat) }

    internal suspend fun updateEcobeeThermostatDesiredCool(thermostatId: String, desiredCool: Int): Unit =
        coroutineScope { ecobeeThermostatDao.updateThermostatDesiredCool(thermostatId, desiredCool) }
}
