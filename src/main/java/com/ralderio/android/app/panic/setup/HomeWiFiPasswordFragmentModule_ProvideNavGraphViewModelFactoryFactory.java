/*
 * Dagger Factory that yields a Lazy ViewModelFactory for a HomeWiFiPasswordFragment by calling the
 * static HomeWiFiPasswordFragmentModule.provideNavGraphViewModelFactory. Each get() fetches the
 * fragment and the map from ViewModel class to assisted factory from its providers and passes them
 * on. The static helper takes those values directly and needs no module instance, unlike the
 * Companion-based factory for the same fragment.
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

public final class HomeWiFiPasswordFragmentModule_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  private final Provider<HomeWiFiPasswordFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public HomeWiFiPasswordFragmentModule_ProvideNavGraphViewModelFactoryFactory(
      Provider<HomeWiFiPasswordFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    return provideNavGraphViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  public static HomeWiFiPasswordFragmentModule_ProvideNavGraphViewModelFactoryFactory create(
      Provider<HomeWiFiPasswordFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new HomeWiFiPasswordFragmentModule_ProvideNavGraphViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      HomeWiFiPasswordFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // Fails with a NullPointerException and this message if the module method returns null, so
    // null is never handed on.
    return Preconditions.checkNotNull(HomeWiFiPasswordFragmentModule.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
