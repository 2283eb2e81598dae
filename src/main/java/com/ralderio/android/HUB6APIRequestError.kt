/*
 * Gson model of an error response body whose "errors" field lists messages.
 */
package com.ralderio.android

import com.google.gson.annotations.SerializedName

data class HUB6APIRequestError(
    @SerializedName("errors")
    val errors: List<String>
)
