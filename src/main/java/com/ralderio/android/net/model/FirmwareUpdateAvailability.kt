/*
 * Holds the single update_available flag that Gson reads from JSON.
 */
package com.ralderio.android.net.model

import com.google.gson.annotations.SerializedName

data class FirmwareUpdateAvailability(@SerializedName("update_available") val isUpdateAvailable: Boolean)
