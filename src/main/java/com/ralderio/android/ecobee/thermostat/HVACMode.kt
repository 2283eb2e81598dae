/*
 * Lists the HVAC modes HEAT, COOL, HEAT_COOL and ECO as fixed constants.
 */
package com.ralderio.android.ecobee.thermostat

enum class HVACMode {
  HEAT,
  COOL,
  HEAT_COOL,
  ECO
}
