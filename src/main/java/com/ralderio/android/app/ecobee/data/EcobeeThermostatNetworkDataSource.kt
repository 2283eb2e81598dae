/*
 * Turns each ThermostatService call into a suspend function by bridging its enqueue callback into
 * a coroutine continuation. Every method builds a "Bearer" header from the caller's access token,
 * builds a request, enqueues it, and then either resumes with the parsed body or throws. Service
 * failures become HUB6APIRequestException with the reported code and error text. The read methods
 * serialize their request to a JSON string with the injected Gson, while the update methods pass
 * request objects straight to the service.
 */
package com.ralderio.android.app.ecobee.data

import com.google.gson.Gson
import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.ecobee.thermostat.RuntimeReport
import com.ralderio.android.ecobee.thermostat.RuntimeReportRequest
import com.ralderio.android.ecobee.thermostat.Selection
import com.ralderio.android.ecobee.thermostat.Thermostat
import com.ralderio.android.ecobee.thermostat.ThermostatDesiredCoolRequest
import com.ralderio.android.ecobee.thermostat.ThermostatDesiredHeatRequest
import com.ralderio.android.ecobee.thermostat.ThermostatHvacRequest
import com.ralderio.android.ecobee.thermostat.ThermostatRequest
import com.ralderio.android.ecobee.thermostat.ThermostatResponse
import com.ralderio.android.ecobee.thermostat.ThermostatService
import com.ralderio.android.ecobee.thermostat.ThermostatUpdateResponse
import com.ralderio.android.net.ResponseCallback
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.coroutineScope
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Its only fields are the injected service and Gson, so concurrent callers of this shared instance
 * share no mutable state of its own.
 */
@Singleton
class EcobeeThermostatNetworkDataSource @Inject constructor(
    private val ecobeeThermostatService: ThermostatService,
    private val gson: Gson
) {
    /**
     * Returns the thermostats list exactly as received, with no emptiness check, so callers must
     * handle an empty list themselves.
     */
    suspend fun getThermostats(accessToken: String): List<Thermostat> = coroutineScope {
        // The coroutine stays suspended until one of the two callbacks resumes it, and
        // suspendCoroutine does not react to cancellation while it waits.
        suspendCoroutine<List<Thermostat>> { continuation ->
            ecobeeThermostatService.getThermostats("Bearer $accessToken")
                .enqueue(object : ResponseCallback<ThermostatResponse>() {
                    override fun onFailed(responseCode: Int, error: String) {
                        // Resuming with an exception makes the suspended call throw at the caller,
                        // carrying the response code and error text from ResponseCallback.
                        continuation.resumeWithException(HUB6APIRequestException(responseCode, error))
                    }

                    override fun onSuccess(responseCode: Int, resp: ThermostatResponse) {
                        continuation.resume(resp.thermostats)
                    }
                })
        }
    }

    /**
     * Fetches one thermostat by id; unlike getThermostats, an empty result is turned into an error
     * instead of being returned.
     */
    suspend fun getThermostat(accessToken: String, thermostatId: String): Thermostat = coroutineScope {
        suspendCoroutine<Thermostat> { continuation ->
            val request = gson.toJson(ThermostatRequest.create(thermostatId))
            ecobeeThermostatService.getThermostat("Bearer $accessToken", request)
                .enqueue(object : ResponseCallback<ThermostatResponse>() {
                    override fun onFailed(responseCode: Int, error: String) {
                        continuation.resumeWithException(HUB6APIRequestException(responseCode, error))
                    }

                    override fun onSuccess(responseCode: Int, resp: ThermostatResponse) {
                        // Only the first thermostat in the response is used; any further entries
                        // are discarded.
                        val thermostat = resp.thermostats.firstOrNull()
                        if (thermostat != null) {
                            continuation.resume(thermostat)
                        } else {
                            // An empty list throws IllegalArgumentException rather than
                            // HUB6APIRequestException, so callers that catch only the API
                            // exception will not catch this case.
                            continuation.resumeWithException(IllegalArgumentException("thermostat $thermostatId does not exist"))
                        }
                    }
                })
        }
    }

    /**
     * Requests a runtime report covering yesterday and today for a single thermostat.
     */
    suspend fun getThermostatRuntimeReport(accessToken: String, thermostatId: String): RuntimeReport = coroutineScope {
        suspendCoroutine<RuntimeReport> { continuation ->
            val today = LocalDate.now()
            val endTime = today.format(DateTimeFormatter.ISO_LOCAL_DATE)
            // The start is one day before the end, so the window always spans two calendar dates,
            // each formatted as yyyy-MM-dd.
            val startTime = today.minusDays(1).format(DateTimeFormatter.ISO_LOCAL_DATE)
            // The thermostat id goes into selectionMatch, which limits the report to that
            // thermostat.
            val selection = Selection(selectionMatch = thermostatId)
            val request = RuntimeReportRequest(
                startDate = startTime,
                endDate = endTime,
                selection = selection
            )
            ecobeeThermostatService.getRuntimeReport(
                "Bearer $accessToken",
                gson.toJson(request)
            ).enqueue(
                object : ResponseCallback<RuntimeReport>() {
                    override fun onSuccess(responseCode: Int, report: RuntimeReport) {
                        // An empty reportList is treated as a failure even when the call itself
                        // succeeded.
                        if (report.reportList.isNotEmpty()) {
                            continuation.resume(report)
                        } else {
                            // The code 500 is set here rather than taken from the response, and
                            // the message embeds the report's toString.
                            continuation.resumeWithException(HUB6APIRequestException(500, "invalid report: $report"))
                        }
                    }

                    override fun onFailed(responseCode: Int, error: String) {
                        continuation.resumeWithException(HUB6APIRequestException(responseCode, error))
                    }
                }
            )
        }
    }

    /**
     * The return type is inferred as ThermostatUpdateResponse from the suspendCoroutine type
     * argument; the body is passed through without any checks.
     */
    suspend fun updateThermostatHvacMode(accessToken: String, thermostatId: String, hvac: String) =
        coroutineScope {
            suspendCoroutine<ThermostatUpdateResponse> { continuation ->
                ecobeeThermostatService.updateThermostatHvac(
                    "Bearer $accessToken",
                    ThermostatHvacRequest.create(thermostatId, hvac)
                ).enqueue(object : ResponseCallback<ThermostatUpdateResponse>() {
                    override fun onFailed(responseCode: Int, error: String) {
                        continuation.resumeWithException(HUB6APIRequestException(responseCode, error))
                    }

                    override fun onSuccess(responseCode: Int, r: ThermostatUpdateResponse) {
                        continuation.resume(r)
                    }
                })
            }
        }

    /**
     * Sends only a heat setpoint; the overload below it sends both setpoints.
     */
    suspend fun updateThermostatDesiredHeat(accessToken: String, thermostatId: String, desiredHeat: Int) =
        coroutineScope {
            suspendCoroutine<ThermostatUpdateResponse> { continuation ->
                ecobeeThermostatService.updateThermostatDesiredHeat(
                    "Bearer $accessToken",
                    ThermostatDesiredHeatRequest.create(thermostatId, desiredHeat)
                ).enqueue(object : ResponseCallback<ThermostatUpdateResponse>() {
                    override fun onFailed(responseCode: Int, error: String) {
                        continuation.resumeWithException(HUB6APIRequestException(responseCode, error))
                    }

                    override fun onSuccess(responseCode: Int, r: ThermostatUpdateResponse) {
                        continuation.resume(r)
                    }
                })
            }
        }

    /**
     * This overload sends both desiredCool and desiredHeat through the desired-heat endpoint, and
     * its argument order (cool before heat) matches the call to
     * ThermostatDesiredHeatRequest.create.
     */
    suspend fun updateThermostatDesiredHeat(
        accessToken: String,
        thermostatId: String,
        desiredCool: Int,
        desiredHeat: Int
    ) = coroutineScope {
        suspendCoroutine<ThermostatUpdateResponse> { continuation ->
            ecobeeThermostatService.updateThermostatDesiredHeat(
                "Bearer $accessToken",
                ThermostatDesiredHeatRequest.create(thermostatId, desiredCool, desiredHeat)
            ).enqueue(object : ResponseCallback<ThermostatUpdateResponse>() {
                override fun onFailed(responseCode: Int, error: String) {
                    continuation.resumeWithException(HUB6APIRequestException(responseCode, error))
                }

                override fun onSuccess(responseCode: Int, r: ThermostatUpdateResponse) {
                    continuation.resume(r)
                }
            })
        }
    }

    /**
     * Sends only a cool setpoint; the overload below it sends both setpoints.
     */
    suspend fun updateThermostatDesiredCool(accessToken: String, thermostatId: String, desiredCool: Int) =
        coroutineScope {
            suspendCoroutine<ThermostatUpdateResponse> { continuation ->
                ecobeeThermostatService.updateThermostatDesiredCool(
                    "Bearer $accessToken",
                    ThermostatDesiredCoolRequest.create(thermostatId, desiredCool)
                ).enqueue(object : ResponseCallback<ThermostatUpdateResponse>() {
                    override fun onFailed(responseCode: Int, error: String) {
                        continuation.resumeWithException(HUB6APIRequestException(responseCode, error))
                    }

                    override fun onSuccess(responseCode: Int, r: ThermostatUpdateResponse) {
                        continuation.resume(r)
                    }
                })
            }
        }

    /**
     * Shares its Int-Int signature with the dual-setpoint heat overload, so the call goes to the
     * desired-cool endpoint only because of the method name. Passing the two values in the wrong
     * order swaps the setpoints without any compile error.
     */
    suspend fun updateThermostatDesiredCool(
        accessToken: String,
        thermostatId: String,
        desiredCool: Int,
        desiredHeat: Int
    ) = coroutineScope {
        suspendCoroutine<ThermostatUpdateResponse> { continuation ->
            ecobeeThermostatService.updateThermostatDesiredCool(
                "Bearer $accessToken",
                ThermostatDesiredCoolRequest.create(thermostatId, desiredCool, desiredHeat)
            ).enqueue(object : ResponseCallback<ThermostatUpdateResponse>() {
                override fun onFailed(responseCode: Int, error: String) {
                    continuation.resumeWithException(HUB6APIRequestException(responseCode, error))
                }

                override fun onSuccess(responseCode: Int, r: ThermostatUpdateResponse) {
                    continuation.resume(r)
                }
            })
        }
    }
}
