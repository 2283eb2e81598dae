/*
 * Supplies a Lazy ViewModelFactory for a ZonesFragment through the dependency graph by passing the
 * fragment and the map of view-model creators to the companion module's provider method. The
 * instance path, get, resolves both inputs from their providers on each call, while the static
 * path lets callers pass them in directly. Either way, a null result from the module becomes an
 * exception instead of being handed on.
 */
package com.ralderio.android.app.protection;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

public final class ZonesFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  private final ZonesFragmentModule.Companion module;

  private final Provider<ZonesFragment> fragmentProvider;

  /**
   * Maps each ViewModel class to the assisted factory that builds it, and is passed to the module
   * unchanged.
   */
  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public ZonesFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(ZonesFragmentModule.Companion module,
      Provider<ZonesFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // Both providers are read at request time, not when this factory is built.
    return provideNavGraphViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static ZonesFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory create(
      ZonesFragmentModule.Companion module, Provider<ZonesFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new ZonesFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(ZonesFragmentModule.Companion instance,
      ZonesFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    return Preconditions.checkNotNull(instance.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
