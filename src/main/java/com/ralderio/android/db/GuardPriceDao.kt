/*
 * Room access to guard prices by incident: a Flow that re-emits one incident's price row, and an
 * insert that overwrites a row with a clashing key.
 */
package com.ralderio.android.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ralderio.android.net.model.GuardPrice
import kotlinx.coroutines.flow.Flow

@Dao
interface GuardPriceDao {
    @Query(value = "SELECT * FROM guardPrice WHERE incidentId = :incidentId ")
    fun findGuardPrice(incidentId: Int): Flow<GuardPrice>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addGuardPrice(price: GuardPrice)
}
