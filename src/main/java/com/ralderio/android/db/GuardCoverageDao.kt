/*
 * Stores coverage rows per property. findGuardCoverage emits null while the property has no row,
 * takes the first row if several match, and emits again after each write. A write replaces any row
 * with a clashing key.
 */
package com.ralderio.android.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ralderio.android.net.model.GuardCoverage
import kotlinx.coroutines.flow.Flow

@Dao
interface GuardCoverageDao {

    @Query("SELECT * FROM guard_coverage WHERE property_id = :propertyId")
    fun findGuardCoverage(propertyId: Int): Flow<GuardCoverage?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addGuardCoverage(guardCoverage: GuardCoverage)
}
