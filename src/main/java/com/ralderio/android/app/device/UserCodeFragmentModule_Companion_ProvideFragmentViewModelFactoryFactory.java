/*
 * Dagger factory that produces the ViewModelFactory for UserCodeFragment by calling the provider
 * method on the module's Companion object. The Companion instance and the providers for the
 * fragment and the class-to-assisted-factory map are stored at construction. get() has no cache:
 * every call reads both providers and asks the Companion again, and the result goes through a null
 * check.
 */
package com.ralderio.android.app.device;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class UserCodeFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory implements Factory<ViewModelFactory> {
  private final UserCodeFragmentModule.Companion module;

  private final Provider<UserCodeFragment> fragmentProvider;

  /**
   * Maps each ViewModel class to its assisted factory, and is forwarded as-is to the Companion
   * method.
   */
  private final Provider<Map<Class<?extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public UserCodeFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory(
      UserCodeFragmentModule.Companion module, Provider<UserCodeFragment> fragmentProvider,
      Provider<Map<Class<?extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelFactory get() {
    // The fragment and map are read here, per call, not captured at construction.
    return provideFragmentViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static UserCodeFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory create(
      UserCodeFragmentModule.Companion module, Provider<UserCodeFragment> fragmentProvider,
      Provider<Map<Class<?extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new UserCodeFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static ViewModelFactory provideFragmentViewModelFactory(
      UserCodeFragmentModule.Companion instance, UserCodeFragment fragment,
      Map<Class<?extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // checkNotNull throws NullPointerException with this message if the Companion returns null,
    // because the binding is not nullable.
    return Preconditions.checkNotNull(instance.provideFragmentViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
