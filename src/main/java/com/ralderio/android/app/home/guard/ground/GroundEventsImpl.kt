/*
 * Posts ground events by passing the incident id and event straight to the injected data source,
 * inside its own coroutine scope, and is scoped as a singleton for injection.
 */
package com.ralderio.android.app.home.guard.ground

import com.ralderio.android.data.GroundDataSource
import com.ralderio.android.net.model.GroundEvent

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.coroutineScope

@Singleton
internal class GroundEventsImpl @Inject constructor(
  private val groundDataSource: GroundDataSource
) : GroundEvents {

  override suspend fun createEvent(incidentId: Int, event: GroundEvent) = coroutineScope {
    groundDataSource.createGroundEvent(incidentId, event)
  }
}
