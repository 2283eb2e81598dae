/*
 * Builds ThermostatViewModel instances by combining a SavedStateHandle passed in by the caller
 * with the application and EcobeeImpl. Both of those are taken from their providers on each create
 * call.
 */
package com.ralderio.android.app.ecobee;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ThermostatViewModel_AssistedFactory implements ThermostatViewModel.Factory {
	private final Provider<Application> application;

	private final Provider<EcobeeImpl> ecobeeImpl;

	@Inject
	public ThermostatViewModel_AssistedFactory(Provider<Application> application,
			Provider<EcobeeImpl> ecobeeImpl) {
		this.application = application;
		this.ecobeeImpl = ecobeeImpl;
	}

	@Override
	public ThermostatViewModel create(SavedStateHandle handle) {
		// The providers are read on each call, so each view model gets whatever values they supply
		// at that moment.
		return new ThermostatViewModel(application.get(), handle, ecobeeImpl.get());
	}
}
