/*
 * Gson model of the outcome of an MCU over-the-air update for one hardware id.
 */
package com.ralderio.android.net.model

import com.google.gson.annotations.SerializedName

data class MCUOTAResult(
        @SerializedName("mcu_ota_result") val _result: String,
        @SerializedName("hardware_id") val hardwareId: Int
) {

    /**
     * Case-insensitive match on "Success"; every other value is treated as failure.
     */
    fun isSuccess(): Boolean {
        return this._result.equals("Success", ignoreCase = true)
    }

}
