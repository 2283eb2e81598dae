/*
 * Dagger factory that supplies a ViewModelFactory from NoDeviceFragmentModule's static
 * provideFragmentViewModelFactory. It passes the fragment and the map from ViewModel class to
 * assisted factory. Unlike the companion variant, it holds no module instance; it resolves both
 * providers at call time and calls the static method directly.
 */
package com.ralderio.android.app.device;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class NoDeviceFragmentModule_ProvideFragmentViewModelFactoryFactory implements Factory<ViewModelFactory> {
  private final Provider<NoDeviceFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public NoDeviceFragmentModule_ProvideFragmentViewModelFactoryFactory(
      Provider<NoDeviceFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelFactory get() {
    // The fragment and the map are resolved on every call, so each get returns a new
    // ViewModelFactory from the module.
    return provideFragmentViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  public static NoDeviceFragmentModule_ProvideFragmentViewModelFactoryFactory create(
      Provider<NoDeviceFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new NoDeviceFragmentModule_ProvideFragmentViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static ViewModelFactory provideFragmentViewModelFactory(NoDeviceFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // Calls the provider method statically, with no receiver object. A null return throws a
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(NoDeviceFragmentModule.provideFragmentViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
