/*
 * Exposes stored custom zone types by passing each read and write through to
 * CustomZoneTypeDbDataSource. A screen can watch the list as LiveData or fetch it once by
 * suspending. It can also look up or add a single type by name.
 */
package com.ralderio.android.data

import androidx.lifecycle.LiveData
import com.ralderio.android.net.model.CustomZoneType
import javax.inject.Inject
import javax.inject.Singleton
import androidx.lifecycle.map
import com.ralderio.android.db.CustomZoneTypeDb
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

@Singleton
class CustomZoneTypeDataSource @Inject constructor(private val customZoneTypeDbDataSource: CustomZoneTypeDbDataSource) {
    fun findZoneTypes(): LiveData<List<CustomZoneType>> {
        return customZoneTypeDbDataSource.findZoneTypes()
    }

    suspend fun listZoneTypes(): List<CustomZoneType> {
        return customZoneTypeDbDataSource.listZoneTypes()
    }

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

    // The old zone type screen's accessors: the type names, and a new one saved off the main thread.
    val customZoneTypesObservable: LiveData<List<String>>
        get() = findZoneTypes().map { types -> types.map { it.typeName } }

    /**
     * Returns at once. The insert runs later on Dispatchers.IO in GlobalScope, so it is not bound
     * to the caller's lifecycle or cancellation.
     */
    fun addCustomZoneType(type: String) {
        GlobalScope.launch(Dispatchers.IO) { addZoneType(type) }
    }

    companion object {
        /**
         * Builds the same chain injection would, wrapping the database's DAO. Each call creates a
         * new instance apart from the injected singleton.
         */
        @JvmStatic
        fun getInstance(executor: Executor, customZoneTypeDb: CustomZoneTypeDb, userId: String) =
            CustomZoneTypeDataSource(CustomZoneTypeDbDataSource(customZoneTypeDb.customZoneTypeDao))
    }
}
