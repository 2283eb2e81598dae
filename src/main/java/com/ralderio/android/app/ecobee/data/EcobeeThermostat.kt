package com.ralderio.android.app.ecobee.data

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ralderio.android.ecobee.thermostat.Thermostat

/**
 * The embedded runtime and setting fields become columns of this table, so their field names must
 * not collide.
 */
@Entity(tableName = "ecobee_thermostat")
data class EcobeeThermostat (
    @PrimaryKey val id: String,
    val name: String,
    @Embedded val runtime: EcobeeThermostatRuntime,
    @Embedded val setting: EcobeeThermostatSetting
) {
    // Converts the stored thermostat to the API thermostat model
    fun toThermostat(): Thermostat {
        return Thermostat(
            id = id,
            name = name,
            runtime = runtime.toRuntime(),
            setting = setting.toSetting()
        )
    }
}
