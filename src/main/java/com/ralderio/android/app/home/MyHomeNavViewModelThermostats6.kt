package com.ralderio.android.app.home

import com.ralderio.android.ecobee.thermostat.Thermostat
import kotlinx.coroutines.flow.FlowCollector

// Swallows errors from the thermostat flow without emitting anything.
suspend fun thermostatsCatch(collector: FlowCollector<List<Thermostat>>, exception: Throwable) = Unit
