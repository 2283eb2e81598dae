/*
 * Gson-mapped record of a device id and its creation time in epoch seconds, with a formatted date
 * derived from that time.
 */
package com.ralderio.android.app.panic.customize

import com.google.gson.annotations.SerializedName
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

data class TestRecord(
  @SerializedName("device_id")
  val deviceId: Int,
  @SerializedName("created_at")
  val createdAt: Int
) {
  /**
   * Recomputed on each access: converts createdAt seconds to the device's default zone and formats
   * it as month-day-year with a 12-hour clock and an AM/PM marker.
   */
  val testDate: String get() {
    val dateFormat = DateTimeFormatter.ofPattern("MM-dd-yyyy hh:mm a")
    return Instant.ofEpochSecond(createdAt.toLong())
      .atZone(ZoneId.systemDefault())
      .format(dateFormat)
  }
}
