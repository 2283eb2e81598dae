/*
 * Returns the latest grounding-ending event unless an end confirm or decline action was created
 * after it, and returns null when there is no such event.
 */
package com.ralderio.android.app.home.guard.dispatch

import com.ralderio.android.app.home.guard.GuardEvent
import com.ralderio.android.net.model.GroundAction
import com.ralderio.android.net.model.GroundEvent

/**
 * Defines the uncommitted ending of grounding.
 */
internal fun groundEndingFlow(
    events: List<GuardEvent>,
    actions: List<GroundAction>
): GuardEvent? {
    val event = events.lastOrNull {
        it.event == GuardEvent.GROUNDING_ENDING
    } ?: return null
    val action = actions.lastOrNull {
        it.action == GroundEvent.END_CONFIRM ||
            it.action == GroundEvent.END_DECLINE
    } // may not exist
    // Only an answer created strictly later commits the ending. An answer with an equal or earlier
    // timestamp leaves the event pending.
    if (action != null && action.createdAt.isAfter(event.createdAt)) {
        return null // committed
    }
    return event
}
