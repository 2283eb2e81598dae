/*
 * Maps numeric event types to the text codes that MonitoringZone stores.
 */
@file:JvmName("MonitoringZoneKt")

package com.ralderio.android.net.model

/**
 * Keys 10 to 13 have no entry, so looking them up gives null.
 */
val eventTypes = mapOf(
    0 to "A&C",
    1 to "ADO",
    2 to "AMO",
    3 to "AVD",
    4 to "AWI",
    5 to "FIR",
    6 to "GAS",
    7 to "GCO",
    8 to "MED",
    9 to "PAN",
    14 to "WAT"
)
