/*
 * Supplies Dagger with a Lazy<ViewModelFactory> for DispatchPriceFragment by forwarding to the
 * provideNavGraphViewModelFactory method of DispatchPriceFragmentModule's Companion object. Each
 * get() pulls the current fragment and the map from ViewModel class to assisted factory out of
 * their providers, passes both to the companion, and rejects a null result. The companion is held
 * directly, while the fragment and the map are resolved only when get() runs.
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

public final class DispatchPriceFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  /**
   * Companion object whose provideNavGraphViewModelFactory builds the result; it is stored as
   * given rather than behind a Provider, so a null here only fails once get() runs.
   */
  private final DispatchPriceFragmentModule.Companion module;

  private final Provider<DispatchPriceFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public DispatchPriceFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(
      final DispatchPriceFragmentModule.Companion module,
      final Provider<DispatchPriceFragment> fragmentProvider,
      final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider
  ) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // Both providers are resolved on every call, so nothing is cached here; whether repeated calls
    // share a fragment or map depends on how those providers are scoped.
    return provideNavGraphViewModelFactory(module, fragmentProvider.get(), this.creatorsProvider.get());
  }

  public static DispatchPriceFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory create(
      final DispatchPriceFragmentModule.Companion module,
      final Provider<DispatchPriceFragment> fragmentProvider,
      final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider
  ) {
    return new DispatchPriceFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(final DispatchPriceFragmentModule.Companion instance,
      final DispatchPriceFragment fragment,
      final Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the companion
    // returns null, so callers never receive a null Lazy.
    return Preconditions.checkNotNull(instance.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
