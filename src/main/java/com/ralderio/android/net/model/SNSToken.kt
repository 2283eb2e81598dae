/*
 * Gson model carrying a single endpoint string under the JSON key endpoint.
 */
package com.ralderio.android.net.model

import com.google.gson.annotations.SerializedName

data class SNSToken(
    @SerializedName("endpoint") val endpoint: String
)
