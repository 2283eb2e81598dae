/*
 * Supplies a ViewModelFactory to Dagger through the module companion's
 * provideFragmentViewModelFactory, fed with the current MainFragment and the view-model creator
 * map. It takes the same inputs as the factory for provideActivityViewModelFactory; only the
 * module method called differs. get() reads both providers each time and delegates to the static
 * helper, which refuses null.
 */
package com.ralderio.android.app.main;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class MainFragmentViewModelModule_Companion_ProvideFragmentViewModelFactoryFactory implements Factory<ViewModelFactory> {
  /**
   * Holds the companion object because its provideFragmentViewModelFactory is an instance method.
   */
  private final MainFragmentViewModelModule.Companion module;

  private final Provider<MainFragment> fragmentProvider;

  /**
   * Map from view-model class to its assisted factory, passed on unchanged.
   */
  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public MainFragmentViewModelModule_Companion_ProvideFragmentViewModelFactoryFactory(
      MainFragmentViewModelModule.Companion module, Provider<MainFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelFactory get() {
    // No result is stored; each get() asks the module again with freshly provided values.
    return provideFragmentViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static MainFragmentViewModelModule_Companion_ProvideFragmentViewModelFactoryFactory create(
      MainFragmentViewModelModule.Companion module, Provider<MainFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new MainFragmentViewModelModule_Companion_ProvideFragmentViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static ViewModelFactory provideFragmentViewModelFactory(
      MainFragmentViewModelModule.Companion module, MainFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // checkNotNull throws NullPointerException with the given message if the module returns null,
    // so a bad binding fails during injection.
    return Preconditions.checkNotNull(module.provideFragmentViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
