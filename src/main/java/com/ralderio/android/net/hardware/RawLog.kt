/*
 * Gson fills one device log entry from snake_case JSON keys; the two derived properties take the
 * update name and value from zone, then partition, then hardware.
 */
package com.ralderio.android.net.hardware

import com.google.gson.annotations.SerializedName

data class RawLog (
    @SerializedName("device_timestamp")
    val deviceTimestamp : Long,

    @SerializedName("update_ID")
    val updateID : Double,

    @SerializedName("serial_number")
    val serialNumber : String,

    @SerializedName("zone")
    val zone : LogZone?,

    @SerializedName("partition")
    val partition : LogPartition?,

    @SerializedName("hardware")
    val hardware : LogHardware?
) {
    val updateName: String
        get() {
            // Takes the first non-null update in that order, so a later section counts only when
            // earlier ones are absent or lack it; throws IllegalArgumentException if none has one.
            return zone?.update ?: partition?.update ?:
                    hardware?.update ?: throw IllegalArgumentException("missing update value")
        }
    val updateValue: String
        get() {
            // Same order and failure as updateName.
            return zone?.updatedValue ?: partition?.updatedValue ?:
                    hardware?.updatedValue ?: throw IllegalArgumentException("missing update value")
        }
}
