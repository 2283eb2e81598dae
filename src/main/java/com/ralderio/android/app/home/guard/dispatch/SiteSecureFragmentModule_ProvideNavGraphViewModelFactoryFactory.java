/*
 * Supplies a kotlin Lazy of ViewModelFactory for a SiteSecuredFragment by calling a static
 * provideNavGraphViewModelFactory on SiteSecureFragmentModule, so no module instance is kept.
 * get() reads the fragment and the creators map from their providers each time and sends them
 * through the static helper, which returns the module's result or throws when it is null.
 */
package com.ralderio.android.app.home.guard.dispatch;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;
import com.ralderio.android.app.home.guard.report.SiteSecuredFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

public final class SiteSecureFragmentModule_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  private final Provider<SiteSecuredFragment> fragmentProvider;

  /**
   * Keys are ViewModel subclasses and values are ViewModelAssistedFactory instances; the map is
   * forwarded to the module as received.
   */
  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public SiteSecureFragmentModule_ProvideNavGraphViewModelFactoryFactory(
      Provider<SiteSecuredFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // Each call reaches both providers and the module again; no earlier result is reused.
    return provideNavGraphViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  public static SiteSecureFragmentModule_ProvideNavGraphViewModelFactoryFactory create(
      Provider<SiteSecuredFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new SiteSecureFragmentModule_ProvideNavGraphViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      SiteSecuredFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // If the module returns null, a NullPointerException with this message is thrown here.
    return Preconditions.checkNotNull(SiteSecureFragmentModule.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
