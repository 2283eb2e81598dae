/*
 * Builds a fixed, read-only lookup table for event types, reached from Java through the ZoneKt
 * class name.
 */
@file:JvmName("ZoneKt")

package com.ralderio.android.app.protection.account

import com.ralderio.android.R

/**
 * Each key repeats the code stored inside its EventType, paired with a string resource and a
 * drawable. Reading an unlisted code through get returns null, so callers must handle a missing
 * entry.
 */
val eventTypes = mapOf(
    "A&C" to EventType("A&C", R.string.burglary_general, R.drawable.ic_burglary_general),
    "ADO" to EventType("ADO", R.string.burglary_door, R.drawable.ic_burglary_door),
    "AMO" to EventType("AMO", R.string.burglary_motion, R.drawable.ic_burglary_motion),
    "AVD" to EventType("AVD", R.string.burglary_video, R.drawable.ic_burglary_video),
    "AWI" to EventType("AWI", R.string.burglary_window, R.drawable.ic_burglary_window),
    "FIR" to EventType("FIR", R.string.fire_alarm, R.drawable.ic_fire_alarm),
    "GAS" to EventType("GAS", R.string.gas_leak, R.drawable.ic_gas_leak),
    "GCO" to EventType("GCO", R.string.co_leak, R.drawable.ic_carbon_monoxide),
    "MED" to EventType("MED", R.string.medical_alarm, R.drawable.ic_medical),
    "PAN" to EventType("PAN", R.string.panic_alarm, R.drawable.ic_panic_alarm),
    "WAT" to EventType("WAT", R.string.water_alarm, R.drawable.ic_water)
)
