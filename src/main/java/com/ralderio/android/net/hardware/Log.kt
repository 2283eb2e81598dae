package com.ralderio.android.net.hardware

data class Log (
        val deviceTimestamp: Long,
        val updateId : Double,
        val hardwareId: Int,
        val updateName: String,
        val updateValue: String
) {

    companion object {
        /**
         * The hardware id comes from the caller, not from raw.
         */
        fun createFromRaw(raw: RawLog, hardwareId: Int): Log = Log(raw.deviceTimestamp,
                raw.updateID,
                hardwareId,
                raw.updateName,
                raw.updateValue)
    }
}
