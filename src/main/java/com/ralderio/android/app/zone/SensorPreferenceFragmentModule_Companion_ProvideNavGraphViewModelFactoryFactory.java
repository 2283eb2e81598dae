/*
 * Supplies a Lazy<ViewModelFactory> for a SensorPreferenceFragment by calling
 * provideNavGraphViewModelFactory on a SensorPreferenceFragmentModule.Companion held by the
 * factory. get() fetches the fragment and the creator map from their providers, passes them with
 * the companion to the static helper, and rejects a null result. Unlike the sibling factory that
 * calls the module statically, this one needs the companion supplied at construction.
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
public final class SensorPreferenceFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  /**
   * This is the receiver the provider method is invoked on. Neither the constructor nor create
   * checks it, so a null here fails only when get() runs.
   */
  private final SensorPreferenceFragmentModule.Companion module;

  private final Provider<SensorPreferenceFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<?
      extends ViewModel>>> creatorsProvider;

  public SensorPreferenceFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(
      SensorPreferenceFragmentModule.Companion module,
      Provider<SensorPreferenceFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // Providers are read on every call, so each get() may see a different fragment or map.
    return provideNavGraphViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static SensorPreferenceFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory create(
      SensorPreferenceFragmentModule.Companion module,
      Provider<SensorPreferenceFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new SensorPreferenceFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      SensorPreferenceFragmentModule.Companion instance, SensorPreferenceFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // checkNotNull turns a null return from the companion into a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(instance.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
