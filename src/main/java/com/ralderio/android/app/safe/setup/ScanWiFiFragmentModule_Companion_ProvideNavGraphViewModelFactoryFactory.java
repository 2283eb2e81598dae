/*
 * Supplies a lazily built ViewModelFactory for ScanWiFiFragment through the provider method on the
 * module's Companion object. The Companion instance and two providers are stored at creation. Each
 * get() resolves the fragment and the map of view-model creators and passes them, with the
 * Companion, to the static method, which throws if the result is null.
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

public final class ScanWiFiFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  /**
   * The Companion instance that actually builds the factory. get() needs it because the module
   * method is called on it, not statically.
   */
  private final ScanWiFiFragmentModule.Companion module;

  private final Provider<ScanWiFiFragment> fragmentProvider;

  /**
   * Maps each ViewModel class to the assisted factory that creates it. The map is forwarded
   * unchanged to the module.
   */
  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public ScanWiFiFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(
      ScanWiFiFragmentModule.Companion module, Provider<ScanWiFiFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // Resolving both providers here, not in the constructor, defers fragment and creator lookup
    // until the binding is actually requested.
    return provideNavGraphViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static ScanWiFiFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory create(
      ScanWiFiFragmentModule.Companion module, Provider<ScanWiFiFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new ScanWiFiFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  /**
   * Static form of the provision, callable with already-resolved arguments. checkNotNull turns a
   * null from the Companion into a NullPointerException with the given message.
   */
  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      ScanWiFiFragmentModule.Companion instance, ScanWiFiFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    return Preconditions.checkNotNull(instance.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
