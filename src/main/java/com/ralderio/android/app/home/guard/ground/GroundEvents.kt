/*
 * Declares the single operation for posting a ground event to an incident.
 */
package com.ralderio.android.app.home.guard.ground

import com.ralderio.android.net.model.GroundEvent

interface GroundEvents {

  suspend fun createEvent(incidentId: Int, event: GroundEvent)
}
