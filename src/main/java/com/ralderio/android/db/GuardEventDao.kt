/*
 * Streams an incident's events newest date_added first, either all of them or only the newest one
 * of a given guard_event_type.
 */
package com.ralderio.android.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ralderio.android.app.home.guard.GuardEvent
import kotlinx.coroutines.flow.Flow

@Dao
interface GuardEventDao {

    @Query("SELECT * FROM guard_event WHERE guard_incident_id = :incidentId ORDER BY date_added DESC")
    fun findGuardEvents(incidentId: Int): Flow<List<GuardEvent>>

    @Query("SELECT * FROM guard_event WHERE guard_incident_id = :incidentId AND guard_event_type = :event ORDER BY date_added DESC")
    fun findGuardEvent(incidentId: Int, event: String): Flow<GuardEvent?>

    /**
     * IGNORE keeps a stored event when a new one has the same key, so events that are sent again
     * never overwrite existing rows.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addGuardEvents(events: List<GuardEvent>)
}
