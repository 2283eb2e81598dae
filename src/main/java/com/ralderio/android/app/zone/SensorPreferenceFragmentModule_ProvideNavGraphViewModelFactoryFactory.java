/*
 * Supplies a Lazy<ViewModelFactory> for a SensorPreferenceFragment by calling the static
 * provideNavGraphViewModelFactory on SensorPreferenceFragmentModule. get() takes the fragment and
 * the map of ViewModel creators from their providers and forwards them through the static helper,
 * which refuses a null result. create wraps the constructor, and the helper can be called without
 * an instance.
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
public final class SensorPreferenceFragmentModule_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  private final Provider<SensorPreferenceFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<?
      extends ViewModel>>> creatorsProvider;

  public SensorPreferenceFragmentModule_ProvideNavGraphViewModelFactoryFactory(
      Provider<SensorPreferenceFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // The fragment and creator map are fetched fresh on each call, so nothing is held between
    // calls.
    return provideNavGraphViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  public static SensorPreferenceFragmentModule_ProvideNavGraphViewModelFactoryFactory create(
      Provider<SensorPreferenceFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new SensorPreferenceFragmentModule_ProvideNavGraphViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      SensorPreferenceFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // The module method must not return null. If it does, checkNotNull throws a
    // NullPointerException with this message instead of passing the null on.
    return Preconditions.checkNotNull(SensorPreferenceFragmentModule.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
