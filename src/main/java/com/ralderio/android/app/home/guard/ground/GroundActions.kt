/*
 * Declares two ways to read an incident's ground actions: a suspending snapshot and an ongoing
 * flow.
 */
package com.ralderio.android.app.home.guard.ground

import com.ralderio.android.net.model.GroundAction

import kotlinx.coroutines.flow.Flow

interface GroundActions {

  suspend fun findGroundActions(incidentId: Int): List<GroundAction>

  fun findGroundActionsFlow(incidentId: Int): Flow<List<GroundAction>>
}
