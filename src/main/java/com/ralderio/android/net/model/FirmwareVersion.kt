/*
 * Holds one integer firmware version read by Gson from JSON.
 */
package com.ralderio.android.net.model

import com.google.gson.annotations.SerializedName

data class FirmwareVersion(@SerializedName("version") val version: Int)
