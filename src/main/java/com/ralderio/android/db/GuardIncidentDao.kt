/*
 * Holds guard incidents per property: a paged list ordered newest created first, streams for a
 * single incident and for the latest one, and writes for inserting, changing status, cancelling
 * and replacing everything. Inserts use IGNORE, so a stored incident changes only through the
 * UPDATE queries or through deleteAndAddIncidents.
 */
package com.ralderio.android.db

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.ralderio.android.net.model.GuardIncident
import kotlinx.coroutines.flow.Flow

@Dao
interface GuardIncidentDao {

    @Query("SELECT * FROM guard_incident WHERE property_id = :propertyId ORDER BY created DESC")
    fun findGuardIncidents(propertyId: Int): DataSource.Factory<Int, GuardIncident>

    /**
     * Counts the property's incidents whose id is at least incidentId; for example, ids 3, 5 and 8
     * with incidentId 5 give 2.
     */
    @Query("SELECT COUNT(id) FROM guard_incident WHERE property_id = :propertyId AND id >= :incidentId ORDER BY created DESC")
    suspend fun countIncidents(propertyId: Int, incidentId: Int): Int

    @Query("SELECT * FROM guard_incident WHERE id = :incidentId")
    fun findGuardIncident(incidentId: Int): Flow<GuardIncident?>

    /**
     * Only the most recently created incident that is not canceled is emitted, or null.
     */
    @Query("SELECT * FROM guard_incident WHERE property_id = :propertyId AND status IS NOT 'user_canceled' ORDER BY created DESC LIMIT 1")
    fun findLatestGuardIncident(propertyId: Int): Flow<GuardIncident?>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addGuardIncidents(incidents: List<GuardIncident>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addGuardIncident(incident: GuardIncident)

    @Query("UPDATE guard_incident SET status = :status WHERE id = :incidentId")
    suspend fun updateIncidentStatus(incidentId: Int, status: String)

    /**
     * Sets the flag and status together so findLatestGuardIncident leaves the cancelled incident out.
     */
    @Query("UPDATE guard_incident SET user_canceled = 1, status = 'user_canceled' WHERE id = :incidentId")
    suspend fun cancelGuardIncident(incidentId: Int)

    @Query("DELETE FROM guard_incident WHERE property_id = :propertyId")
    suspend fun deleteIncidents(propertyId: Int)

    /**
     * Runs as one transaction, so the paged list and the Flows never see the property with no
     * incidents partway through the swap. Because the delete runs first, IGNORE does not drop an
     * incoming incident for clashing with an old row of this property.
     */
    @Transaction
    suspend fun deleteAndAddIncidents(propertyId: Int, incidents: List<GuardIncident>) {
        deleteIncidents(propertyId)
        addGuardIncidents(incidents)
    }
}
