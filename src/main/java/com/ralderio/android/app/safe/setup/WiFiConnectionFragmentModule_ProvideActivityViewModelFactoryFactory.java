/*
 * Dagger factory that yields the ViewModelFactory for WiFiConnectionFragment through the static
 * provideActivityViewModelFactory on WiFiConnectionFragmentModule, so no module instance is
 * stored. On each get it resolves the fragment and the map from ViewModel classes to assisted
 * creators from its two providers and passes them on. The static method serves callers that
 * already hold both values.
 */
package com.ralderio.android.app.safe.setup;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WiFiConnectionFragmentModule_ProvideActivityViewModelFactoryFactory implements Factory<ViewModelFactory> {
  private final Provider<WiFiConnectionFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public WiFiConnectionFragmentModule_ProvideActivityViewModelFactoryFactory(
      Provider<WiFiConnectionFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelFactory get() {
    // Both providers are queried on every call, fragment first, so each result reflects their
    // current values.
    return provideActivityViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  public static WiFiConnectionFragmentModule_ProvideActivityViewModelFactoryFactory create(
      Provider<WiFiConnectionFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new WiFiConnectionFragmentModule_ProvideActivityViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static ViewModelFactory provideActivityViewModelFactory(WiFiConnectionFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // A null from the module method becomes a NullPointerException with this message, so consumers
    // never receive a null factory.
    return Preconditions.checkNotNull(WiFiConnectionFragmentModule.provideActivityViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
