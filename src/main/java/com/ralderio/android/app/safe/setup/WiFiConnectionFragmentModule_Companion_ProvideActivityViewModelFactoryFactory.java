/*
 * Dagger factory that yields the ViewModelFactory for WiFiConnectionFragment by calling
 * provideActivityViewModelFactory on the module's companion object. It passes the fragment and the
 * map from ViewModel classes to their assisted creators. Providers are stored at construction and
 * resolved only inside get, so each get asks them again. The static method lets callers that
 * already hold the fragment and map skip the providers, and create is the entry point used to wire
 * the factory into a graph.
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
public final class WiFiConnectionFragmentModule_Companion_ProvideActivityViewModelFactoryFactory implements Factory<ViewModelFactory> {
  // Companion instance on which the provider method is invoked; it must be non-null for get to
  // succeed.
  private final WiFiConnectionFragmentModule.Companion module;

  private final Provider<WiFiConnectionFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public WiFiConnectionFragmentModule_Companion_ProvideActivityViewModelFactoryFactory(
      WiFiConnectionFragmentModule.Companion module,
      Provider<WiFiConnectionFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelFactory get() {
    // The fragment provider is read before the creators provider, and neither value is cached
    // between calls.
    return provideActivityViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static WiFiConnectionFragmentModule_Companion_ProvideActivityViewModelFactoryFactory create(
      WiFiConnectionFragmentModule.Companion module,
      Provider<WiFiConnectionFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new WiFiConnectionFragmentModule_Companion_ProvideActivityViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static ViewModelFactory provideActivityViewModelFactory(
      WiFiConnectionFragmentModule.Companion instance, WiFiConnectionFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // If the module method returns null, checkNotNull throws a NullPointerException carrying this
    // message instead of passing null on.
    return Preconditions.checkNotNull(instance.provideActivityViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
