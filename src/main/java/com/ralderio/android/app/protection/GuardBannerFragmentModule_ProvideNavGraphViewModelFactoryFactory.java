/*
 * Dagger Factory supplying a kotlin Lazy<ViewModelFactory> for a GuardBannerFragment via the
 * module's static provider method. Every get() reads the fragment and the ViewModel-creator map
 * from providers, forwards them and checks the result for null.
 */
package com.ralderio.android.app.protection;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;
import com.ralderio.android.app.home.guard.GuardBannerFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

public final class GuardBannerFragmentModule_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  private final Provider<GuardBannerFragment> fragmentProvider;

  /**
   * Source of the map from ViewModel class to assisted factory.
   */
  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public GuardBannerFragmentModule_ProvideNavGraphViewModelFactoryFactory(
      Provider<GuardBannerFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // Providers are queried on each call and the module is called anew; repeated get() calls share
    // nothing through this class.
    return provideNavGraphViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  /**
   * Stores the providers only; they are first read when get() runs.
   */
  public static GuardBannerFragmentModule_ProvideNavGraphViewModelFactoryFactory create(
      Provider<GuardBannerFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new GuardBannerFragmentModule_ProvideNavGraphViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      GuardBannerFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // The module's return value must be non-null or a NullPointerException with this message is
    // thrown.
    return Preconditions.checkNotNull(GuardBannerFragmentModule.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
