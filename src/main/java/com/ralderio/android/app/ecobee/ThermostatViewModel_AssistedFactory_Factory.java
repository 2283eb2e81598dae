/*
 * Supplies the assisted factory itself to the graph. It passes the two providers on without
 * resolving them, so the application and EcobeeImpl are fetched only when the assisted factory's
 * create runs. Each get call builds a new assisted factory around the same two providers.
 */
package com.ralderio.android.app.ecobee;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThermostatViewModel_AssistedFactory_Factory implements Factory<ThermostatViewModel_AssistedFactory> {
	private final Provider<Application> applicationProvider;

	private final Provider<EcobeeImpl> ecobeeImplProvider;

	public ThermostatViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
			Provider<EcobeeImpl> ecobeeImplProvider) {
		this.applicationProvider = applicationProvider;
		this.ecobeeImplProvider = ecobeeImplProvider;
	}

	@Override
	public ThermostatViewModel_AssistedFactory get() {
		// The providers themselves are passed here, not their values, which delays resolving them
		// until a view model is created.
		return newInstance(applicationProvider, ecobeeImplProvider);
	}

	public static ThermostatViewModel_AssistedFactory_Factory create(
			Provider<Application> applicationProvider, Provider<EcobeeImpl> ecobeeImplProvider) {
		return new ThermostatViewModel_AssistedFactory_Factory(applicationProvider, ecobeeImplProvider);
	}

	public static ThermostatViewModel_AssistedFactory newInstance(
			Provider<Application> application, Provider<EcobeeImpl> ecobeeImpl) {
		return new ThermostatViewModel_AssistedFactory(application, ecobeeImpl);
	}
}
