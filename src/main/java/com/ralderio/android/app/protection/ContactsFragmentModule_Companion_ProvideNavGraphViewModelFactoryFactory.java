/*
 * Dagger factory that builds the Lazy<ViewModelFactory> for ContactsFragment by calling the
 * module's companion object. get() pulls the fragment and the map of assisted view-model creators
 * from their providers, then passes them to the companion's provider method. The static
 * provideNavGraphViewModelFactory wraps that call in a null check, so a null result fails at
 * injection time.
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

public final class ContactsFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  private final ContactsFragmentModule.Companion module;

  private final Provider<ContactsFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public ContactsFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(
      ContactsFragmentModule.Companion module,
      Provider<ContactsFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // Both providers are queried on every call, and nothing is cached here; any reuse depends on
    // how the injected providers behave.
    return provideNavGraphViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  /**
   * Only stores the companion and the two providers; nothing is resolved until get() runs.
   */
  public static ContactsFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory create(
      ContactsFragmentModule.Companion module, Provider<ContactsFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new ContactsFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      ContactsFragmentModule.Companion instance, ContactsFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // checkNotNull throws a NullPointerException carrying this message if the companion returns
    // null, so null never reaches the fragment's field.
    return Preconditions.checkNotNull(instance.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
