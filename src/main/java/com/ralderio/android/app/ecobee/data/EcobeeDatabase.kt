/*
 * Room database that puts token, thermostat, revision and report entities in one schema at version
 * 4 and exposes DAO accessors, which Room implements.
 */
package com.ralderio.android.app.ecobee.data

import androidx.room.Database
import androidx.room.RoomDatabase

import com.ralderio.android.data.EcobeeThermostatRevision
import com.ralderio.android.data.EcobeeThermostatRevisionDao

/**
 * Any change to a listed entity needs a higher version. exportSchema false stops Room from writing
 * schema files.
 */
@Database(
    entities = [EcobeeAuthorizationToken::class, EcobeeAccessToken::class, EcobeeThermostat::class, EcobeeThermostatRevision::class, EcobeeThermostatReport::class],
    version = 4,
    exportSchema = false
)
abstract class EcobeeDatabase: RoomDatabase() {
    /**
     * Room generates these accessors, which share this database's connection.
     */
    abstract fun ecobeeAuthorizationTokenDao(): EcobeeAuthorizationTokenDao
    /**
     * This DAO handles EcobeeAccessToken rows in the ecobee_access_tokens table.
     */
    abstract fun ecobeeOAuthTokenDao(): EcobeeOAuthTokenDao
    abstract fun ecobeeThermostatDao(): EcobeeThermostatDao
    abstract fun ecobeeThermostatRevisionDao(): EcobeeThermostatRevisionDao
}
