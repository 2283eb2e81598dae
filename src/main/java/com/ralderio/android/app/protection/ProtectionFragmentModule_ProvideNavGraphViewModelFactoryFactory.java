/*
 * Dagger factory that supplies a Lazy ViewModelFactory for the protection fragment through the
 * module's static provider method. It needs no module instance. get() pulls the fragment and the
 * creator map from their providers and passes them to the static provideNavGraphViewModelFactory,
 * which null-checks the module's result. create() is a static shortcut for the constructor.
 */
package com.ralderio.android.app.protection;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

public final class ProtectionFragmentModule_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  private final Provider<ProtectionFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public ProtectionFragmentModule_ProvideNavGraphViewModelFactoryFactory(
      Provider<ProtectionFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // A fresh fragment and map are requested from the providers on each call, and the result is
    // not cached.
    return provideNavGraphViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  public static ProtectionFragmentModule_ProvideNavGraphViewModelFactoryFactory create(
      Provider<ProtectionFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new ProtectionFragmentModule_ProvideNavGraphViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(ProtectionFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // The module method is called statically, with no instance. A null return throws a
    // NullPointerException carrying this message, since the provider is not marked @Nullable.
    return Preconditions.checkNotNull(ProtectionFragmentModule.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
