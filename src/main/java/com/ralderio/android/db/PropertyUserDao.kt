/*
 * Room access to the users linked to a property: a Flow of one property's users, a bulk insert
 * that replaces clashing rows, and removal of a single link.
 */
package com.ralderio.android.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ralderio.android.net.model.PropertyUser
import kotlinx.coroutines.flow.Flow

@Dao
interface PropertyUserDao {
    @Query(value = "SELECT * FROM propertyUser WHERE propertyId = :propertyId")
    fun listPropertyUsers(propertyId: Int): Flow<List<PropertyUser>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addPropertyUsers(users: List<PropertyUser>)

    /**
     * The parameters come as userId then propertyId, and both must match, so the same user's links
     * to other properties stay.
     */
    @Query(value = "DELETE FROM propertyUser WHERE propertyId = :propertyId AND userId = :userId")
    suspend fun deletePropertyUser(userId: Int, propertyId: Int)
}
