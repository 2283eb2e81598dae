/*
 * Gson-mapped zone update whose "update" field decides which raw field the derived status and
 * updatedValue read.
 */
package com.ralderio.android.net.hardware

import com.google.gson.annotations.SerializedName

const val zoneAlarm = "zone_alarm"
const val zoneStatus = "zone_status"

data class LogZone(
        @SerializedName("zone_number")
        val zoneNumber : Int,

        @SerializedName("zone_status")
        private val mZoneStatus: String,

        @SerializedName("zone_alarm")
        private val mZoneAlarm: String,

        @SerializedName("update")
        val update: String
) {

    val status: Status?
        get() {
            // Example: update "zone_alarm" with zone_alarm "TRUE" gives ALARM. With zone_alarm
            // "false", neither branch matches and the getter returns null.
            if (update == zoneAlarm && mZoneAlarm.equals("true", true)) {
                return Status.ALARM
            } else if (update == zoneStatus) {
                // Matches the Status whose canonicalName equals the raw string, ignoring case. An
                // unmatched string yields null.
                for (status in Status.values()) {
                    if (status.canonicalName.equals(mZoneStatus, true)) {
                        return status
                    }
                }
            }

            return null
        }

    val updatedValue: String?
        get() {
            when (update) {
                // Only alarm updates report a value, which is the zone number as text.
                zoneAlarm -> return zoneNumber.toString()
                else -> return null
            }
        }
}
