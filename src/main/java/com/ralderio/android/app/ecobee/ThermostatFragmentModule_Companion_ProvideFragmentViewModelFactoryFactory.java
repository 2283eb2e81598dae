/*
 * Provides a ViewModelFactory to the graph through an instance of the module's Companion object.
 * Each get call fetches the current fragment and the map of view model creators from their
 * providers. The static method then calls the Companion's provider method and throws if that
 * returns null. The map ties each view model class to the assisted factory that builds it.
 */
package com.ralderio.android.app.ecobee;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class ThermostatFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory implements Factory<ViewModelFactory> {
	/**
	 * This is kept as an instance because the provider method is called on the Companion object
	 * rather than statically.
	 */
	private final ThermostatFragmentModule.Companion module;

	private final Provider<ThermostatFragment> fragmentProvider;

	private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

	public ThermostatFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory(
			ThermostatFragmentModule.Companion module,
			Provider<ThermostatFragment> fragmentProvider,
			Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
		this.module = module;
		this.fragmentProvider = fragmentProvider;
		this.creatorsProvider = creatorsProvider;
	}

	@Override
	public ViewModelFactory get() {
		return provideFragmentViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
	}

	public static ThermostatFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory create(
			ThermostatFragmentModule.Companion module,
			Provider<ThermostatFragment> fragmentProvider,
			Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
		return new ThermostatFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
	}

	public static ViewModelFactory provideFragmentViewModelFactory(
			ThermostatFragmentModule.Companion instance, ThermostatFragment fragment,
			Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
		// The null check turns a null from the Companion into an immediate NullPointerException
		// carrying this message.
		return Preconditions.checkNotNull(instance.provideFragmentViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
	}
}
