/*
 * Gson target for a response, mapping "page" to a Page and "thermostatList" to the thermostats
 * list.
 */
package com.ralderio.android.ecobee.thermostat

import com.google.gson.annotations.SerializedName
import com.ralderio.android.ecobee.Page

data class ThermostatResponse(
        @SerializedName("page")
        val page: Page,
        @SerializedName("thermostatList")
        val thermostats: List<Thermostat>
)
