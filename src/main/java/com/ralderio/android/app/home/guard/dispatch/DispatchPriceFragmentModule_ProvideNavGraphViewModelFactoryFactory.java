/*
 * Supplies Dagger with a Lazy<ViewModelFactory> for DispatchPriceFragment by calling the static
 * provideNavGraphViewModelFactory on DispatchPriceFragmentModule, so unlike the Companion variant
 * it holds no module instance. Each get() resolves the fragment and the class-to-assisted-factory
 * map from their providers and passes them through, and a null result is turned into an exception.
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

public final class DispatchPriceFragmentModule_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  private final Provider<DispatchPriceFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public DispatchPriceFragmentModule_ProvideNavGraphViewModelFactoryFactory(
      final Provider<DispatchPriceFragment> fragmentProvider,
      final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider
  ) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // The fragment is fetched before the creators map, matching the argument order of the static
    // method below.
    return provideNavGraphViewModelFactory(fragmentProvider.get(), this.creatorsProvider.get());
  }

  public static DispatchPriceFragmentModule_ProvideNavGraphViewModelFactoryFactory create(
      final Provider<DispatchPriceFragment> fragmentProvider,
      final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider
  ) {
    // Only wraps the two providers; neither is resolved until get() runs.
    return new DispatchPriceFragmentModule_ProvideNavGraphViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      final DispatchPriceFragment fragment,
      final Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // Fails fast with a NullPointerException carrying this message if the module method returns
    // null, instead of injecting a null Lazy.
    return Preconditions.checkNotNull(DispatchPriceFragmentModule.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
