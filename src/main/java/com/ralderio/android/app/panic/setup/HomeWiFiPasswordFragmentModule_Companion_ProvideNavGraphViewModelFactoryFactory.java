/*
 * Dagger Factory that produces a Lazy ViewModelFactory for a HomeWiFiPasswordFragment through an
 * instance method on HomeWiFiPasswordFragmentModule.Companion. The companion object is held as a
 * fixed instance, while the fragment and the ViewModel creator map are fetched from providers on
 * each get() call. All three go to the static provideNavGraphViewModelFactory, which calls the
 * companion's method and throws if that method returns null.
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

public final class HomeWiFiPasswordFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  /**
   * Held directly rather than through a Provider, because the provide method is an instance method
   * and needs this object as its receiver.
   */
  private final HomeWiFiPasswordFragmentModule.Companion module;

  private final Provider<HomeWiFiPasswordFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public HomeWiFiPasswordFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(
      HomeWiFiPasswordFragmentModule.Companion module, Provider<HomeWiFiPasswordFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    return provideNavGraphViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static HomeWiFiPasswordFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory create(
      HomeWiFiPasswordFragmentModule.Companion module, Provider<HomeWiFiPasswordFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new HomeWiFiPasswordFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      HomeWiFiPasswordFragmentModule.Companion instance, HomeWiFiPasswordFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // checkNotNull turns a null from the companion method into an immediate NullPointerException
    // with this message instead of injecting null.
    return Preconditions.checkNotNull(instance.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
