/*
 * Dagger factory that supplies a kotlin.Lazy wrapping the ViewModelFactory for
 * WiFiPasswordDialogFragment. It calls provideNavGraphViewModelFactory on the module's companion
 * object with the dialog fragment and the map from ViewModel classes to assisted creators.
 * Providers are stored at construction and resolved only in get, once per call. The static method
 * serves callers that already hold the companion, fragment and map, and create builds an instance
 * for graph wiring.
 */
package com.ralderio.android.app.safe.setup;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;
import com.ralderio.android.app.safe.setup.registration.WiFiPasswordDialogFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WiFiPasswordDialogFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  // Companion instance that owns the provider method; get invokes it on each call.
  private final WiFiPasswordDialogFragmentModule.Companion module;

  private final Provider<WiFiPasswordDialogFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public WiFiPasswordDialogFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(
      WiFiPasswordDialogFragmentModule.Companion module,
      Provider<WiFiPasswordDialogFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // The fragment provider is read first, then the creators map, and neither is cached across
    // calls.
    return provideNavGraphViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static WiFiPasswordDialogFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory create(
      WiFiPasswordDialogFragmentModule.Companion module,
      Provider<WiFiPasswordDialogFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new WiFiPasswordDialogFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      WiFiPasswordDialogFragmentModule.Companion instance, WiFiPasswordDialogFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // A null Lazy from the module is turned into a NullPointerException with this message, so
    // consumers never get null.
    return Preconditions.checkNotNull(instance.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
