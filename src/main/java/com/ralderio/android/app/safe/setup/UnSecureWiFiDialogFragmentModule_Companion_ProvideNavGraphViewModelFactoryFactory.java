/*
 * Supplies a lazily resolved ViewModelFactory for an UnsecureWiFiDialogFragment, a type from the
 * registration subpackage, by handing the fragment and a map of view-model creators to the
 * companion object of UnSecureWiFiDialogFragmentModule. Module and fragment names differ in
 * capitalisation and are used as they stand. The constructor stores the companion and two
 * providers. Each get() resolves both providers and routes them through the static
 * provideNavGraphViewModelFactory helper, which rejects a null result. The static create method
 * builds the factory, and the helper can be called directly.
 */
package com.ralderio.android.app.safe.setup;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;
import com.ralderio.android.app.safe.setup.registration.UnsecureWiFiDialogFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

public final class UnSecureWiFiDialogFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  /**
   * Companion instance that owns provideNavGraphViewModelFactory; it is passed into the static
   * helper because that helper holds no instance.
   */
  private final UnSecureWiFiDialogFragmentModule.Companion module;

  private final Provider<UnsecureWiFiDialogFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public UnSecureWiFiDialogFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(
      UnSecureWiFiDialogFragmentModule.Companion module,
      Provider<UnsecureWiFiDialogFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // The dialog fragment and creators map are fetched on every get(), with no caching, so each
    // call reflects the values the providers hold at that moment.
    return provideNavGraphViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static UnSecureWiFiDialogFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory create(
      UnSecureWiFiDialogFragmentModule.Companion module,
      Provider<UnsecureWiFiDialogFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new UnSecureWiFiDialogFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      UnSecureWiFiDialogFragmentModule.Companion instance, UnsecureWiFiDialogFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // A null from the companion method makes checkNotNull throw a NullPointerException with this
    // message, so callers never receive a null Lazy.
    return Preconditions.checkNotNull(instance.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
