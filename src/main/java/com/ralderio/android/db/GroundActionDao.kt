/*
 * Keeps each incident's ground actions in the ground_action table. It streams them newest datetime
 * first and can replace an incident's whole set in one transaction.
 */
package com.ralderio.android.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.ralderio.android.net.model.GroundAction
import kotlinx.coroutines.flow.Flow

@Dao
interface GroundActionDao {

    @Query("SELECT * FROM ground_action WHERE incident_id = :incidentId ORDER BY datetime DESC")
    fun findGroundActions(incidentId: Int): Flow<List<GroundAction>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addGroundAction(action: GroundAction)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addGroundActions(actions: List<GroundAction>)

    @Query("DELETE FROM ground_action WHERE incident_id = :incidentId")
    suspend fun deleteGroundActions(incidentId: Int)

    /**
     * The delete and the insert run in one transaction, so collectors of findGroundActions see
     * either the old list or the new one, never an empty gap. Passing an empty list clears that
     * incident's actions.
     */
    @Transaction
    suspend fun deleteAndAddGroundActions(incidentId: Int, actions: List<GroundAction>) {
        deleteGroundActions(incidentId)
        addGroundActions(actions)
    }
}
