/*
 * Supplies a kotlin Lazy of ViewModelFactory for NameFragment through the static
 * NameFragmentModule.provideNavGraphViewModelFactory, so no module instance is kept. Each get
 * takes the fragment and the creator map from their providers and passes them to the static
 * helper, which throws on null.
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

public final class NameFragmentModule_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  private final Provider<NameFragment> fragmentProvider;

  /**
   * Assisted creators keyed by ViewModel class, handed straight to the module.
   */
  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public NameFragmentModule_ProvideNavGraphViewModelFactoryFactory(Provider<NameFragment> fragmentProvider, Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // Providers are queried on every call rather than once at construction.
    return provideNavGraphViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  public static NameFragmentModule_ProvideNavGraphViewModelFactoryFactory create(Provider<NameFragment> fragmentProvider, Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new NameFragmentModule_ProvideNavGraphViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(NameFragment fragment, Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // Converts a null module result into a NullPointerException with this message.
    return Preconditions.checkNotNull(NameFragmentModule.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
