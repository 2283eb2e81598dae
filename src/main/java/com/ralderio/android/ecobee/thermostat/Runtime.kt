/*
 * Gson model of thermostat runtime readings, stored as integers that the getters treat as tenths
 * of a degree Fahrenheit. Each range list holds the low value at index 0 and the high value at
 * index 1. Each getter recomputes its value on access.
 */
package com.ralderio.android.ecobee.thermostat

import android.util.Range
import com.google.gson.annotations.SerializedName
import com.ralderio.android.ecobee.temperature.fahrenheitToCelcius

data class Runtime(
  @SerializedName("actualTemperature") val actualTemperature: Int,
  @SerializedName("desiredHeat") val desiredHeat: Int,
  @SerializedName("desiredCool") val desiredCool: Int,
  @SerializedName("actualHumidity") val actualHumidity: Int,
  @SerializedName("runtimeRev") val runtimeRev: String,
  @SerializedName("desiredHeatRange") val desiredHeatRange: List<Int>,
  @SerializedName("desiredCoolRange") val desiredCoolRange: List<Int>,
) {

  /**
   * For example, 720 becomes 72.0°F and about 22.2°C.
   */
  val actualTemperatureInC: Float
    get() = fahrenheitToCelcius(actualTemperature / 10f)

  val actualTemperatureInF: Float
    get() = actualTemperature / 10f

  val desiredCoolInC: Float
    get() = fahrenheitToCelcius(desiredCool / 10f)

  val desiredCoolInF: Float
    get() = desiredCool / 10f

  /**
   * Throws IndexOutOfBoundsException if the list has fewer than two elements.
   */
  val desiredCoolRangeHigh: Int
    get() = desiredCoolRange[1]

  val desiredCoolRangeInC: Range<Float>
    get() {
      val lowRangeInF = desiredCoolRangeLow / 10f
      // Each end is widened by 0.1°C, so a range of 650 to 920 becomes about 18.23 to 33.43°C.
      val lowRangeInC = fahrenheitToCelcius(lowRangeInF) - .1f

      val highRangeInF = desiredCoolRangeHigh / 10f
      val highRangeInC = fahrenheitToCelcius(highRangeInF) + .1f

      // android.util.Range throws IllegalArgumentException when lower exceeds upper, so the list
      // must be ordered low to high.
      return Range(lowRangeInC, highRangeInC)
    }

  val desiredCoolRangeInF: Range<Float>
    get() = Range(
      desiredCoolRangeLow / 10f,
      desiredCoolRangeHigh / 10f
    )

  val desiredCoolRangeLow: Int
    get() = desiredCoolRange[0]

  val desiredHeatInC: Float
    get() = fahrenheitToCelcius(desiredHeat / 10f)

  val desiredHeatInF: Float
    get() = desiredHeat / 10f

  val desiredHeatRangeHigh: Int
    get() = desiredHeatRange[1]

  /**
   * Same 0.1°C widening as the cool range; for example, 450 to 790 gives about 7.12 to 26.21°C.
   */
  val desiredHeatRangeInC: Range<Float>
    get() {
      val lowRangeInF = desiredHeatRangeLow / 10f
      val lowRangeInC = fahrenheitToCelcius(lowRangeInF) - .1f

      val highRangeInF = desiredHeatRangeHigh / 10f
      val highRangeInC = fahrenheitToCelcius(highRangeInF) + .1f

      return Range(lowRangeInC, highRangeInC)
    }

  /**
   * Unlike the Celsius range, the Fahrenheit range is not widened.
   */
  val desiredHeatRangeInF: Range<Float>
    get() = Range(
      desiredHeatRangeLow / 10f,
      desiredHeatRangeHigh / 10f
    )

  val desiredHeatRangeLow: Int
    get() = desiredHeatRange[0]
}
