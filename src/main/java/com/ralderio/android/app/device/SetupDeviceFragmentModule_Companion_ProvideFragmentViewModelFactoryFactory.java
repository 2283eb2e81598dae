/*
 * Dagger factory that produces the ViewModelFactory for SetupDeviceFragment by calling the
 * provider method on the module's Companion object. The constructor stores the Companion instance
 * and two providers: one for the fragment and one for the map of ViewModel classes to their
 * assisted factories. get() keeps no cache. Each call reads both providers again and asks the
 * Companion for a ViewModelFactory, passing the result through a null check.
 */
package com.ralderio.android.app.device;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class SetupDeviceFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory implements Factory<ViewModelFactory> {
  private final SetupDeviceFragmentModule.Companion module;

  private final Provider<SetupDeviceFragment> fragmentProvider;

  /**
   * Maps each ViewModel class to the assisted factory that creates it, and is passed unchanged to
   * the module method.
   */
  private final Provider<Map<Class<?extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public SetupDeviceFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory(
      SetupDeviceFragmentModule.Companion module, Provider<SetupDeviceFragment> fragmentProvider,
      Provider<Map<Class<?extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelFactory get() {
    // The providers are read here, at call time, rather than in the constructor, so each call sees
    // the provider's current fragment and map.
    return provideFragmentViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static SetupDeviceFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory create(
      SetupDeviceFragmentModule.Companion module, Provider<SetupDeviceFragment> fragmentProvider,
      Provider<Map<Class<?extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new SetupDeviceFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static ViewModelFactory provideFragmentViewModelFactory(
      SetupDeviceFragmentModule.Companion instance, SetupDeviceFragment fragment,
      Map<Class<?extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // A null return from the module method becomes a NullPointerException with this message,
    // because the binding is not declared nullable.
    return Preconditions.checkNotNull(instance.provideFragmentViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
