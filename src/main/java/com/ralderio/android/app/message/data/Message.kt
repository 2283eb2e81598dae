/*
 * Room entity and Gson model for a stored message, with derived properties recomputed on every
 * read: the invitation parsed from the JSON in data, the epoch-seconds timestamp as a UTC time,
 * and the display body.
 */
package com.ralderio.android.app.message.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

@Entity(tableName = "messages")
data class Message(
    @ColumnInfo(name = "body") @SerializedName("body")
    val _body: String,
    @PrimaryKey @SerializedName("id")
    val id: Int,
    @SerializedName("timestamp")
    val timestamp: Int,
    @SerializedName("type")
    val type: String,
    @SerializedName("data")
    val data: String,
    @ColumnInfo(name = "user_id") val userId: Int,
    val read: Boolean
) {
    /**
     * Parses data afresh on each access; malformed JSON is caught as null, which requireNotNull
     * then turns into an IllegalArgumentException.
     */
    internal val invitation: Invitation
        get() {
            val gson = Gson()
            val type = object : TypeToken<Invitation>() {}.type
            return requireNotNull(try {
                gson.fromJson<Invitation>(data, type)
            } catch (e: JsonParseException) {
                null
            })
        }

    /**
     * timestamp counts seconds since the epoch, so 60 becomes 1970-01-01T00:01Z.
     */
    internal val time: ZonedDateTime
        get() = Instant.ofEpochSecond(timestamp.toLong()).atZone(ZoneId.of("UTC"))

    // Alarm messages carry a "<timestamp>" placeholder that is filled with the local time.
    internal val body: String
        get() = when (type) {
            "Alarm Occurred", "Alarm Cleared" -> _body.replace("<timestamp>",
                time.withZoneSameInstant(ZoneId.systemDefault())
                    .format(DateTimeFormatter.ISO_LOCAL_DATE_TIME))
            else -> _body
        }
}
