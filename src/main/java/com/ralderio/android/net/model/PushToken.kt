/*
 * Push registration body: platform defaults to android, and endpoint is serialized as token.
 */
package com.ralderio.android.net.model

import com.google.gson.annotations.SerializedName

data class PushToken(
    @SerializedName("platform") val platform: String = "android",
    @SerializedName("token") val endpoint: String
)
