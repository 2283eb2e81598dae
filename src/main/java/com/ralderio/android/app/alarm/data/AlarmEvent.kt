/*
 * Defines the alarm event row, stored by Room in the alarm_events table and read from JSON by
 * Gson, alongside six top-level string constants.
 */
package com.ralderio.android.app.alarm.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

const val panic = "panic"
const val alert = "alert"
const val fire = "fire"
const val ambulance = "ambulance"
const val partition = "partition"
const val aux = "aux"

/**
 * Room maps three properties to snake_case columns, while restored keeps its property name as
 * column. The id primary key comes from the data and is not generated.
 */
@Entity(tableName = "alarm_events")
data class AlarmEvent(
    @PrimaryKey val id: Int,
    @ColumnInfo(name = "event_type") @SerializedName("event_type") val eventType: String,
    @ColumnInfo(name = "partition_id") @SerializedName("partition_id") val partitionId: Int,
    @ColumnInfo(name = "record_id") @SerializedName("record_id") val recordId: Int,
    @SerializedName("restored") val restored: Boolean
)
