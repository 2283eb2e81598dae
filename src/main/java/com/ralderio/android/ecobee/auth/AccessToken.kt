package com.ralderio.android.ecobee.auth

import com.google.gson.annotations.SerializedName

/**
 * Gson model of an OAuth 2.0 token response, where expiresIn is seconds and refreshToken feeds
 * refreshOauthToken.
 */
data class AccessToken(
    @SerializedName("access_token")
    val accessToken: String,

    @SerializedName("token_type")
    val tokenType: String,

    @SerializedName("expires_in")
    val expiresIn: Int,

    @SerializedName("refresh_token")
    val refreshToken: String,

    @SerializedName("scope")
    val scope: String
)
