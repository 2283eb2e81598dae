/*
 * Supplies a ViewModelFactory to Dagger by calling the module companion's
 * provideActivityViewModelFactory with the current MainFragment and the map of view-model assisted
 * factories. get() resolves both providers on each call and goes through the static helper, which
 * rejects a null result. The helper can also be called directly with ready values.
 */
package com.ralderio.android.app.main;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class MainFragmentViewModelModule_Companion_ProvideActivityViewModelFactoryFactory implements Factory<ViewModelFactory> {
  /**
   * Companion instance whose method does the construction; it is held because that provider is an
   * instance method.
   */
  private final MainFragmentViewModelModule.Companion module;

  private final Provider<MainFragment> fragmentProvider;

  /**
   * Class-keyed map of assisted factories, handed to the module without change.
   */
  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public MainFragmentViewModelModule_Companion_ProvideActivityViewModelFactoryFactory(
      MainFragmentViewModelModule.Companion module, Provider<MainFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelFactory get() {
    // Both providers are read on every call, so the fragment passed is whatever the fragment
    // provider returns at that moment.
    return provideActivityViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static MainFragmentViewModelModule_Companion_ProvideActivityViewModelFactoryFactory create(
      MainFragmentViewModelModule.Companion module, Provider<MainFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new MainFragmentViewModelModule_Companion_ProvideActivityViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static ViewModelFactory provideActivityViewModelFactory(
      MainFragmentViewModelModule.Companion module, MainFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // A null from the module becomes a NullPointerException with this message, stopping injection
    // where the failure happens.
    return Preconditions.checkNotNull(module.provideActivityViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
