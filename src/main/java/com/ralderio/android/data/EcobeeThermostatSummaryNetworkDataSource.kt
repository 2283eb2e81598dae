/*
 * Fetches ecobee thermostat revision data over the network for coroutine callers. Each method
 * builds a ThermostatSummaryRequest, serializes it to JSON with the injected Gson, and passes it
 * with the access token to ThermostatService.getThermostatSummary. It then suspends until the
 * enqueued callback fires. A successful response resumes with revisions from the
 * ThermostatSummary. A failed response resumes with a HUB6APIRequestException carrying the
 * response code and error text.
 */
package com.ralderio.android.data

import com.google.gson.Gson
import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.ecobee.thermostat.ThermostatRevision
import com.ralderio.android.ecobee.thermostat.ThermostatService
import com.ralderio.android.ecobee.thermostat.ThermostatSummary
import com.ralderio.android.ecobee.thermostat.ThermostatSummaryRequest
import com.ralderio.android.net.ResponseCallback
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

@Singleton
class EcobeeThermostatSummaryNetworkDataSource  @Inject constructor(
    private val ecobeeThermostatService: ThermostatService,
    private val gson: Gson
) {

    /**
     * Returns every revision the summary reports, possibly an empty list, with no filtering, so
     * callers must handle zero thermostats themselves.
     */
    suspend fun getThermostatSummaries(accessToken: String): List<ThermostatRevision> {
        return coroutineScope {
            // suspendCoroutine bridges the callback API: the caller stays suspended until
            // onSuccess or onFailed resumes the continuation, and resuming it a second time would
            // throw IllegalStateException.
            suspendCoroutine<List<ThermostatRevision>> { continuation ->
                val param = ThermostatSummaryRequest.create()
                // The request travels to the service as a JSON string built from the request
                // object.
                val paramString = gson.toJson(param)

                ecobeeThermostatService
                    .getThermostatSummary(accessToken, paramString)
                    .enqueue(object : ResponseCallback<ThermostatSummary>() {
                        override fun onSuccess(responseCode: Int, summary: ThermostatSummary) {
                            continuation.resume(summary.getRevision())
                        }

                        override fun onFailed(responseCode: Int, error: String?) {
                            continuation.resumeWithException(HUB6APIRequestException(responseCode, error))
                        }
                    })
            }
        }
    }

    /**
     * Requests one thermostat by id and resolves to the first revision in the response, e.g.
     * revisions [r1, r2] yield r1.
     */
    suspend fun getThermostatSummary(accessToken: String, thermostatId: String): ThermostatRevision {
        return coroutineScope {
            suspendCoroutine<ThermostatRevision> { continuation ->
                val param = ThermostatSummaryRequest.create(thermostatId)
                val paramString = gson.toJson(param)

                ecobeeThermostatService
                    .getThermostatSummary(accessToken, paramString)
                    .enqueue(object : ResponseCallback<ThermostatSummary>() {
                        override fun onSuccess(responseCode: Int, summary: ThermostatSummary) {
                            // Only the first revision of a non-empty list is used
                            val thermostats = summary.getRevision()
                                .takeIf(List<*>::isNotEmpty)?.get(0)

                            // An empty revision list is reported as IllegalArgumentException
                            // naming the id, kept apart from the HUB6APIRequestException used for
                            // failed responses.
                            if(thermostats != null) {
                                continuation.resume(thermostats)
                            }
                            else {
                                continuation.resumeWithException(IllegalArgumentException("Thermostat $thermostatId does not exist"))
                            }
                        }

                        override fun onFailed(responseCode: Int, error: String?) {
                            continuation.resumeWithException(HUB6APIRequestException(responseCode, error))
                        }
                    })
            }
        }
    }

}
