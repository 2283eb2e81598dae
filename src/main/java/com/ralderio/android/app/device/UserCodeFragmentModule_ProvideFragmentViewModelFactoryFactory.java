/*
 * Dagger factory that produces UserCodeFragment's ViewModelFactory through the static
 * UserCodeFragmentModule.provideFragmentViewModelFactory, so it holds no module instance. get()
 * reads the fragment and the class-to-assisted-factory map from their providers on every call. The
 * static helper then builds the factory and rejects a null result.
 */
package com.ralderio.android.app.device;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class UserCodeFragmentModule_ProvideFragmentViewModelFactoryFactory implements Factory<ViewModelFactory> {
  private final Provider<UserCodeFragment> fragmentProvider;

  private final Provider<Map<Class<?extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public UserCodeFragmentModule_ProvideFragmentViewModelFactoryFactory(
      Provider<UserCodeFragment> fragmentProvider,
      Provider<Map<Class<?extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelFactory get() {
    // No result is cached; each call asks the module for a new ViewModelFactory.
    return provideFragmentViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  public static UserCodeFragmentModule_ProvideFragmentViewModelFactoryFactory create(
      Provider<UserCodeFragment> fragmentProvider,
      Provider<Map<Class<?extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new UserCodeFragmentModule_ProvideFragmentViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static ViewModelFactory provideFragmentViewModelFactory(
      UserCodeFragment fragment,
      Map<Class<?extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // A null from the module becomes a NullPointerException with this message, since the binding
    // is not nullable.
    return Preconditions.checkNotNull(UserCodeFragmentModule.provideFragmentViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
