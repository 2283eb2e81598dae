/*
 * Provides a ViewModelFactory to the graph by calling the module's static provider method with the
 * fragment and the map of view model creators. No module instance is needed, unlike the
 * Companion-based variant. The map links each view model class to the assisted factory that
 * creates it, and a null result is rejected before it is returned.
 */
package com.ralderio.android.app.ecobee;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class ThermostatFragmentModule_ProvideFragmentViewModelFactoryFactory implements Factory<ViewModelFactory> {
	private final Provider<ThermostatFragment> fragmentProvider;

	private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

	public ThermostatFragmentModule_ProvideFragmentViewModelFactoryFactory(
			Provider<ThermostatFragment> fragmentProvider,
			Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
		this.fragmentProvider = fragmentProvider;
		this.creatorsProvider = creatorsProvider;
	}

	@Override
	public ViewModelFactory get() {
		// Each get call reads both providers anew before handing their values to the static
		// method.
		return provideFragmentViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
	}

	public static ThermostatFragmentModule_ProvideFragmentViewModelFactoryFactory create(
			Provider<ThermostatFragment> fragmentProvider,
			Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
		return new ThermostatFragmentModule_ProvideFragmentViewModelFactoryFactory(fragmentProvider, creatorsProvider);
	}

	public static ViewModelFactory provideFragmentViewModelFactory(
			ThermostatFragment fragment,
			Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
		// checkNotNull throws a NullPointerException with this message if the module returns null.
		return Preconditions.checkNotNull(ThermostatFragmentModule.provideFragmentViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
	}
}
