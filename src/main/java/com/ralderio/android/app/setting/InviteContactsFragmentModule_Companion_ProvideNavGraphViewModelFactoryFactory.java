/*
 * Supplies a Lazy<ViewModelFactory> for InviteContactsFragment by calling
 * provideNavGraphViewModelFactory on the module's companion object with the fragment and a map
 * from ViewModel classes to their assisted factories. Each get() resolves both providers afresh
 * and delegates to the static provideNavGraphViewModelFactory, which rejects a null result.
 */
package com.ralderio.android.app.setting;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

public final class InviteContactsFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  /**
   * Companion instance held for the factory's lifetime; every call goes through this one object.
   */
  private final InviteContactsFragmentModule.Companion module;

  private final Provider<InviteContactsFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public InviteContactsFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(
      InviteContactsFragmentModule.Companion module,
      Provider<InviteContactsFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // Calls get() on both providers each time, so the providers' own scoping decides whether the
    // fragment and map are shared between calls.
    return provideNavGraphViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static InviteContactsFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory create(
      InviteContactsFragmentModule.Companion module,
      Provider<InviteContactsFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new InviteContactsFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      InviteContactsFragmentModule.Companion instance, InviteContactsFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // callers never receive a null Lazy.
    return Preconditions.checkNotNull(instance.provideNavGraphViewModelFactory(fragment, creators),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
