/*
 * Offers the navigation action from the thermostat screen to the Ecobee screen by delegating, with
 * the same id and partition, to the shared home flow directions.
 */
package com.ralderio.android.app.ecobee;

import androidx.annotation.NonNull;

import com.ralderio.android.HomeFlowDirections;

public class ThermostatFragmentDirections {
	private ThermostatFragmentDirections() {
	}

	@SuppressWarnings("WeakerAccess")
	public static HomeFlowDirections.ToEcobee toEcobee(@NonNull String thermostatId, int partitionId) {
		return HomeFlowDirections.toEcobee(thermostatId, partitionId);
	}
}
