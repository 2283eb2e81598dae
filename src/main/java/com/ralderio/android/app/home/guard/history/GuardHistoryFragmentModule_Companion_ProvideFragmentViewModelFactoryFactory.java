/*
 * Supplies the ViewModelFactory for a GuardHistoryFragment by calling
 * provideFragmentViewModelFactory on the module's Companion instance with the fragment and the map
 * of ViewModel creators. The constructor and create() only store the providers. Each get()
 * resolves both providers at call time and asks the module again.
 */
package com.ralderio.android.app.home.guard.history;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;
import com.ralderio.android.app.home.guard.history.GuardHistoryFragmentModule.Companion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class GuardHistoryFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory implements Factory<ViewModelFactory> {
  private final Companion module;

  private final Provider<GuardHistoryFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public GuardHistoryFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory(
      Companion module,
      Provider<GuardHistoryFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelFactory get() {
    // Reads the providers in argument order, fragment first, on every call; nothing here caches
    // the result.
    return provideFragmentViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static GuardHistoryFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory create(
      Companion module,
      Provider<GuardHistoryFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new GuardHistoryFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static ViewModelFactory provideFragmentViewModelFactory(Companion instance,
      GuardHistoryFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // A null from the module method becomes a NullPointerException carrying this message instead
    // of being passed on to callers.
    return Preconditions.checkNotNull(instance.provideFragmentViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
