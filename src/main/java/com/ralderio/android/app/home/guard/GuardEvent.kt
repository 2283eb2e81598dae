/*
 * Room row for one guard event on an incident, keeping its timestamps as text columns and parsing
 * them into Instant values on each read. The companion lists the event names used as string
 * constants.
 */
package com.ralderio.android.app.home.guard

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.ralderio.android.net.model.RspndrReport
import com.ralderio.android.net.model.RspndrUser
import org.threeten.bp.Instant

/**
 * The embedded user's fields become columns of guard_events itself, with no separate table or
 * foreign key.
 */
@Entity(tableName = "guard_events")
data class GuardEvent(@PrimaryKey val id: String, val event: String, @Embedded val user: RspndrUser, val notes: String?, @ColumnInfo(name = "eta") val _eta: String?, @ColumnInfo(name = "incident_id") val incidentId: Int, @ColumnInfo(name = "created_at") val _createdAt: String) {
    /**
     * Room does not store this field, so it is null on every loaded row until code sets it.
     */
    @Ignore
    var report: RspndrReport? = null

    /**
     * Null when the eta column is null; otherwise parsed again on each access, and text that is
     * not ISO-8601 throws.
     */
    val eta
        get() = _eta?.let { Instant.parse(it) }

    /**
     * Parsed on every read; a created_at value that Instant.parse rejects throws here instead of
     * at load time.
     */
    val createdAt: Instant
        get() = Instant.parse(_createdAt)

    companion object {
        val PUBLISHED = "PUBLISHED"
        val TAKEN = "TAKEN"
        val ETA = "ETA"
        val ARRIVED = "ARRIVED"
        val INVESTIGATING = "INVESTIGATING"
        val FINISHED = "FINISHED"
        val NOTED = "NOTED"
        val GROUDING_REQUESTED = "GROUNDING_REQUESTED"
        val GROUNDING_REQUEST_DECLINED = "GROUNDING_REQUEST_DECLINED"
        val GROUNDING_REQUEST_CONFIRMED = "GROUNDING_REQUEST_CONFIRMED"
        val GROUNDING_REQUEST_CONFIRM_ACKED = "GROUNDING_REQUEST_CONFIRM_ACKED"
        val GROUNDED = "GROUNDED"
        val GROUNDING_ENDING = "GROUNDING_ENDING"
        val GROUNDING_ENDED = "GROUNDING_ENDED"
        val GROUNDING_END_DECLINED = "GROUNDING_END_DECLINED"
        val GROUNDING_END_DECLINE_ACKED = "GROUNDING_END_DECLINE_ACKED"
        val GROUNDING_END_CONFIRMED = "GROUNDING_END_CONFIRMED"
        val GROUNDING_END_CONFIRM_ACKED = "GROUNDING_END_CONFIRM_ACKED"
        val GROUNDING_TERMINATING = "GROUNDING_TERMINATING"
        val GROUNDING_TERMINATE_ACKED = "GROUNDING_TERMINATE_ACKED"

        // The only constant set apart from the grounding group, so it can end an incident at any
        // stage.
        val CANCELLED = "CANCELLED"
    }
}
