/*
 * Supplies a Lazy ViewModelFactory for TermsFragment through the static
 * TermsFragmentModule.provideNavGraphViewModelFactory, so unlike the companion-based variant it
 * holds no module instance. get takes the fragment and the class-to-assisted-factory map from
 * their providers at call time and forwards both. A null return becomes a NullPointerException
 * with the shown message.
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

public final class TermsFragmentModule_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  private final Provider<TermsFragment> fragmentProvider;

  /**
   * Resolved on each get along with the fragment, so a map that changes between calls is seen by
   * the next Lazy that is produced.
   */
  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public TermsFragmentModule_ProvideNavGraphViewModelFactoryFactory(
      Provider<TermsFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // Resolves the fragment first and then the map; a new Lazy is returned on every call because
    // nothing is stored.
    return provideNavGraphViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  public static TermsFragmentModule_ProvideNavGraphViewModelFactoryFactory create(
      Provider<TermsFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new TermsFragmentModule_ProvideNavGraphViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  /**
   * The direct path for callers holding real values. Because the called method is static on
   * TermsFragmentModule, no module object needs to exist.
   */
  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(TermsFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    return Preconditions.checkNotNull(TermsFragmentModule.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
