/*
 * Supplies a ViewModelFactory for a HistoryFragment through the HistoryFragmentModule companion's
 * provider method. It holds the companion plus providers for the fragment and the ViewModel
 * creator map, resolving both only inside get(). Each get() therefore queries both providers and
 * calls the companion again. The static provideFragmentViewModelFactory is the shared call path
 * and fails on a null result.
 */
package com.ralderio.android.app.safe.usage;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class HistoryFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory implements Factory<ViewModelFactory> {
  private final HistoryFragmentModule.Companion module;

  private final Provider<HistoryFragment> fragmentProvider;

  /**
   * Keys are ViewModel classes; values are the assisted factories used to build each one.
   */
  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public HistoryFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory(
      HistoryFragmentModule.Companion module, Provider<HistoryFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelFactory get() {
    // Providers are read at call time, not at construction, so this object can exist before the
    // fragment does.
    return provideFragmentViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static HistoryFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory create(
      HistoryFragmentModule.Companion module, Provider<HistoryFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    // Static entry point identical in effect to the constructor.
    return new HistoryFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static ViewModelFactory provideFragmentViewModelFactory(
      HistoryFragmentModule.Companion instance, HistoryFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // A null from the companion throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideFragmentViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
