/*
 * Retrofit endpoints for reading and updating thermostats through the ecobee API. Each method
 * sends the Authorization header value as passed and returns a Call for the caller to execute or
 * enqueue. Reads carry their selection as a JSON string in a query parameter, while updates POST a
 * typed body and return a status.
 */
package com.ralderio.android.ecobee.thermostat

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface ThermostatService {
    /**
     * The selection is fixed: registered thermostats, an empty match, and runtime and settings
     * included.
     */
    @GET("/1/thermostat?format=json&body={\"selection\":{\"selectionType\":\"registered\",\"selectionMatch\":\"\",\"includeRuntime\":true, \"includeSettings\": true}}")
    fun getThermostats(
        @Header("Authorization") accessToken: String
    ): Call<ThermostatResponse>

    @GET("/1/thermostat?format=json")
    fun getThermostat(
        @Header("Authorization") accessToken: String,
        @Query("body") thermostatRequest: String
    ): Call<ThermostatResponse>

    /**
     * Unlike the other reads, this one sends its request JSON in the "json" parameter.
     */
    @GET("/1/thermostatSummary")
    fun getThermostatSummary(
        @Header("Authorization") accessToken: String,
        @Query("json") summaryRequest: String
    ): Call<ThermostatSummary>

    @GET("/1/runtimeReport?format=json")
    fun getRuntimeReport(
        @Header("Authorization") accessToken: String,
        @Query("body") reportRequest: String
    ): Call<RuntimeReport>

    /**
     * All three updates share this path, and only the body type differs.
     */
    @POST("/1/thermostat?format=json")
    fun updateThermostatDesiredCool(
        @Header("Authorization") accessToken: String,
        @Body desiredCool: ThermostatDesiredCoolRequest
    ): Call<ThermostatUpdateResponse>

    @POST("/1/thermostat?format=json")
    fun updateThermostatDesiredHeat(
        @Header("Authorization") accessToken: String,
        @Body desiredHeat: ThermostatDesiredHeatRequest
    ): Call<ThermostatUpdateResponse>

    @POST("/1/thermostat?format=json")
    fun updateThermostatHvac(
        @Header("Authorization") accessToken: String,
        @Body hvacRequest: ThermostatHvacRequest
    ): Call<ThermostatUpdateResponse>
}
