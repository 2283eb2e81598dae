/*
 * Gson model of a device's reply to an MCU upgrade request.
 */
package com.ralderio.android.net.model

import com.google.gson.annotations.SerializedName

data class MCUOTAResponse(
        @SerializedName("mcu_upgrade_request_response") val _response: String,
        @SerializedName("hardware_id") val hardwareId: Int
) {

    /**
     * The match ignores case, so "RECEIVED" also counts; any other text means not received.
     */
    fun isReceived(): Boolean {
        return this._response.equals("received", ignoreCase = true)
    }

}
