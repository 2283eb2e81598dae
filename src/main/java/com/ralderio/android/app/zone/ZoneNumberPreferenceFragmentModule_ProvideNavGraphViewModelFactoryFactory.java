/*
 * Supplies a Lazy<ViewModelFactory> for a ZoneNumberPreferenceFragment through the static
 * ZoneNumberPreferenceFragmentModule.provideNavGraphViewModelFactory. get() reads the fragment and
 * the map of ViewModel creators from their providers and hands them to the static helper, which
 * guards against a null result. create and the helper allow use without constructing the factory
 * by hand.
 */
package com.ralderio.android.app.zone;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

@SuppressWarnings("ALL")
public final class ZoneNumberPreferenceFragmentModule_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  private final Provider<ZoneNumberPreferenceFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<?
      extends ViewModel>>> creatorsProvider;

  public ZoneNumberPreferenceFragmentModule_ProvideNavGraphViewModelFactoryFactory(
      Provider<ZoneNumberPreferenceFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // Nothing is cached, and each call fetches a fresh fragment and map from the providers.
    return provideNavGraphViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  public static ZoneNumberPreferenceFragmentModule_ProvideNavGraphViewModelFactoryFactory create(
      Provider<ZoneNumberPreferenceFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new ZoneNumberPreferenceFragmentModule_ProvideNavGraphViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      ZoneNumberPreferenceFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // checkNotNull throws a NullPointerException with this message if the module returns null,
    // keeping a null Lazy out of the injected field.
    return Preconditions.checkNotNull(ZoneNumberPreferenceFragmentModule.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
