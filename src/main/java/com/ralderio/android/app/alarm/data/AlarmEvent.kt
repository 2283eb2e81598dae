package com.ralderio.android.app.alarm.data

import com.google.gson.annotations.SerializedName

/**
 * These constants are plain strings, and no field in this file is typed to them.
 */
const val panic = "panic"
const val alert = "alert"
const val fire = "fire"
const val ambulance = "ambulance"
const val partition = "partition"
const val aux = "aux"

/**
 * Gson reads the JSON's snake_case keys. id has no annotation, so it matches its own name.
 */
data class AlarmEvent(
    val id: Int,
    @SerializedName("event_type") val eventType: String,
    @SerializedName("partition_id") val partitionId: Int,
    @SerializedName("record_id") val recordId: Int,
    @SerializedName("restored") val restored: Boolean
)
