/*
 * Dagger factory that supplies a kotlin.Lazy wrapping the ViewModelFactory for
 * WiFiConnectionProgressFragment through the static provideNavGraphViewModelFactory on
 * WiFiProgressFragmentModule, so no module instance is kept. Each get resolves the fragment and
 * the creators map from its providers and forwards them. The static method serves callers that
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

import kotlin.Lazy;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WiFiProgressFragmentModule_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  private final Provider<WiFiConnectionProgressFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public WiFiProgressFragmentModule_ProvideNavGraphViewModelFactoryFactory(
      Provider<WiFiConnectionProgressFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // Both providers are queried on each call, fragment first, so results are not memoized by this
    // factory.
    return provideNavGraphViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  public static WiFiProgressFragmentModule_ProvideNavGraphViewModelFactoryFactory create(
      Provider<WiFiConnectionProgressFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new WiFiProgressFragmentModule_ProvideNavGraphViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      WiFiConnectionProgressFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // A null return from the module becomes a NullPointerException with this message, so the
    // injected field never receives null from here.
    return Preconditions.checkNotNull(WiFiProgressFragmentModule.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
