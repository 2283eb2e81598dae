/*
 * Room row holding an incident's text summary and PDF link, one per incident_id, and the parent
 * side of GuardReport's picture relation.
 */
package com.ralderio.android.net.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "guard_summaries")
data class GuardSummary(
    @PrimaryKey @ColumnInfo(name = "incident_id") val incidentId: Int,
    val summary: String,
    @ColumnInfo(name = "pdf_url") val pdfUrl: String,
)
