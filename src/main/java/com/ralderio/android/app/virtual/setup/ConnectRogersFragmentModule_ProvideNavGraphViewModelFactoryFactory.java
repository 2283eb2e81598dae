/*
 * Supplies a kotlin Lazy of ViewModelFactory for ConnectRogersFragment by calling the static
 * ConnectRogersFragmentModule.provideNavGraphViewModelFactory, so no module instance is held. Each
 * get reads the fragment and the creator map from their providers and passes them to the static
 * helper, which throws if the module returns null.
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

public final class ConnectRogersFragmentModule_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  private final Provider<ConnectRogersFragment> fragmentProvider;

  /**
   * Map from ViewModel class to the assisted factory that builds it, passed to the module
   * unchanged.
   */
  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public ConnectRogersFragmentModule_ProvideNavGraphViewModelFactoryFactory(Provider<ConnectRogersFragment> fragmentProvider, Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // Providers are read on every call, so the fragment and the map are whatever the graph
    // supplies at that moment.
    return provideNavGraphViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  public static ConnectRogersFragmentModule_ProvideNavGraphViewModelFactoryFactory create(Provider<ConnectRogersFragment> fragmentProvider, Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new ConnectRogersFragmentModule_ProvideNavGraphViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(ConnectRogersFragment fragment, Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // A null from the module becomes a NullPointerException carrying this message instead of
    // propagating further.
    return Preconditions.checkNotNull(ConnectRogersFragmentModule.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
