/*
 * Supplies a kotlin Lazy of ViewModelFactory for a SiteSecuredFragment through the
 * SiteSecureFragmentModule Companion, using Dagger's Factory interface. get() obtains the fragment
 * and the map of ViewModel classes to assisted creators from their providers. It passes them, with
 * the held Companion, to the static helper, which calls the Companion and rejects a null result.
 * Each call repeats this with nothing remembered between calls.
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

public final class SiteSecureFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  /**
   * The Companion object whose instance method builds the Lazy; it is fixed for the life of this
   * factory.
   */
  private final SiteSecureFragmentModule.Companion module;

  private final Provider<SiteSecuredFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public SiteSecureFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(
      SiteSecureFragmentModule.Companion module, Provider<SiteSecuredFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // The fragment is read before the creators map; both providers are queried on every call.
    return provideNavGraphViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static SiteSecureFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory create(
      SiteSecureFragmentModule.Companion module, Provider<SiteSecuredFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new SiteSecureFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      SiteSecureFragmentModule.Companion instance, SiteSecuredFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // checkNotNull guards only the returned Lazy; a null result throws a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(instance.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
