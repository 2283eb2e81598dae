/*
 * Dagger factory that supplies a kotlin.Lazy wrapping the ViewModelFactory for
 * WiFiPasswordDialogFragment through the static provideNavGraphViewModelFactory on
 * WiFiPasswordDialogFragmentModule, so it stores no module instance. Each get resolves the dialog
 * fragment and the map from ViewModel classes to assisted creators and forwards both. The static
 * method lets callers holding those values skip the providers.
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
public final class WiFiPasswordDialogFragmentModule_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  private final Provider<WiFiPasswordDialogFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public WiFiPasswordDialogFragmentModule_ProvideNavGraphViewModelFactoryFactory(
      Provider<WiFiPasswordDialogFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // Both providers are queried per call, fragment first, so repeated get calls may see different
    // values.
    return provideNavGraphViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  public static WiFiPasswordDialogFragmentModule_ProvideNavGraphViewModelFactoryFactory create(
      Provider<WiFiPasswordDialogFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new WiFiPasswordDialogFragmentModule_ProvideNavGraphViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      WiFiPasswordDialogFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // instead of passing null to the injected fragment.
    return Preconditions.checkNotNull(WiFiPasswordDialogFragmentModule.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
