/*
 * Gson model that assigns a keypad slot number to a hardware id.
 */
package com.ralderio.android.net.model

import com.google.gson.annotations.SerializedName

data class KeypadSlot(
        @SerializedName("hardware_id")
        val hardwareId: Int,

        @SerializedName("slot")
        val slot: Int)
