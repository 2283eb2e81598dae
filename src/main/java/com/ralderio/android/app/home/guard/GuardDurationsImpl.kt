/*
 * Turns one incident's guard events into flows of elapsed whole seconds between a start event and
 * an end event, or the current clock while no end event exists. Each new events list from the data
 * source cancels the previous per-second loop and starts another.
 */
package com.ralderio.android.app.home.guard

import com.ralderio.android.data.GuardEventsDataSource
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

@Singleton
class GuardDurationsImpl @Inject constructor(
    private val guardEventsDataSource: GuardEventsDataSource
) : GuardDurations {
    override fun findIncidentDuration(incidentId: Int, coroutineScope: CoroutineScope): Flow<Int> = guardEventsDataSource
        .findGuardEvents(incidentId = incidentId)
        .transformLatest { events ->
            val startEvent = events.firstOrNull { it.event == GuardEvent.PUBLISHED } ?: return@transformLatest
            // List order decides: the first FINISHED or CANCELLED event found ends the span.
            val finishEvent = events.firstOrNull { it.event == GuardEvent.FINISHED || it.event == GuardEvent.CANCELLED }

            while (true) {
                // fallback to current timestamp
                val finishTimestamp =
                    finishEvent?.createdAt?.epochSecond?.toInt() ?: (System.currentTimeMillis() / 1000).toInt()
                val startTimestamp = startEvent.createdAt.epochSecond.toInt()

                // Published at 1000 s with no end event and a clock of 1065 s gives 65; with an
                // end event the same value repeats every second.
                emit((finishTimestamp - startTimestamp))
                delay(TimeUnit.SECONDS.toMillis(1))
            }
        }

    override fun findGroundingDuration(incidentId: Int): Flow<Int> = guardEventsDataSource
        .findGuardEvents(incidentId = incidentId)
        .flatMapLatest { events ->
            val startEvent = events.firstOrNull { it.event == GuardEvent.GROUNDING_REQUEST_CONFIRM_ACKED }

            // A list with no confirm-acked event yields a single 0 instead of a ticking flow.
            if (startEvent != null) {
                // GROUNDING_ENDED takes precedence over FINISHED regardless of which appears first
                // in the list.
                val finishEvent =
                    events
                        .firstOrNull { it.event == GuardEvent.GROUNDING_ENDED }
                        ?: events.firstOrNull { it.event == GuardEvent.FINISHED }

                flow {
                    while (true) {
                        // fallback to current timestamp
                        val finishTimestamp =
                            finishEvent?.createdAt?.epochSecond?.toInt() ?: (System.currentTimeMillis() / 1000).toInt()
                        val startTimestamp = startEvent.createdAt.epochSecond.toInt()

                        emit((finishTimestamp - startTimestamp))
                        delay(TimeUnit.SECONDS.toMillis(1))
                    }
                }
            } else {
                flowOf(0)
            }
        }
}
