/*
 * Gson model for a user's contact details; JSON keys equal property names, and Gson can leave the
 * non-null fields null when keys are missing.
 */
package com.ralderio.android.app.alarm.data

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("email") val email: String,
    @SerializedName("firstname") val firstname: String,
    @SerializedName("lastname") val lastname: String,
    @SerializedName("phone") val phone: String
) {
}
