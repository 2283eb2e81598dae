package com.ralderio.android.net.model

/**
 * Has no SerializedName keys, so JSON keys must match the property names.
 */
data class GuardSummary(
    val incidentId: Int,
    val summary: String,
    val pdfUrl: String,
)
