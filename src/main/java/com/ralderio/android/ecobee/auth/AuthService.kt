package com.ralderio.android.ecobee.auth

import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit POSTs to /token with all parameters in the query: one trades an authorization code, the
 * other a refresh token, for an AccessToken.
 */
interface AuthService {

    @POST("/token?grant_type=authorization_code&redirect_uri=https://redirect.example/oauth/callback")
    fun getOauthToken(
        @Query("client_id") clientId: String,
        @Query("code") authorizationCode: String
    ): Call<AccessToken>

    @POST("/token?grant_type=refresh_token")
    fun refreshOauthToken(
        @Query("client_id") clientId: String,
        @Query("refresh_token") refreshToken: String
    ): Call<AccessToken>
}
