/*
 * Carries one firmware update record read from JSON by Gson. It keeps the raw status text and
 * turns it into FirmwareUpdateStatus2 only when status is read.
 */
package com.ralderio.android.net.model

import com.google.gson.annotations.SerializedName

data class FirmwareUpdate(@SerializedName("id") val id: Int,
                          @SerializedName("hardware_id") val hardwareId: Int,
                          @SerializedName("firmware") val firmware: Int,
                          @SerializedName("status") val _status: String) {

    /**
     * The text is mapped again on each read. Only the four exact uppercase names match, so
     * "pending" or any other text throws IllegalArgumentException.
     */
    val status: FirmwareUpdateStatus2
        get() = when (_status) {
            CANCELLED -> FirmwareUpdateStatus2.CANCELLED
            IN_PROGRESS -> FirmwareUpdateStatus2.IN_PROGRESS
            PENDING -> FirmwareUpdateStatus2.PENDING
            FINISHED -> FirmwareUpdateStatus2.FINISHED
            else -> throw IllegalArgumentException("unsupported status: $_status")
        }

    companion object {

        private const val PENDING = "PENDING"
        private const val IN_PROGRESS = "IN_PROGRESS"
        private const val FINISHED = "FINISHED"
        private const val CANCELLED = "CANCELLED"

        /**
         * Builds a cancellation record for one hardware id, with id and firmware set to zero.
         */
        fun cancel(hardwareId: Int) = FirmwareUpdate(0, hardwareId, 0, CANCELLED)
    }
}
