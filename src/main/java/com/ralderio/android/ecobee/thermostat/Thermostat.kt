/*
 * Maps a thermostat's JSON identifier, name, runtime and settings fields onto Kotlin properties
 * through Gson names.
 */
package com.ralderio.android.ecobee.thermostat

import com.google.gson.annotations.SerializedName

data class Thermostat(
    @SerializedName("identifier")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("runtime")
    val runtime: Runtime,
    @SerializedName("settings")
    val setting: Setting,
)
