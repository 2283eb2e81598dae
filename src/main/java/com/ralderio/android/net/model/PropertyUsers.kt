/*
 * Gson wrapper for the user_properties array of PropertyUser records.
 */
package com.ralderio.android.net.model

import com.google.gson.annotations.SerializedName

data class PropertyUsers (
    @SerializedName("user_properties") val users: List<PropertyUser>
)
