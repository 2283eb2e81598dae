/*
 * Room entity for rows of the logs table. The composite primary key is hardware_id plus update_id,
 * so the same update id may repeat across different hardware.
 */
package com.ralderio.android.net.hardware

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "logs", primaryKeys = ["hardware_id", "update_id"])
data class Log (
        @ColumnInfo(name = "device_timestamp") val deviceTimestamp: Long,
        @ColumnInfo(name = "update_id") val updateId : Double,
        @ColumnInfo(name = "hardware_id") val hardwareId: Int,
        @ColumnInfo(name = "update_name") val updateName: String,
        @ColumnInfo(name = "update_value") val updateValue: String
) {

    companion object {
        /**
         * Copies every field from the raw record and attaches the hardware id supplied by the
         * caller.
         */
        fun createFromRaw(raw: RawLog, hardwareId: Int): Log = Log(raw.deviceTimestamp,
                raw.updateID,
                hardwareId,
                raw.updateName,
                raw.updateValue)
    }
}
