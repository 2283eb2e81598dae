/*
 * Room DAO for authorization-code rows, with a per-property Flow read, a replacing insert and a
 * delete, all filtered by property_id.
 */
package com.ralderio.android.app.ecobee.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface EcobeeAuthorizationTokenDao {
    /**
     * The Flow re-emits whenever the table changes.
     */
    @Query("SELECT * FROM ecobee_authorization_tokens WHERE property_id = :propertyId LIMIT 1")
    fun searchAuthorizationToken(propertyId: Int): Flow<EcobeeAuthorizationToken>

    /**
     * REPLACE overwrites a row with the same property_id, so saving a new code drops the old one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAuthorizationToken(ecobeeAuthorizationToken: EcobeeAuthorizationToken)

    @Query("DELETE FROM ecobee_authorization_tokens WHERE property_id = :propertyId")
    suspend fun deleteAuthorizationToken(propertyId: Int)

}
