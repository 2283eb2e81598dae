/*
 * Room access to guard reports, summaries and pictures for each incident. Writes use REPLACE, and
 * deleteAndAddGuardPictures swaps an incident's whole picture set.
 */
package com.ralderio.android.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.ralderio.android.net.model.GuardPicture
import com.ralderio.android.net.model.GuardReport
import com.ralderio.android.net.model.GuardSummary
import kotlinx.coroutines.flow.Flow

@Dao
interface GuardReportDao {
    @Query(value = "SELECT * FROM guardReport WHERE incidentId = :incidentId")
    fun findGuardReport(incidentId: Int): Flow<GuardReport>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addGuardSummary(summary: GuardSummary)

    @Query(value = "DELETE FROM guardPicture WHERE incidentId = :incidentId")
    suspend fun deleteGuardPictures(incidentId: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addGuardPictures(pictures: List<GuardPicture>)

    /**
     * Deleting first drops pictures that are missing from the new list. Both steps commit or roll
     * back together, and an empty list leaves the incident with no pictures.
     */
    @Transaction
    suspend fun deleteAndAddGuardPictures(incidentId: Int, pictures: List<GuardPicture>) {
        deleteGuardPictures(incidentId)
        addGuardPictures(pictures)
    }
}
