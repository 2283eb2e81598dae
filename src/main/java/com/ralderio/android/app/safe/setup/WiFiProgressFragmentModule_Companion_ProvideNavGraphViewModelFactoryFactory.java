/*
 * Dagger factory that supplies a kotlin.Lazy wrapping the ViewModelFactory for
 * WiFiConnectionProgressFragment. It calls provideNavGraphViewModelFactory on
 * WiFiProgressFragmentModule's companion object with the fragment and the map from ViewModel
 * classes to assisted creators. Its output type matches what
 * WiFiConnectionProgressFragment_MembersInjector assigns to navGraphViewModelFactory. Providers
 * are resolved only inside get, once per call.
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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WiFiProgressFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  // Companion instance on which the provider method runs; it is fixed at construction.
  private final WiFiProgressFragmentModule.Companion module;

  private final Provider<WiFiConnectionProgressFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public WiFiProgressFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(
      WiFiProgressFragmentModule.Companion module,
      Provider<WiFiConnectionProgressFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // The fragment is resolved before the creators map on every call; nothing is cached here.
    return provideNavGraphViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static WiFiProgressFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory create(
      WiFiProgressFragmentModule.Companion module,
      Provider<WiFiConnectionProgressFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new WiFiProgressFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      WiFiProgressFragmentModule.Companion instance, WiFiConnectionProgressFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // A null Lazy from the module turns into a NullPointerException with this message rather than
    // reaching the fragment.
    return Preconditions.checkNotNull(instance.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
