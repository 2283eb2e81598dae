/*
 * Adapts the Kotlin companion's provideNavGraphViewModelFactory method for Dagger. On each get it
 * reads the InviteContactsFragment and the map from ViewModel classes to assisted factories, then
 * calls the companion method with both. The result is a kotlin Lazy that wraps a ViewModelFactory.
 * A null result is rejected, because the binding is not marked nullable.
 */
package com.ralderio.android.app.friend;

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
   * The companion instance is held directly, not through a provider, and is the receiver for every
   * call.
   */
  private final InviteContactsFragmentModule.Companion module;

  private final Provider<InviteContactsFragment> fragmentProvider;

  /**
   * The map holds one creator per ViewModel class; which classes it contains depends on the map
   * bindings of the subcomponent.
   */
  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public InviteContactsFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(
      InviteContactsFragmentModule.Companion module, Provider<InviteContactsFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // The fragment is read before the creators map, and both are fetched again on every get.
    return provideNavGraphViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static InviteContactsFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory create(
      InviteContactsFragmentModule.Companion module, Provider<InviteContactsFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new InviteContactsFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      InviteContactsFragmentModule.Companion instance, InviteContactsFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // checkNotNull throws a NullPointerException with the given message if the companion method
    // returns null.
    return Preconditions.checkNotNull(instance.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
