/*
 * Supplies a lazily created ViewModelFactory for a ProviderFragment by calling the companion
 * module's provider method. On each call, get() pulls a fresh fragment and creator map from its
 * two providers. It hands them, with the stored module instance, to the static
 * provideNavGraphViewModelFactory, which rejects a null result. create() and the constructor only
 * store their arguments, so nothing is resolved until get() runs.
 */
package com.ralderio.android.app.virtual.setup;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

public final class ProviderFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  /**
   * Companion instance whose provideNavGraphViewModelFactory builds the result; the constructor
   * stores it without checking it.
   */
  private final ProviderFragmentModule.Companion module;

  private final Provider<ProviderFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public ProviderFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(ProviderFragmentModule.Companion module,
      Provider<ProviderFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    return provideNavGraphViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static ProviderFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory create(
      ProviderFragmentModule.Companion module, Provider<ProviderFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new ProviderFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(ProviderFragmentModule.Companion instance,
      ProviderFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    // Callers of get() therefore either receive a Lazy or see the failure at injection time.
    return Preconditions.checkNotNull(instance.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
