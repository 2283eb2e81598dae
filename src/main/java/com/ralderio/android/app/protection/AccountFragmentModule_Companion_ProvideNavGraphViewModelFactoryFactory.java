/*
 * Dependency-injection factory that produces a lazily built ViewModelFactory for AccountFragment
 * by delegating to the module companion's provider method. Each get call reads the current
 * fragment and the map of view-model creators from their providers, passes them to the companion
 * and rejects a null result. The static create and provide methods let callers build the factory,
 * or run the provision directly, without an existing instance.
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

public final class AccountFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  private final AccountFragmentModule.Companion module;

  private final Provider<AccountFragment> fragmentProvider;

  /**
   * Maps each ViewModel class to the assisted factory that can create it. The map is handed
   * through unchanged.
   */
  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public AccountFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(
      AccountFragmentModule.Companion module, Provider<AccountFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    return provideNavGraphViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static AccountFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory create(
      AccountFragmentModule.Companion module, Provider<AccountFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new AccountFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      AccountFragmentModule.Companion instance, AccountFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // A null return from the module method raises a NullPointerException with this message instead
    // of letting null into the graph.
    return Preconditions.checkNotNull(instance.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
