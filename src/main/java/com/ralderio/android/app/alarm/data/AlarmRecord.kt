package com.ralderio.android.app.alarm.data

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

const val initial = "INITIAL"
const val notified = "NOTIFIED"
const val ended = "ENDED"
const val expired = "EXPIRED"

data class AlarmRecord(
    @SerializedName("id") val id: Int,
    @SerializedName("property_id") val propertyId: Int,
    @SerializedName("status") val status: String,
    @SerializedName("plan") val mPlan: String
) {
    /**
     * True for both terminal statuses. INITIAL and NOTIFIED count as still active.
     */
    val end: Boolean get() = status == ended || status == expired
    val plan: AlarmPlan
        get() {
            // Malformed JSON is treated like a missing plan
            val parsed: AlarmPlan? = try {
                // Re-parsed on every access, since nothing is cached.
                Gson().fromJson<AlarmPlan>(mPlan, object : TypeToken<AlarmPlan>() {}.type)
            } catch (e: JsonParseException) {
                null
            }
            // Throws IllegalArgumentException if parsing failed or produced null.
            return requireNotNull(parsed)
        }
}
