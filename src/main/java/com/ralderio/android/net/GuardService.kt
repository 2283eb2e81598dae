/*
 * Retrofit endpoints for a guard response service, keyed by property and by incident. They cover
 * registering a property as a subscriber, its preferences, payment estimates and methods, coverage
 * and contacts. They also create, cancel and read incidents, with their grounding events, actions
 * and event history. All but one return a Call for the caller to run. findIncidents is a suspend
 * function that returns the parsed page directly.
 */
package com.ralderio.android.net

import com.ralderio.android.net.model.GroundAction
import com.ralderio.android.net.model.GroundEvent
import com.ralderio.android.net.model.GuardContact
import com.ralderio.android.net.model.GuardContacts
import com.ralderio.android.net.model.GuardIncident
import com.ralderio.android.net.model.GuardIncidents
import com.ralderio.android.net.model.GuardPayment
import com.ralderio.android.net.model.GuardPreference
import com.ralderio.android.net.model.GuardPrice
import com.ralderio.android.net.model.GuardSubscriber
import com.ralderio.android.net.model.IncidentEvents
import com.ralderio.android.net.model.RspndrCoverage
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface GuardService {
    /**
     * Registration is a PUT on the property's own path, the same URL the subscriber GET below
     * reads.
     */
    @PUT("api/v1/subscribers/{property_id}")
    fun register(@Path("property_id") propertyId: Int): Call<GuardSubscriber>

    @GET("api/v1/subscribers/{property_id}")
    fun subscriber(@Path("property_id") propertyId: Int): Call<GuardSubscriber>

    @GET("api/v1/preferences/{property_id}")
    fun preference(@Path("property_id") propertyId: Int): Call<GuardPreference>

    @PUT("api/v1/preferences/{property_id}")
    fun updatePreference(
        @Path("property_id") propertyId: Int,
        @Body preference: GuardPreference
    ): Call<GuardPreference>

    @POST("api/v1/payment_estimates")
    fun createPaymentEstimate(@Body estimate: GuardPrice): Call<GuardPrice>

    @PUT("api/v1/payment_methods/{property_id}")
    fun updatePaymentMethod(
        @Path("property_id") propertyId: Int,
        @Body paymentMethod: GuardPayment
    ): Call<GuardPayment>

    @GET("api/v1/coverage/{property_id}")
    fun findCoverage(@Path("property_id") propertyId: Int): Call<RspndrCoverage>

    /**
     * Contacts take the property id as a query parameter, unlike the path parameter used above.
     * Property 12 gives api/v1/contacts?property_id=12.
     */
    @GET("api/v1/contacts")
    fun contacts(@Query("property_id") propertyId: Int): Call<GuardContacts>

    /**
     * The whole contact list is sent as the body, with the property id in the query string.
     */
    @PUT("api/v1/contacts")
    fun updateContacts(
        @Query("property_id") propertyId: Int,
        @Body contacts: List<GuardContact>
    ): Call<GuardContacts>

    @POST("api/v1/incidents")
    fun createIncident(@Body incident: GuardIncident): Call<GuardIncident>

    /**
     * Cancelling is a DELETE with no response body to parse.
     */
    @DELETE("api/v1/incidents/{incident_id}")
    fun cancelIncident(@Path("incident_id") incidentId: Int): Call<Void>

    @GET("api/v1/incidents/{incident_id}")
    fun incident(@Path("incident_id") incidentId: Int): Call<GuardIncident>

    /**
     * As a suspend function, Retrofit returns the body directly and throws on a non-2xx response
     * instead of wrapping it in a Call. Offset and limit page the results: offset 20 with limit 10
     * asks for the third page of ten.
     */
    @GET("api/v1/incidents")
    suspend fun findIncidents(
        @Query("property_id") propertyId: Int,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): GuardIncidents

    @POST("api/v1/incidents/{incident_id}/grounding")
    fun createGroudEvent(
        @Path("incident_id") incidentId: Int,
        @Body event: GroundEvent
    ): Call<Void>

    @GET("api/v1/actions")
    fun findGroundActions(
        @Query("incident_id") incidentId: Int,
    ): Call<List<GroundAction>>

    @GET("api/v1/events")
    fun events(
        @Query("incident_id") incidentId: Int
    ): Call<IncidentEvents>
}
