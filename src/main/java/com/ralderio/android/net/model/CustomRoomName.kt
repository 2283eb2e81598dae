package com.ralderio.android.net.model

/**
 * No SerializedName here, so Gson uses the property names; id defaults to 0.
 */
data class CustomRoomName(
        val id: Int = 0,
        val customName: String
)
