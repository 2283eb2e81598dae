/*
 * Dagger factory that supplies a ViewModelFactory by calling provideFragmentViewModelFactory on
 * the companion instance of NoDeviceFragmentModule. That call receives the fragment and a map from
 * ViewModel class to its assisted factory. get resolves both providers at call time and delegates
 * to the static method. The static method turns a null result into an exception.
 */
package com.ralderio.android.app.device;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class NoDeviceFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory implements Factory<ViewModelFactory> {
  /**
   * The companion object on which the provider method is called; it is fixed when the factory is
   * built.
   */
  private final NoDeviceFragmentModule.Companion module;

  private final Provider<NoDeviceFragment> fragmentProvider;

  /**
   * Map keyed by ViewModel class, whose values are the assisted factories able to build that
   * class.
   */
  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public NoDeviceFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory(
      NoDeviceFragmentModule.Companion module, Provider<NoDeviceFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelFactory get() {
    // Each call resolves the fragment and the map anew, and builds whatever ViewModelFactory the
    // module returns; nothing is cached here.
    return provideFragmentViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static NoDeviceFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory create(
      NoDeviceFragmentModule.Companion module, Provider<NoDeviceFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new NoDeviceFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static ViewModelFactory provideFragmentViewModelFactory(
      NoDeviceFragmentModule.Companion instance, NoDeviceFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // The module method is not @Nullable, so a null result causes checkNotNull to throw a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideFragmentViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
