package com.ralderio.android.app.setting;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class PropertiesFragmentModule_ProvideFragmentViewModelFactoryFactory
    implements Factory<ViewModelFactory> {
  private final Provider<PropertiesFragment> fragmentProvider;

  /**
   * Each entry pairs a ViewModel class with the assisted factory that creates it.
   */
  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public PropertiesFragmentModule_ProvideFragmentViewModelFactoryFactory(
      Provider<PropertiesFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  /**
   * Values are not cached; each call fetches the fragment and creators again and builds a fresh
   * result.
   */
  @Override
  public ViewModelFactory get() {
    return provideFragmentViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  public static PropertiesFragmentModule_ProvideFragmentViewModelFactoryFactory create(
      Provider<PropertiesFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new PropertiesFragmentModule_ProvideFragmentViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  /**
   * A null result from the module makes checkNotNull throw a NullPointerException with this
   * message instead of returning null.
   */
  public static ViewModelFactory provideFragmentViewModelFactory(PropertiesFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    return Preconditions.checkNotNull(PropertiesFragmentModule.provideFragmentViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
