/*
 * Gson-mapped payload that pairs a device id with a message text and a sound number.
 */
package com.ralderio.android.app.panic.customize

import com.google.gson.annotations.SerializedName

data class SoundMessage(
  @SerializedName("device_id")
  val deviceId: Int,
  @SerializedName("message")
  val message: String,
  @SerializedName("sound")
  val sound: Int
)
