/*
 * Dagger factory that supplies a Lazy ViewModelFactory for the protection fragment by calling the
 * module companion's provider method. get() reads the fragment and the class-keyed map of
 * view-model creators from their providers. It hands both, with the companion instance, to the
 * static provideNavGraphViewModelFactory, which rejects a null result. create() builds the same
 * object as the constructor.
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

public final class ProtectionFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  /**
   * Companion instance whose provideNavGraphViewModelFactory method does the real work; the static
   * helper takes it as an explicit receiver.
   */
  private final ProtectionFragmentModule.Companion module;

  private final Provider<ProtectionFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public ProtectionFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(
      ProtectionFragmentModule.Companion module,
      Provider<ProtectionFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // Both providers are queried on every get() and nothing is kept here, so whether repeated
    // calls share a fragment, map or result depends only on the providers passed in.
    return provideNavGraphViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static ProtectionFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory create(
      ProtectionFragmentModule.Companion module,
      Provider<ProtectionFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new ProtectionFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      ProtectionFragmentModule.Companion instance, ProtectionFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // checkNotNull throws a NullPointerException with this message if the companion method returns
    // null, because the binding is not declared @Nullable.
    return Preconditions.checkNotNull(instance.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
