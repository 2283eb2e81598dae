/*
 * Two Gson-mapped flags, parsed from the JSON keys "offline" and "alarm".
 */
package com.ralderio.android.net.model

import com.google.gson.annotations.SerializedName

data class NeighbourNotificationTypes(
        @SerializedName("offline") val offline: Boolean,
        @SerializedName("alarm") val alarm: Boolean
)
