/*
 * Keeps ground actions for an incident in step between the network and the local database. Network
 * results are stored before they are returned. The flow starts from the stored list and then adds
 * a network poll every 30 seconds. Creating an event posts it to the network first and only then
 * records a matching GroundAction locally.
 */
package com.ralderio.android.data

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.net.model.GroundAction
import com.ralderio.android.net.model.GroundEvent
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.delay
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flattenMerge
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

@Singleton
class GroundDataSource @Inject constructor(
        private val groundNetworkDataSource: GroundNetworkDataSource,
        private val groundDbDataSource: GroundDbDataSource
) {

    /**
     * If the network fetch throws, the database write is skipped and the exception reaches the
     * caller.
     */
    suspend fun findGroundActions(incidentId: Int) = coroutineScope {
        val groundActions = groundNetworkDataSource.findGroundActions(incidentId)
        groundDbDataSource.addGroundActions(incidentId, groundActions)
        groundActions
    }

    fun findGroundActionsFlow(incidentId: Int): Flow<List<GroundAction>> {
        // The first network emission arrives 30 seconds after collection starts. The loop ends
        // only when the collector cancels, because delay is cancellable.
        val networkFlow = flow {
            while (true) {
                delay(TimeUnit.SECONDS.toMillis(30))
                // Only HUB6APIRequestException is caught here. Any other exception ends the whole
                // merged flow.
                try {
                    emit(findGroundActions(incidentId))
                } catch (ex: HUB6APIRequestException) {
                    // failed refresh is skipped; the next poll retries
                }
            }
        }
        // The database flow is created at call time but collected later. flattenMerge with
        // concurrency 2 collects both flows at once, so stored updates and poll results
        // interleave.
        return flowOf(groundDbDataSource.findGroundActions(incidentId), networkFlow).flattenMerge(concurrency = 2)
    }

    suspend fun createGroundEvent(incidentId: Int, event: GroundEvent): Unit = coroutineScope {
        // ISO-8601 instant text in UTC with a trailing Z, taken before the network call.
        val timestamp = DateTimeFormatter.ISO_INSTANT.withZone(ZoneId.of("UTC")).format(Instant.now())
        // If this throws, no local action is recorded.
        groundNetworkDataSource.createGroundEvent(incidentId, event)
        val newGroundAction = GroundAction(incidentId = incidentId, action = event.event, _createdAt = timestamp)
        groundDbDataSource.addGroundAction(newGroundAction)
    }

}
