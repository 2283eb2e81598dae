/*
 * Room entity linking an Ecobee device to a property, with the same snake_case names for the
 * database columns and for Gson. The thermostat is marked transient, so Gson skips it and it is
 * only set in memory.
 */
package com.ralderio.android.app.device.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.ralderio.android.ecobee.thermostat.Thermostat

@Entity(tableName = "property_ecobee_devices")
data class PropertyEcobeeDevice (
        @PrimaryKey(autoGenerate = true) val id: Int = 0,

        @ColumnInfo(name = "property_id") @SerializedName("property_id")
        val propertyId: Int,

        @ColumnInfo(name = "device_id") @SerializedName("device_id")
        val deviceId: String,
        @Transient
        val thermostat: Thermostat? = null
): PropertyDevice() {
        /**
         * Builds a row with no thermostat attached.
         */
        constructor(id: Int = 0, propertyId: Int, deviceId: String) : this(id, propertyId, deviceId, null)

        /**
         * Throws IllegalArgumentException when no thermostat is set, as with instances made by the
         * three-argument constructor.
         */
        fun requireThermostat() = requireNotNull(thermostat)
}
