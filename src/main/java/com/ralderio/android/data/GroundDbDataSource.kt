/*
 * Wraps the ground-action DAO as an injected singleton: reads pass through as the DAO's Flow, and
 * writes run as suspend calls inside a coroutine scope.
 */
package com.ralderio.android.data

import com.ralderio.android.db.GroundActionDao
import com.ralderio.android.net.model.GroundAction
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow

@Singleton
class GroundDbDataSource @Inject constructor(
    private val groundActionDao: GroundActionDao
) {

    fun findGroundActions(incidentId: Int): Flow<List<GroundAction>> {

        return groundActionDao.findGroundActions(incidentId)
    }

    suspend fun addGroundAction(action: GroundAction): Unit = coroutineScope {

        groundActionDao.addGroundAction(action)
    }

    /**
     * Passes the removal of the incident's stored actions and the insert of the new list to the
     * DAO as one call rather than two.
     */
    suspend fun addGroundActions(incidentId: Int, actions: List<GroundAction>): Unit = coroutineScope {

        groundActionDao.deleteAndAddGroundActions(incidentId, actions)
    }
}
