/*
 * Supplies a ViewModelFactory for MainFragment. It takes the fragment and a map from ViewModel
 * class to assisted factory out of two providers and hands both to
 * MainFragmentViewModelModule.provideFragmentViewModelFactory. get() resolves both providers and
 * calls the module method again on each call. The static helper can also be called directly with
 * values already resolved. A null result from the module raises an exception instead of being
 * returned.
 */
package com.ralderio.android.app.main;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class MainFragmentViewModelModule_ProvideFragmentViewModelFactoryFactory implements Factory<ViewModelFactory> {
  private final Provider<MainFragment> fragmentProvider;

  /**
   * Keys are ViewModel classes and values are the factories that build them; the map is passed to
   * the module unchanged.
   */
  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public MainFragmentViewModelModule_ProvideFragmentViewModelFactoryFactory(
      Provider<MainFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelFactory get() {
    return provideFragmentViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  public static MainFragmentViewModelModule_ProvideFragmentViewModelFactoryFactory create(
      Provider<MainFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new MainFragmentViewModelModule_ProvideFragmentViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static ViewModelFactory provideFragmentViewModelFactory(MainFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNull(MainFragmentViewModelModule.provideFragmentViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
