/*
 * Supplies a Lazy ViewModelFactory for TermsFragment by calling provideNavGraphViewModelFactory on
 * the module's companion object. It passes the fragment and the map from view-model classes to
 * their assisted factories. get resolves both providers when it is called, and the static helper
 * forwards them to the companion. A null result is rejected with a NullPointerException carrying
 * the shown message, so consumers never receive a null Lazy.
 */
package com.ralderio.android.app.protection;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;
import com.ralderio.android.app.home.guard.TermsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

public final class TermsFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  /**
   * The companion instance the provider method is called on. It is held directly rather than
   * through a Provider because it is one fixed object.
   */
  private final TermsFragmentModule.Companion module;

  private final Provider<TermsFragment> fragmentProvider;

  /**
   * The map links each view-model class to the assisted factory that creates it. The resulting
   * ViewModelFactory draws on this map, so a class missing from it has no creator here.
   */
  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public TermsFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(
      TermsFragmentModule.Companion module, Provider<TermsFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // The fragment is resolved before the creators map, and a fresh Lazy is produced on every get,
    // because this class caches nothing.
    return provideNavGraphViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static TermsFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory create(
      TermsFragmentModule.Companion module, Provider<TermsFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new TermsFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  /**
   * Static form for callers that already hold the fragment and map, so they can skip the
   * providers. The null check turns a null from the companion into an immediate failure here.
   */
  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      TermsFragmentModule.Companion module, TermsFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    return Preconditions.checkNotNull(module.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
