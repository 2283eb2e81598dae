/*
 * Supplies a kotlin Lazy of ViewModelFactory for IntroFragment through the static
 * IntroFragmentModule.provideNavGraphViewModelFactory, so no module instance is stored. Each get
 * reads the fragment and the creator map from their providers and hands them to the static helper,
 * which fails on a null result.
 */
package com.ralderio.android.app.virtual.setup;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

public final class IntroFragmentModule_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  private final Provider<IntroFragment> fragmentProvider;

  /**
   * Assisted creators keyed by ViewModel class, passed straight through to the module.
   */
  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public IntroFragmentModule_ProvideNavGraphViewModelFactoryFactory(Provider<IntroFragment> fragmentProvider, Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // The providers are read on every call, never cached here.
    return provideNavGraphViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  public static IntroFragmentModule_ProvideNavGraphViewModelFactoryFactory create(Provider<IntroFragment> fragmentProvider, Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new IntroFragmentModule_ProvideNavGraphViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(IntroFragment fragment, Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // A null from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(IntroFragmentModule.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
