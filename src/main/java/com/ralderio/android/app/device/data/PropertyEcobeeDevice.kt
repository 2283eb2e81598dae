package com.ralderio.android.app.device.data

import com.google.gson.annotations.SerializedName
import com.ralderio.android.ecobee.thermostat.Thermostat

data class PropertyEcobeeDevice (
        val id: Int = 0,

        @SerializedName("property_id")
        val propertyId: Int,

        @SerializedName("device_id")
        val deviceId: String,
        @Transient
        val thermostat: Thermostat? = null
): PropertyDevice() {
        constructor(id: Int = 0, propertyId: Int, deviceId: String) : this(id, propertyId, deviceId, null)

        /**
         * Throws IllegalArgumentException when no thermostat is set, as with Gson-parsed devices,
         * since Gson skips the transient field.
         */
        fun requireThermostat() = requireNotNull(thermostat)
}
