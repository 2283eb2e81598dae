/*
 * Room DAO for access-token rows that mirrors the authorization-code DAO: a per-property Flow, a
 * replacing insert and a delete.
 */
package com.ralderio.android.app.ecobee.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface EcobeeOAuthTokenDao {
    /**
     * The nullable element lets the Flow emit null while the property has no row.
     */
    @Query("SELECT * FROM ecobee_access_tokens WHERE property_id = :propertyId LIMIT 1")
    fun searchOauthToken(propertyId: Int): Flow<EcobeeAccessToken?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOauthToken(ecobeeOauthToken: EcobeeAccessToken)

    @Query("DELETE FROM ecobee_access_tokens WHERE property_id = :propertyId")
    suspend fun deleteOauthToken(propertyId: Int)
}
