/*
 * Supplies a lazily built ViewModelFactory for ScanSerialFragment through the provider method on
 * the module's Companion object. The constructor or create() stores the Companion instance and two
 * providers. Each get() then pulls the fragment and the map of view-model creators and hands them,
 * with the Companion, to the static method. That method rejects a null result.
 */
package com.ralderio.android.app.safe.setup;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;
import com.ralderio.android.app.safe.setup.registration.ScanSerialFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

public final class ScanSerialFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  /**
   * The Companion instance whose provideNavGraphViewModelFactory method does the real work. It is
   * held so that get() can call it without a static entry point.
   */
  private final ScanSerialFragmentModule.Companion module;

  private final Provider<ScanSerialFragment> fragmentProvider;

  /**
   * Maps each ViewModel class to the assisted factory that creates it. It is passed through
   * unchanged to the module method.
   */
  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public ScanSerialFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(
      ScanSerialFragmentModule.Companion module, Provider<ScanSerialFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // Both providers are read on each call rather than in the constructor, so the fragment and the
    // creators map are resolved only when the binding is requested.
    return provideNavGraphViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  /**
   * Static creation path equivalent to the constructor. It performs no work beyond storing the
   * arguments.
   */
  public static ScanSerialFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory create(
      ScanSerialFragmentModule.Companion module, Provider<ScanSerialFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new ScanSerialFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      ScanSerialFragmentModule.Companion instance, ScanSerialFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // A null from the module method makes checkNotNull throw NullPointerException with this
    // message, so callers never receive a null Lazy.
    return Preconditions.checkNotNull(instance.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
