/*
 * Lets Dagger call the static provideNavGraphViewModelFactory on InviteContactsFragmentModule,
 * passing it the current InviteContactsFragment and the map from ViewModel classes to
 * ViewModelAssistedFactory creators. No module instance is kept, because the method is called
 * statically. The returned Lazy ViewModelFactory is checked for null before it is handed on.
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

public final class InviteContactsFragmentModule_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  private final Provider<InviteContactsFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public InviteContactsFragmentModule_ProvideNavGraphViewModelFactoryFactory(
      Provider<InviteContactsFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // Both providers are read on every get, so each call can produce a new Lazy for the fragment
    // it receives.
    return provideNavGraphViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  public static InviteContactsFragmentModule_ProvideNavGraphViewModelFactoryFactory create(
      Provider<InviteContactsFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new InviteContactsFragmentModule_ProvideNavGraphViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      InviteContactsFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // A null from the module method raises a NullPointerException here with the non-nullable
    // message, so consumers never receive null.
    return Preconditions.checkNotNull(InviteContactsFragmentModule.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
