/*
 * Supplies a Lazy<ViewModelFactory> for an AutoDispatchFragment by going through the module's
 * Companion object, in the form Dagger's Factory interface expects. The constructor and create
 * only store the companion and two providers, so nothing is resolved until get() runs. Each get()
 * takes a fragment and the ViewModel-class-to-assisted-factory map from their providers. It passes
 * them, with the companion, to the static provide method, which turns a null result into an
 * exception.
 */
package com.ralderio.android.app.protection;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;
import com.ralderio.android.app.home.guard.preference.AutoDispatchFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

public final class AutoDispatchFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  private final AutoDispatchFragmentModule.Companion module;

  private final Provider<AutoDispatchFragment> fragmentProvider;

  /**
   * Maps each ViewModel class to the assisted factory that builds it, and is handed to the
   * companion unchanged.
   */
  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public AutoDispatchFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(
      AutoDispatchFragmentModule.Companion module, Provider<AutoDispatchFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // Nothing is cached here, so every call queries both providers and calls the companion again.
    return provideNavGraphViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static AutoDispatchFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory create(
      AutoDispatchFragmentModule.Companion module, Provider<AutoDispatchFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new AutoDispatchFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      AutoDispatchFragmentModule.Companion instance, AutoDispatchFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // checkNotNull throws a NullPointerException with this message if the companion returns null,
    // so callers never get a null Lazy.
    return Preconditions.checkNotNull(instance.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
