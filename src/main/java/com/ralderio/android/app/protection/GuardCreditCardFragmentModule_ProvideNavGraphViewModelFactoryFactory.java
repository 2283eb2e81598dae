/*
 * Supplies Dagger with a Lazy<ViewModelFactory> for a GuardCreditCardFragment by calling the
 * static GuardCreditCardFragmentModule.provideNavGraphViewModelFactory rather than a companion
 * instance. Each time it runs, get() resolves the fragment and the creator map from the two stored
 * providers and passes them to the static helper. That helper forwards them and guards the result
 * against null. create() and the constructor do the same thing, and neither resolves a provider,
 * so no fragment is needed until get() is called.
 */
package com.ralderio.android.app.protection;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;
import com.ralderio.android.app.home.guard.payment.GuardCreditCardFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

public final class GuardCreditCardFragmentModule_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  private final Provider<GuardCreditCardFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public GuardCreditCardFragmentModule_ProvideNavGraphViewModelFactoryFactory(
      Provider<GuardCreditCardFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // Both providers are resolved in argument order, fragment first, on every call; nothing is
    // memoized here.
    return provideNavGraphViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  public static GuardCreditCardFragmentModule_ProvideNavGraphViewModelFactoryFactory create(
      Provider<GuardCreditCardFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new GuardCreditCardFragmentModule_ProvideNavGraphViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      GuardCreditCardFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // A null return from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(GuardCreditCardFragmentModule.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
