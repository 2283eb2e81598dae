/*
 * Dagger Factory that yields a Lazy ViewModelFactory for a NameFragment by calling
 * provideNavGraphViewModelFactory on the NameFragmentModule.Companion instance it was built with.
 * On each get() it fetches the fragment and the map from ViewModel class to assisted factory from
 * its providers. It passes all three to the static helper, which rejects a null result.
 */
package com.ralderio.android.app.panic.setup;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

public final class NameFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  /**
   * The receiver for the provide call. It stays fixed for the factory's lifetime, while the
   * fragment and the map are looked up on each get().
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
    // checkNotNull throws a NullPointerException with this message when the companion method
    // returns null, so injection stops instead of storing null.
    return Preconditions.checkNotNull(instance.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
