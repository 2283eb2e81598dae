/*
 * Dependency-injection factory that yields a lazily built ViewModelFactory for
 * AddCreditCardFragment through the module companion's provider method. On every get it pulls the
 * current fragment and the ViewModel creator map from their providers and hands both to the
 * companion instance stored at construction. The static helpers let callers build the factory or
 * run the provision without one, and in both paths a null from the module is refused.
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

public final class AddCreditCardFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  /**
   * The companion instance on which the provider method is invoked. It is fixed at construction
   * and reused for every get.
   */
  private final AddCreditCardFragmentModule.Companion module;

  private final Provider<AddCreditCardFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public AddCreditCardFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(
      AddCreditCardFragmentModule.Companion module,
      Provider<AddCreditCardFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    return provideNavGraphViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static AddCreditCardFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory create(
      AddCreditCardFragmentModule.Companion module,
      Provider<AddCreditCardFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new AddCreditCardFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      AddCreditCardFragmentModule.Companion instance, AddCreditCardFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // checkNotNull throws a NullPointerException with this message if the companion method returns
    // null.
    return Preconditions.checkNotNull(instance.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
