/*
 * Provides a ViewModelFactory by calling the static
 * PropertiesFragmentModule.provideFragmentViewModelFactory, so unlike the Companion-based factory
 * it keeps no module instance. Each get() resolves the fragment and the ViewModel creator map from
 * their providers and passes both on. The constructor and create only store the providers.
 */
package com.ralderio.android.app.property;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class PropertiesFragmentModule_ProvideFragmentViewModelFactoryFactory implements Factory<ViewModelFactory> {
  private final Provider<PropertiesFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public PropertiesFragmentModule_ProvideFragmentViewModelFactoryFactory(
      Provider<PropertiesFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelFactory get() {
    // Both providers are queried on every get(), the fragment first and then the creators.
    return provideFragmentViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  public static PropertiesFragmentModule_ProvideFragmentViewModelFactoryFactory create(
      Provider<PropertiesFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new PropertiesFragmentModule_ProvideFragmentViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static ViewModelFactory provideFragmentViewModelFactory(PropertiesFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // A null return from the module method becomes a NullPointerException with this message
    // instead of being passed on to the fragment.
    return Preconditions.checkNotNull(PropertiesFragmentModule.provideFragmentViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
