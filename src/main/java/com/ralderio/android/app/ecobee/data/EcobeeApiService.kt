/*
 * Retrofit declarations for reading, uploading and deleting a property's Ecobee access token on
 * the backend, all sharing one path keyed by the property ID.
 */
package com.ralderio.android.app.ecobee.data

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface EcobeeApiService {
    @GET("api/v1/ecobee/{propertyId}")
    fun getAccessToken(@Path("propertyId") propertyId: Int): Call<EcobeeAccessToken>

    /**
     * Same path as the GET; the token travels as the request body.
     */
    @POST("api/v1/ecobee/{propertyId}")
    fun uploadAccessToken(
        @Path("propertyId") propertyId: Int,
        @Body accessToken: EcobeeAccessToken
    ): Call<EcobeeAccessToken>

    /**
     * Typed Call<Void>, so the response carries no body to read.
     */
    @DELETE("api/v1/ecobee/{propertyId}")
    fun deleteAccessToken(@Path("propertyId") propertyId: Int): Call<Void>
}
