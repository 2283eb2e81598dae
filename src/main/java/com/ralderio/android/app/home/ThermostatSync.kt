package com.ralderio.android.app.home

/**
 * Ties a thermostat lookup to the view model whose selected property stores the results as ecobee
 * devices (see ThermostatsCollector).
 */
class ThermostatSync(val owner: MyHomeNavViewModel)
