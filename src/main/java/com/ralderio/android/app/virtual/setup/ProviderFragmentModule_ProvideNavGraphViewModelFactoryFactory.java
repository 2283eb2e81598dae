/*
 * Does the same job as the companion-based factory, but calls the static
 * ProviderFragmentModule.provideNavGraphViewModelFactory, so no module instance is held. Each
 * get() resolves the fragment, and the map from ViewModel classes to their assisted factories,
 * from the two providers. It passes both to the static method, and a null result is turned into an
 * exception.
 */
package com.ralderio.android.app.virtual.setup;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

public final class ProviderFragmentModule_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  private final Provider<ProviderFragment> fragmentProvider;

  /**
   * Yields the map from ViewModel class to ViewModelAssistedFactory, which is passed to the module
   * unchanged.
   */
  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public ProviderFragmentModule_ProvideNavGraphViewModelFactoryFactory(
      Provider<ProviderFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // Both providers are queried on every call, in this order: fragment first, then the map.
    return provideNavGraphViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  public static ProviderFragmentModule_ProvideNavGraphViewModelFactoryFactory create(
      Provider<ProviderFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new ProviderFragmentModule_ProvideNavGraphViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(ProviderFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // A null from the module method raises a NullPointerException with this message instead of
    // being passed on.
    return Preconditions.checkNotNull(ProviderFragmentModule.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
