/*
 * Keeps a local store of guard events for an incident in step with the network and serves reads
 * from both. Every network load goes through loadGuardEvents, which writes the fetched events to
 * the database, marks the incident finished when a FINISHED event is present, and stores the
 * summary and picture links of the latest report. The public reads either merge the database
 * stream with one load or run a load before reading the database.
 */
package com.ralderio.android.data

import android.util.Base64
import com.ralderio.android.app.home.guard.GuardEvent
import com.ralderio.android.net.model.GuardPicture
import com.ralderio.android.net.model.GuardSummary
import java.net.URLEncoder
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

@Singleton
class GuardEventsDataSource @Inject constructor(
        private val guardEventsDbDataSource: GuardEventsDbDataSource,
        private val guardEventsNetworkDataSource: GuardEventsNetworkDataSource,
        private val guardReportDataSource: GuardReportDataSource,
        private val guardIncidentDataSource: GuardIncidentDataSource
) {

    // Emits the cached events from the database alongside a fresh network load.
    fun findGuardEvents(incidentId: Int): Flow<List<GuardEvent>> = flowOf(
            guardEventsDbDataSource.findGuardEvents(incidentId),
            flow { emit(loadGuardEvents(incidentId)) }
    ).flattenMerge(2)

    /**
     * Runs a full network load and database write on every call; a null event matches the first
     * event whose event field is null.
     */
    suspend fun findFirstGuardEvent(incidentId: Int, event: String?): GuardEvent? =
            loadGuardEvents(incidentId).find { it.event == event }

    fun findGuardEvent(incidentId: Int, event: String): Flow<GuardEvent> = flow {
        // The result is discarded; the load runs first so the database already holds fresh rows
        // when collection starts, and a failed load ends the flow before anything is emitted.
        loadGuardEvents(incidentId)
        guardEventsDbDataSource.findGuardEvent(incidentId, event).collect(collector = this)
    }

    private suspend fun loadGuardEvents(incidentId: Int): List<GuardEvent> = coroutineScope {
        val guardEvents = guardEventsNetworkDataSource.findGuardEvents(incidentId)
        guardEventsDbDataSource.addGuardEvents(guardEvents)

        // Only whether a FINISHED event exists matters here.
        guardEvents.lastOrNull { it.event == GuardEvent.FINISHED }?.let {
            guardIncidentDataSource.updateIncidentStatus(incidentId, GuardEvent.FINISHED)
        }

        // Only the most recent event carrying a report is stored; reports on earlier events are
        // ignored.
        guardEvents.lastOrNull { it.report != null }?.let {
            val report = requireNotNull(it.report)
            val guardSummary = report
                    .run { GuardSummary(incidentId, summary, pdfUrl) }

            // The NO_WRAP Base64 form can contain plus, slash and equals signs, so it is also
            // URL-encoded before going into the query parameter.
            val guardPictures = report.imageUrls
                    .map { rawUrl ->
                        val encodedUrl = URLEncoder.encode(
                                Base64.encodeToString(rawUrl.toByteArray(), Base64.NO_WRAP),
                                "UTF-8"
                        )
                        GuardPicture(
                                url = "https://images.example/v1/images?image_url=$encodedUrl",
                                incidentId = incidentId
                        )
                    }

            guardReportDataSource.addGuardSummary(guardSummary)
            guardReportDataSource.addGuardPictures(incidentId, guardPictures)
        }

        // Callers get the network list itself, not a re-read from the database.
        guardEvents
    }
}
