/*
 * Supplies a ViewModelFactory, wrapped in a kotlin Lazy, for a ManageCircleFragment by delegating
 * to the module's companion object. Each get() pulls a fragment and a creator map from its two
 * providers and passes them, with the companion instance, to the static
 * provideNavGraphViewModelFactory. That method calls the companion method and rejects a null
 * result with a NullPointerException carrying the given message. No value is cached here, so each
 * get() call runs the whole chain again.
 */
package com.ralderio.android.app.friend;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManageCircleFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  private final ManageCircleFragmentModule.Companion module;

  private final Provider<ManageCircleFragment> fragmentProvider;

  // Maps each ViewModel class to the assisted factory that builds it; the map is handed on
  // unchanged.
  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public ManageCircleFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(
      ManageCircleFragmentModule.Companion module,
      Provider<ManageCircleFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // Both providers are queried on every call, so their own scoping decides whether the fragment
    // and map are shared between calls.
    return provideNavGraphViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static ManageCircleFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory create(
      ManageCircleFragmentModule.Companion module,
      Provider<ManageCircleFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new ManageCircleFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  // Usable without a factory instance when the module, fragment and map are already at hand.
  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      ManageCircleFragmentModule.Companion module, ManageCircleFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // A null from the companion method stops here instead of reaching the fragment.
    return Preconditions.checkNotNull(module.provideNavGraphViewModelFactory(fragment, creators),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
