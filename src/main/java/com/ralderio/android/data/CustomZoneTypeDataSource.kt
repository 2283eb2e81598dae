package com.ralderio.android.data

import androidx.lifecycle.LiveData
import com.ralderio.android.net.model.CustomZoneType
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.coroutineScope

/**
 * Delegates every call to the database source and keeps no state or cache of its own.
 */
@Singleton
class CustomZoneTypeDataSource @Inject constructor(private val customZoneTypeDbDataSource: CustomZoneTypeDbDataSource) {
    fun findZoneTypes(): LiveData<List<CustomZoneType>> {
        return customZoneTypeDbDataSource.findZoneTypes()
    }

    suspend fun listZoneTypes(): List<CustomZoneType> {
        return customZoneTypeDbDataSource.listZoneTypes()
    }

    /**
     * Any exception from the database lookup is rethrown to the caller through coroutineScope.
     */
    suspend fun findZoneType(type: String): CustomZoneType? {
        return coroutineScope {
            customZoneTypeDbDataSource.findZoneType(type)
        }
    }

    suspend fun addZoneType(type: String) {
        coroutineScope {
            customZoneTypeDbDataSource.addZoneType(type)
        }
    }

}
