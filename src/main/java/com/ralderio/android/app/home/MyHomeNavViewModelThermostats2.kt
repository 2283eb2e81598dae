package com.ralderio.android.app.home

import com.ralderio.android.ecobee.thermostat.Thermostat

// Returns true when both emissions describe the same property and the same thermostats in the same order.
fun thermostatsChanged(oldThermostats: Pair<Int, List<Thermostat>>, thermostats: Pair<Int, List<Thermostat>>): Boolean {
    if (oldThermostats.propertyId() != thermostats.propertyId()) return false

    if (oldThermostats.data().size != thermostats.data().size) return false

    for (i in 0 until oldThermostats.data().size) {
        // Only ids are compared, so thermostats differing only in other fields still return true.
        if (oldThermostats.data()[i].id != thermostats.data()[i].id) return false
    }

    return true
}
