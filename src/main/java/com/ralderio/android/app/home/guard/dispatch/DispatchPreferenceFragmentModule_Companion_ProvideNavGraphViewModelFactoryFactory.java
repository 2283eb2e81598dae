/*
 * Supplies Dagger with a lazily created ViewModelFactory by delegating to the companion object of
 * DispatchPreferenceFragmentModule. get() resolves the fragment and the map of assisted view-model
 * creators from their providers at call time, then passes both to the static
 * provideNavGraphViewModelFactory. That method calls the companion and refuses a null result. The
 * static create method and the static provider let other wiring build this factory or obtain the
 * value without holding an instance.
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

public final class DispatchPreferenceFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  /**
   * The companion instance receives the provider call, so the module's function is invoked on it
   * rather than statically.
   */
  private final DispatchPreferenceFragmentModule.Companion module;

  private final Provider<DispatchPreferenceFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public DispatchPreferenceFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(
      DispatchPreferenceFragmentModule.Companion module,
      Provider<DispatchPreferenceFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // Both providers are queried on every call, and the module is asked again each time. Nothing
    // in this class caches the result.
    return provideNavGraphViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static DispatchPreferenceFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory create(
      DispatchPreferenceFragmentModule.Companion module,
      Provider<DispatchPreferenceFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new DispatchPreferenceFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      DispatchPreferenceFragmentModule.Companion module, DispatchPreferenceFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // A null from the module throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(module.provideNavGraphViewModelFactory(fragment, creators),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
