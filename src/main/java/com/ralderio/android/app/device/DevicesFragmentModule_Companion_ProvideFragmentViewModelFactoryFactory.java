/*
 * Supplies the ViewModelFactory for a devices fragment through the module's Companion instance.
 * get resolves the fragment and the map of view model classes to assisted factories at each call,
 * then passes both to provideFragmentViewModelFactory. The static method can also be called with
 * values already in hand.
 */
package com.ralderio.android.app.device;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DevicesFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory implements Factory<ViewModelFactory> {
  private final DevicesFragmentModule.Companion module;

  private final Provider<DevicesFragment> fragmentProvider;

  /**
   * Maps each ViewModel class to the assisted factory that builds it. Its contents come from
   * whatever the graph contributes to that map.
   */
  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public DevicesFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory(
      DevicesFragmentModule.Companion module, Provider<DevicesFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelFactory get() {
    return provideFragmentViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static DevicesFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory create(
      DevicesFragmentModule.Companion module, Provider<DevicesFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new DevicesFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static ViewModelFactory provideFragmentViewModelFactory(
      DevicesFragmentModule.Companion instance, DevicesFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // A null result from the module throws a NullPointerException with this message, so consumers
    // get a non-null factory or a failure.
    return Preconditions.checkNotNull(instance.provideFragmentViewModelFactory(fragment, creators),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
