/*
 * Holds one alarm event as Gson reads it, linking an event type and restored flag to an alarm
 * record id.
 */
package com.ralderio.android.net.model

import com.google.gson.annotations.SerializedName

data class AlarmEvent(
    @SerializedName("id") val id: Int,
    @SerializedName("event_type") val eventType: String,
    @SerializedName("alarm_record_id") val alarmRecordId: Int,
    @SerializedName("restored") val restored: Boolean
)
