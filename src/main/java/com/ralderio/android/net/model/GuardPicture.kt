package com.ralderio.android.net.model

/**
 * Has no SerializedName keys, so JSON keys must match the property names.
 */
data class GuardPicture(
    val id: Int = 0,
    val url: String,
    val incidentId: Int,
)
