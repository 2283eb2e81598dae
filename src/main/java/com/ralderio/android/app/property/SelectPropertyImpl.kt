/*
 * Stores an owner's selected property and resolves it against a live property list.
 * findSelectedProperty combines the stored selection with propertiesFlow and re-evaluates when
 * either emits. It yields an id taken from the current list, or null when the list is empty.
 */
package com.ralderio.android.app.property

import com.ralderio.android.db.SelectedPropertyDao
import com.ralderio.android.net.model.Property
import com.ralderio.android.net.model.SelectedProperty
import com.ralderio.android.utils.Log

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.withContext

@Singleton
class SelectPropertyImpl
@Inject
constructor(
    private val selectedPropertyDao: SelectedPropertyDao,
) : SelectProperty {
    override suspend fun selectProperty(ownerId: Int, propertyId: Int) {
        // The DAO write runs on the IO dispatcher, so callers may call this from any context.
        withContext(Dispatchers.IO) {
            selectedPropertyDao.selectProperty(SelectedProperty(ownerId, propertyId))
        }
    }

    override fun findSelectedProperty(ownerId: Int, propertiesFlow: Flow<List<Property>>): Flow<Int?> = selectedPropertyDao.findSelectedProperty(ownerId)
        .combine(propertiesFlow) { selectedProperty, properties ->
            Log.d(javaClass.simpleName, "selected property: $selectedProperty")

            // For example, with list ids [3, 5], a stored 5 gives 5, a stored 7 gives 3, and an
            // empty list gives null. The fallback is returned but not stored.
            when {
                properties.isEmpty() -> {
                    null
                }

                selectedProperty != null -> {
                    val id = selectedProperty.propertyId
                    if (properties.map { it.id }.contains(id)) {
                        id
                    } else {
                        properties.first().id
                    }
                }

                else -> {
                    properties.first().id
                }
            }
        }
        .distinctUntilChanged()
}
