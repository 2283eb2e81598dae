/*
 * Supplies a lazily built ViewModelFactory for ScanWiFiFragment by calling a static provider
 * method on ScanWiFiFragmentModule, so no module instance is kept. Each get() reads the fragment
 * and the creators map from their providers and passes both to that static method, which throws if
 * the module returns null.
 */
package com.ralderio.android.app.safe.setup;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;
import com.ralderio.android.app.safe.setup.registration.ScanWiFiFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

public final class ScanWiFiFragmentModule_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  private final Provider<ScanWiFiFragment> fragmentProvider;

  /**
   * Maps ViewModel classes to their assisted factories. It is passed through unchanged.
   */
  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public ScanWiFiFragmentModule_ProvideNavGraphViewModelFactoryFactory(
      Provider<ScanWiFiFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // Both providers are queried on every call, so nothing about the fragment or the map is cached
    // by this class.
    return provideNavGraphViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  /**
   * Same result as the constructor. Resolution happens only in get().
   */
  public static ScanWiFiFragmentModule_ProvideNavGraphViewModelFactoryFactory create(
      Provider<ScanWiFiFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new ScanWiFiFragmentModule_ProvideNavGraphViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      ScanWiFiFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // Calls ScanWiFiFragmentModule statically. A null return becomes a NullPointerException with
    // this message instead of flowing to the injection site.
    return Preconditions.checkNotNull(ScanWiFiFragmentModule.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
