/*
 * Room access to each owner's chosen property. selectProperty replaces a row with a clashing key,
 * and findSelectedProperty emits null while the owner has no row.
 */
package com.ralderio.android.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ralderio.android.net.model.SelectedProperty
import kotlinx.coroutines.flow.Flow

@Dao
interface SelectedPropertyDao {
    @Query(value = "SELECT * FROM selected_properties WHERE owner_id = :ownerId")
    fun findSelectedProperty(ownerId: Int): Flow<SelectedProperty?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun selectProperty(selectedProperty: SelectedProperty)
}
