/*
 * Provides the same lazy ViewModelFactory for AddCreditCardFragment as the companion-based
 * factory, but through the module's static method, so only the two providers are stored. get
 * resolves the fragment and the creator map on each call and forwards them unchanged. create does
 * nothing beyond wrapping the providers.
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

public final class AddCreditCardFragmentModule_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  private final Provider<AddCreditCardFragment> fragmentProvider;

  /**
   * Keyed by ViewModel class. Each value is an assisted factory for that class and is passed to
   * the module without inspection.
   */
  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public AddCreditCardFragmentModule_ProvideNavGraphViewModelFactoryFactory(
      Provider<AddCreditCardFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    return provideNavGraphViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  public static AddCreditCardFragmentModule_ProvideNavGraphViewModelFactoryFactory create(
      Provider<AddCreditCardFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new AddCreditCardFragmentModule_ProvideNavGraphViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      AddCreditCardFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // A null from the module surfaces as a NullPointerException with this message rather than as a
    // null binding.
    return Preconditions.checkNotNull(AddCreditCardFragmentModule.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
