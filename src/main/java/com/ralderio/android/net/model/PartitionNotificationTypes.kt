/*
 * Five Gson-mapped booleans, one per JSON key: "arm", "trouble", "offline", "alarm" and "guard".
 * NeighbourNotificationTypes carries only the offline and alarm pair.
 */
package com.ralderio.android.net.model

import com.google.gson.annotations.SerializedName

data class PartitionNotificationTypes(
        @SerializedName("arm") val arm: Boolean,
        @SerializedName("trouble") val trouble: Boolean,
        @SerializedName("offline") val offline: Boolean,
        @SerializedName("alarm") val alarm: Boolean,
        @SerializedName("guard") val guard: Boolean
)
