/*
 * Room access to the revision cache. Inserts overwrite any row with the same id and partition.
 * Reads return only unexpired rows of one partition.
 */
package com.ralderio.android.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import org.threeten.bp.Instant

@Dao
interface EcobeeThermostatRevisionDao {

    /**
     * REPLACE overwrites the old row. A freshly built entity therefore also resets the
     * three-minute expiry.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertThermostatRevisions(ecobeeThermostatRevisions: List<EcobeeThermostatRevision>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertThermostatRevision(ecobeeThermostatRevision: EcobeeThermostatRevision)

    @Query("""
        select
            *
        from
            ecobee_revisions
        where
            partition_id = :partitionId
            and expires_at >= :now
        order by
            name asc
    """)
    /**
     * now defaults to the current epoch second at each call. A row whose expires_at equals now is
     * still returned. Gives an empty list when nothing matches, sorted by name otherwise.
     */
    suspend fun searchThermostatRevisions(partitionId: Int, now: Long = Instant.now().epochSecond): List<EcobeeThermostatRevision>

    @Query("""
        select
            *
        from
            ecobee_revisions
        where
            partition_id = :partitionId
            and id = :thermostatId
            and expires_at >= :now
    """)
    /**
     * Returns null when the thermostat is absent from that partition or its row has expired.
     */
    suspend fun searchThermostatRevision(partitionId: Int, thermostatId: String, now: Long = Instant.now().epochSecond): EcobeeThermostatRevision?
}
