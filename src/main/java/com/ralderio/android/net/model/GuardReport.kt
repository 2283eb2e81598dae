/*
 * Room result that joins one GuardSummary with every GuardPicture sharing its incident_id, giving
 * the text, PDF link and images together.
 */
package com.ralderio.android.net.model

import androidx.room.Embedded
import androidx.room.Relation

data class GuardReport(
    @Embedded val summary: GuardSummary,
    @Relation(parentColumn = "incident_id", entityColumn = "incident_id") val pictures: List<GuardPicture>,
)
