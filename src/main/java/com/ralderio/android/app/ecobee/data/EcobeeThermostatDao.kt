/*
 * Room data access for cached thermostats and their report rows. Thermostat reads return Flows,
 * while inserts and field updates are suspend calls. Report reads show only rows whose expiry lies
 * after a given moment.
 */
package com.ralderio.android.app.ecobee.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.threeten.bp.Instant

@Dao
interface EcobeeThermostatDao {

    @Query("SELECT * FROM ecobee_thermostats WHERE id = :thermostatId")
    fun searchThermostat(thermostatId: String) : Flow<EcobeeThermostat>

    /**
     * With REPLACE, a row whose id already exists is deleted and written again with the new
     * values.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertThermostat(ecobeeThermostat: EcobeeThermostat)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertThermostats(ecobeeThermostats: List<EcobeeThermostat>)

    @Query("DELETE FROM ecobee_thermostats WHERE id IN (:thermostatIds)")
    suspend fun deleteThermostats(thermostatIds: List<String>)

    @Query("SELECT * FROM ecobee_thermostats WHERE id IN (:thermostatIds)")
    fun searchThermostats(thermostatIds: List<String>) : Flow<List<EcobeeThermostat>>

    /**
     * The update queries below change one column of an existing row; if the id is not stored, no
     * row changes and none is added.
     */
    @Query("UPDATE ecobee_thermostats SET hvac_mode = :hvacMode WHERE id = :thermostatId")
    suspend fun updateThermostatHvac(thermostatId: String, hvacMode: String)

    @Query("UPDATE ecobee_thermostats SET desired_cool = :desiredCool WHERE id = :thermostatId")
    suspend fun updateThermostatDesiredCool(thermostatId: String, desiredCool: Int)

    @Query("UPDATE ecobee_thermostats SET desired_heat = :desiredHeat WHERE id = :thermostatId")
    suspend fun updateThermostatDesiredHeat(thermostatId: String, desiredHeat: Int)

    /**
     * The default now is taken once, when the method is called, so later emissions of this Flow
     * still compare against that same second. A row expiring exactly at now is left out.
     */
    @Query("SELECT * FROM ecobee_reports WHERE (expires_at - :now > 0) AND thermostat_id = :thermostatId")
    fun searchThermostatReport(thermostatId: String, now: Long = Instant.now().epochSecond): Flow<List<EcobeeThermostatReport>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertReports(reports: List<EcobeeThermostatReport>)
}
