/*
 * Holds one analytics event and converts it to and from WorkManager Data so it can travel as
 * worker input. toInputData writes every field under the companion keys, and fromInputData reads
 * them back, rejecting any missing string. The timestamp travels as UTC local date-time text.
 */
package com.ralderio.android.analytics

import androidx.work.Data
import androidx.work.workDataOf
import org.threeten.bp.Instant
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

/**
 * The defaults fix the session and the current instant when the object is built, not when the work
 * later runs.
 */
data class AnalyticsWorkData(
        val viewId: String,
        val action: String,
        val message: String,
        val userId: Int,
        val sessionId: String = session,
        val now: Instant = Instant.now()
) {
    /**
     * Formatted on each read. An instant with zero nanoseconds prints with no fractional seconds;
     * otherwise the fraction is printed.
     */
    val timeStamp: String
        get() = eventTimeFormatter.format(now)

    companion object {
        const val VIEW_ID = "view_id"
        const val ACTION = "action"
        const val MESSAGE = "message"
        const val USER_ID = "user_id"
        const val SESSION_ID = "session_id"
        const val EVENT_TIMESTAMP = "event_timestamp"

        // The text carries no offset. The UTC override zone lets the formatter print an Instant
        // and lets parsed text become one.
        val eventTimeFormatter: DateTimeFormatter = DateTimeFormatter
                .ISO_LOCAL_DATE_TIME
                .withZone(ZoneOffset.UTC)

        fun fromInputData(data: Data): AnalyticsWorkData {
            val viewId = data.getString(VIEW_ID)
                    ?: throw IllegalArgumentException("missing required attribute: $VIEW_ID")
            val action = data.getString(ACTION)
                    ?: throw IllegalArgumentException("missing required attribute: $ACTION")
            val message = data.getString(MESSAGE)
                    ?: throw IllegalArgumentException("missing required attribute: $MESSAGE")
            val sessionId = data.getString(SESSION_ID)
                    ?: throw IllegalArgumentException("missing required attribute: $SESSION_ID")
            // Not null-checked, so a missing user id reads as 0.
            val userId = data.getInt(USER_ID, 0)
            val timestamp = data.getString(EVENT_TIMESTAMP)
                    ?: throw IllegalArgumentException("missing required attribute: $EVENT_TIMESTAMP")
            // Reverses the formatting done in toInputData. Text in any other format throws
            // DateTimeParseException.
            val now = Instant.from(eventTimeFormatter.parse(timestamp))
            return AnalyticsWorkData(
                    viewId = viewId,
                    action = action,
                    message = message,
                    userId = userId,
                    sessionId = sessionId,
                    now = now
            )
        }
    }

    fun toInputData() = workDataOf(
            VIEW_ID to viewId,
            ACTION to action,
            MESSAGE to message,
            EVENT_TIMESTAMP to eventTimeFormatter.format(now),
            SESSION_ID to sessionId,
            USER_ID to userId
    )
}
