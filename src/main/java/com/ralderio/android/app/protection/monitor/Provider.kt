/*
 * Monitoring provider details, with each field decoded by Gson from its named key.
 */
package com.ralderio.android.app.protection.monitor

import com.google.gson.annotations.SerializedName

data class Provider(
    @SerializedName("name")
    val name: String,
    @SerializedName("rrll")
    val rrll: String
)
