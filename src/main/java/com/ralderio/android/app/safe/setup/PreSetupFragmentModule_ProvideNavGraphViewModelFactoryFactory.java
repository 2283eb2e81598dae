/*
 * Supplies a Lazy<ViewModelFactory> for PreSetupFragment through the static
 * PreSetupFragmentModule.provideNavGraphViewModelFactory, so it needs no module object. get()
 * reads the fragment and the creator map from their providers and passes them to the static
 * provideNavGraphViewModelFactory. That method forwards both to the module and rejects a null
 * result. create builds a reusable factory from the two providers.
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

public final class PreSetupFragmentModule_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  private final Provider<PreSetupFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public PreSetupFragmentModule_ProvideNavGraphViewModelFactoryFactory(
      Provider<PreSetupFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // The providers are queried on every call, so any reuse of fragments or maps depends on those
    // providers.
    return provideNavGraphViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  public static PreSetupFragmentModule_ProvideNavGraphViewModelFactoryFactory create(
      Provider<PreSetupFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new PreSetupFragmentModule_ProvideNavGraphViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      PreSetupFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // A null return from the module is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(PreSetupFragmentModule.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
