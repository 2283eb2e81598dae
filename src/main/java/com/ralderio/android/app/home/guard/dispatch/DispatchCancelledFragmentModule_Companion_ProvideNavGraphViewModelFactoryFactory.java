/*
 * Supplies a Lazy<ViewModelFactory> for a DispatchCancelledFragment through the module's Companion
 * object. create wires the Companion and two providers into one instance. Each get then reads the
 * current fragment and the map from ViewModel class to assisted creator. It passes them to the
 * static provideNavGraphViewModelFactory, which calls the Companion method and refuses a null
 * result.
 */
package com.ralderio.android.app.home.guard.dispatch;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

public final class DispatchCancelledFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  /**
   * Receiver for the instance method provideNavGraphViewModelFactory; without it the static helper
   * has nothing to call.
   */
  private final DispatchCancelledFragmentModule.Companion module;

  private final Provider<DispatchCancelledFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public DispatchCancelledFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(
      DispatchCancelledFragmentModule.Companion module,
      Provider<DispatchCancelledFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // Providers are read on each call, so this factory keeps no value between calls.
    return provideNavGraphViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static DispatchCancelledFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory create(
      DispatchCancelledFragmentModule.Companion module,
      Provider<DispatchCancelledFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new DispatchCancelledFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      DispatchCancelledFragmentModule.Companion module, DispatchCancelledFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // A null return from the Companion method becomes a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(module.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
