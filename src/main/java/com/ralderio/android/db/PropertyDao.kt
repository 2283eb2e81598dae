/*
 * Room access to properties cached per owner: Flow reads re-emit on change, and suspend writes
 * replace rows with clashing keys. deleteAndAddProperties replaces an owner's whole list in one
 * transaction, so properties no longer supplied are dropped.
 */
package com.ralderio.android.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.ralderio.android.net.model.Property
import kotlinx.coroutines.flow.Flow

@Dao
interface PropertyDao {
    @Query(value = "SELECT * FROM property WHERE ownerId = :userId")
    fun listProperties(userId: Int): Flow<List<Property>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addProperties(properties: List<Property>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addProperty(property: Property)

    @Query(value = "DELETE FROM property WHERE ownerId = :userId")
    suspend fun deleteProperties(userId: Int)

    /**
     * Both lookups match owner and property id, so a property stored under another owner yields
     * null. findProperty keeps emitting as rows change, while findPropertyById reads once.
     */
    @Query(value = "SELECT * FROM property WHERE ownerId = :userId AND propertyId = :propertyId")
    fun findProperty(propertyId: Int, userId: Int): Flow<Property?>

    @Query(value = "SELECT * FROM property WHERE ownerId = :userId AND propertyId = :propertyId")
    suspend fun findPropertyById(propertyId: Int, userId: Int): Property?

    @Transaction
    suspend fun deleteAndAddProperties(properties: List<Property>, userId: Int) {
        // Only this owner's rows are deleted before the insert, and an empty list leaves the owner
        // with no properties.
        deleteProperties(userId)
        addProperties(properties)
    }
}
