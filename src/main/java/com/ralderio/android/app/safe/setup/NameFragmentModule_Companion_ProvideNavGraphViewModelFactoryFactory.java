/*
 * Each get() reads the NameFragment and the map of assisted factories keyed by ViewModel class
 * from their providers, then passes them to provideNavGraphViewModelFactory on the stored
 * companion. No result is kept between calls, so two get() calls reach the companion method twice.
 * The static provideNavGraphViewModelFactory lets a caller that already holds all three inputs
 * skip the providers, and create() does the same as the constructor.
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

/**
 * Builds the lazy ViewModelFactory for NameFragment through the companion instance supplied
 * at creation.
 */
public final class NameFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  /**
   * Set once at construction and used by every get(). The static method takes it as its first
   * argument instead, whereas the static-module variant of this factory stores no instance.
   */
  private final NameFragmentModule.Companion module;

  private final Provider<NameFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public NameFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(
      NameFragmentModule.Companion module, Provider<NameFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    return provideNavGraphViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static NameFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory create(
      NameFragmentModule.Companion module, Provider<NameFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new NameFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      NameFragmentModule.Companion instance, NameFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // The companion method must not return null; if it does, checkNotNull throws
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
