/*
 * Turns zone-type requests into CustomZoneTypeDao calls. Its members are internal, so only code in
 * this module reaches them, such as CustomZoneTypeDataSource.
 */
package com.ralderio.android.data

import androidx.lifecycle.LiveData
import com.ralderio.android.db.CustomZoneTypeDao
import com.ralderio.android.net.model.CustomZoneType
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.coroutineScope

@Singleton
class CustomZoneTypeDbDataSource @Inject constructor(
    private val customZoneTypeDao: CustomZoneTypeDao
) {
    internal fun findZoneTypes(): LiveData<List<CustomZoneType>> = customZoneTypeDao.findAll()

    internal suspend fun listZoneTypes(): List<CustomZoneType> {
        return customZoneTypeDao.listAll()
    }

    internal suspend fun findZoneType(type: String): CustomZoneType? {
        return coroutineScope {
            customZoneTypeDao.findCustomZoneType(type)
        }
    }

    internal suspend fun addZoneType(type: String) {
        coroutineScope {
            // Only typeName is set, and other fields keep CustomZoneType's defaults. The DAO's
            // insert decides what happens with a duplicate name.
            customZoneTypeDao.addCustomZoneType(CustomZoneType(typeName = type))
        }
    }
}
