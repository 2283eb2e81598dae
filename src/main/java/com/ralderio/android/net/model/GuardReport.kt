package com.ralderio.android.net.model

/**
 * Groups an incident summary with its pictures.
 */
data class GuardReport(
    val summary: GuardSummary,
    val pictures: List<GuardPicture>,
)
