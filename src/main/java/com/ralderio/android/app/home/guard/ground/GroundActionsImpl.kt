/*
 * Answers both ground-action lookups by passing the incident id straight to the injected data
 * source. One shared instance is used.
 */
package com.ralderio.android.app.home.guard.ground

import com.ralderio.android.data.GroundDataSource
import com.ralderio.android.net.model.GroundAction

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow

@Singleton
class GroundActionsImpl @Inject constructor(
  private val groundDataSource: GroundDataSource,
) : GroundActions {

  /**
   * coroutineScope runs the data source call in a child scope and returns its list as this
   * function's result.
   */
  override suspend fun findGroundActions(incidentId: Int): List<GroundAction> = coroutineScope {
    groundDataSource.findGroundActions(incidentId)
  }

  override fun findGroundActionsFlow(incidentId: Int): Flow<List<GroundAction>> {
    return groundDataSource.findGroundActionsFlow(incidentId)
  }
}
