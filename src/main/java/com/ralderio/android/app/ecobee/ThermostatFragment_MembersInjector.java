/*
 * Fills the injected fields of a ThermostatFragment, its view model factory and its Picasso image
 * loader, by assigning them directly. injectMembers takes one value from each provider and writes
 * it, while the static inject methods let a caller set a single field on its own. Because the
 * assignments are direct, those fragment fields must be visible from this package.
 */
package com.ralderio.android.app.ecobee;

import com.ralderio.android.app.ViewModelFactory;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThermostatFragment_MembersInjector implements MembersInjector<ThermostatFragment> {
	private final Provider<ViewModelFactory> fragmentViewModelFactoryProvider;

	private final Provider<Picasso> picassoProvider;

	public ThermostatFragment_MembersInjector(
			Provider<ViewModelFactory> fragmentViewModelFactoryProvider,
			Provider<Picasso> picassoProvider) {
		this.fragmentViewModelFactoryProvider = fragmentViewModelFactoryProvider;
		this.picassoProvider = picassoProvider;
	}

	public static MembersInjector<ThermostatFragment> create(
			Provider<ViewModelFactory> fragmentViewModelFactoryProvider,
			Provider<Picasso> picassoProvider) {
		return new ThermostatFragment_MembersInjector(fragmentViewModelFactoryProvider, picassoProvider);
	}

	@Override
	public void injectMembers(ThermostatFragment instance) {
		// Each call takes one fresh value from each provider, the factory first and then Picasso.
		injectFragmentViewModelFactory(instance, fragmentViewModelFactoryProvider.get());
		injectPicasso(instance, picassoProvider.get());
	}

	public static void injectFragmentViewModelFactory(ThermostatFragment instance,
			ViewModelFactory fragmentViewModelFactory) {
		instance.fragmentViewModelFactory = fragmentViewModelFactory;
	}

	public static void injectPicasso(ThermostatFragment instance, Picasso picasso) {
		instance.picasso = picasso;
	}
}
