/*
 * Defines the alarm record, kept by Room and Gson, whose plan stays raw JSON text until read. The
 * status constants here are what the end check compares against.
 */
package com.ralderio.android.app.alarm.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

const val initial = "INITIAL"
const val notified = "NOTIFIED"
const val ended = "ENDED"
const val expired = "EXPIRED"

@Entity(tableName = "alarm_records")
data class AlarmRecord(
    @PrimaryKey @SerializedName("id") val id: Int,
    @ColumnInfo(name = "property_id") @SerializedName("property_id") val propertyId: Int,
    @SerializedName("status") val status: String,
    @ColumnInfo(name = "plan") @SerializedName("plan") val mPlan: String
) {
    /**
     * True only for the exact, case-sensitive ended or expired strings; any other status, such as
     * notified, counts as still running.
     */
    val end: Boolean get() = status == ended || status == expired
    /**
     * Parses mPlan with a fresh Gson on every access. It throws IllegalArgumentException when
     * parsing fails or yields null, for example on empty text.
     */
    val plan: AlarmPlan
        get() {
            // Malformed JSON is treated like a missing plan
            val parsed: AlarmPlan? = try {
                Gson().fromJson<AlarmPlan>(mPlan, object : TypeToken<AlarmPlan>() {}.type)
            } catch (e: JsonParseException) {
                null
            }
            return requireNotNull(parsed)
        }
}
