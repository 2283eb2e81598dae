/*
 * Fills the same role as the Companion-based provider, but calls the static
 * GuardHistoryFragmentModule.provideFragmentViewModelFactory directly and so needs no module
 * instance. The fragment and creator map come from their providers on each get(). The static
 * helper lets callers that already hold both values skip the Provider wrappers.
 */
package com.ralderio.android.app.home.guard.history;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class GuardHistoryFragmentModule_ProvideFragmentViewModelFactoryFactory implements Factory<ViewModelFactory> {
  private final Provider<GuardHistoryFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public GuardHistoryFragmentModule_ProvideFragmentViewModelFactoryFactory(
      Provider<GuardHistoryFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelFactory get() {
    // Each call returns whatever the module method gives at that moment; no result is kept between
    // calls.
    return provideFragmentViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  public static GuardHistoryFragmentModule_ProvideFragmentViewModelFactoryFactory create(
      Provider<GuardHistoryFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new GuardHistoryFragmentModule_ProvideFragmentViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static ViewModelFactory provideFragmentViewModelFactory(GuardHistoryFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // Rejects a null result with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(GuardHistoryFragmentModule.provideFragmentViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
