/*
 * Supplies a ViewModelFactory to Dagger by calling the static
 * MainFragmentViewModelModule.provideActivityViewModelFactory, so no module or companion instance
 * is needed. get() pulls the fragment and the creator map from their providers on every call. It
 * passes them through the static helper, which rejects a null result.
 */
package com.ralderio.android.app.main;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class MainFragmentViewModelModule_ProvideActivityViewModelFactoryFactory implements Factory<ViewModelFactory> {
  private final Provider<MainFragment> fragmentProvider;

  /**
   * Class-keyed map of view-model assisted factories, handed to the module as-is.
   */
  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public MainFragmentViewModelModule_ProvideActivityViewModelFactoryFactory(
      Provider<MainFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelFactory get() {
    // Both providers are queried per call; any reuse depends on their own scoping.
    return provideActivityViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  public static MainFragmentViewModelModule_ProvideActivityViewModelFactoryFactory create(
      Provider<MainFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new MainFragmentViewModelModule_ProvideActivityViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static ViewModelFactory provideActivityViewModelFactory(MainFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // A null from the module method fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(MainFragmentViewModelModule.provideActivityViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
