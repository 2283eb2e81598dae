/*
 * Gson shape of a property's guard settings, mapping snake_case JSON keys onto camelCase fields.
 */
package com.ralderio.android.net.model

import com.google.gson.annotations.SerializedName

data class GuardPreference(
    @SerializedName("auto_dispatch")
    val autoDispatch: Int,
    @SerializedName("call_911")
    val call911: Boolean,
    @SerializedName("grounding_duration")
    val groundingDuration: Int,
)
