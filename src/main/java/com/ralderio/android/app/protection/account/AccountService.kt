/*
 * Retrofit endpoints for a property's account, contacts and zones, each an unexecuted Call for the
 * caller to run; updates return Call<Void>, so only the HTTP status reports the outcome.
 */
package com.ralderio.android.app.protection.account

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface AccountService {
  @GET("api/v2/accounts/{propertyId}")
  fun getAccount(
    @Path("propertyId") propertyId: Int
  ): Call<Account>

  @PUT("api/v2/accounts/{propertyId}")
  fun updateAccount(
    @Path("propertyId") propertyId: Int,
    @Body account: UpdateAccountBody
  ): Call<Void>

  /**
   * Contacts and zones are read via a property_id query parameter, though their updates and the
   * account read put the id in the path.
   */
  @GET("api/v2/contacts")
  fun getContacts(
    @Query("property_id") propertyId: Int
  ): Call<Contacts>

  @PUT("api/v2/contacts/{propertyId}")
  fun updateContacts(
    @Path("propertyId") propertyId: Int,
    @Body contacts: Contacts
  ): Call<Void>

  @GET("api/v2/zones")
  fun getZones(
    @Query("property_id") propertyId: Int
  ): Call<MonitorZones>

  @PUT("api/v2/zones/{propertyId}")
  fun updateZones(
    @Path("propertyId") propertyId: Int,
    @Body zones: MonitorZones
  ): Call<Void>
}
