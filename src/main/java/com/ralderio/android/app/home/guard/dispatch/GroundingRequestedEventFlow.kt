package com.ralderio.android.app.home.guard.dispatch

import com.ralderio.android.app.home.guard.GuardEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// Emits the finished event if present, otherwise the grounding request, otherwise null
class GroundingRequestedEventFlow(private val upstream: Flow<List<GuardEvent>>) : Flow<GuardEvent?>
by upstream.map({
    /**
     * If several events match, the first in list order wins; an empty list yields null.
     */
    it.firstOrNull { event -> event.event == GuardEvent.FINISHED }
            ?: it.firstOrNull { event -> event.event == GuardEvent.GROUDING_REQUESTED }
})
