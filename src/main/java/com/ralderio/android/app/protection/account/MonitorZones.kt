/*
 * Gson wrapper that reads the zones JSON array into a list.
 */
package com.ralderio.android.app.protection.account

import com.google.gson.annotations.SerializedName

data class MonitorZones (

    @SerializedName("zones")
    val zones: List<MonitorZone>
)
