/*
 * Builds a Lazy<ViewModelFactory> for a GuardPaymentFragment through the companion object of
 * GuardPaymentFragmentModule. Construction only stores the companion and two providers. get() asks
 * the providers for the current fragment and ViewModel creator map, then forwards them with the
 * companion to the static provideNavGraphViewModelFactory. That helper calls the companion's
 * method and throws if it returns null, so the Lazy handed to Dagger is never null.
 */
package com.ralderio.android.app.protection;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;
import com.ralderio.android.app.home.guard.payment.GuardPaymentFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

public final class GuardPaymentFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  private final GuardPaymentFragmentModule.Companion module;

  private final Provider<GuardPaymentFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public GuardPaymentFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(
      GuardPaymentFragmentModule.Companion module,
      Provider<GuardPaymentFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // The companion given at construction is reused on every call, while the fragment and map are
    // fetched fresh.
    return provideNavGraphViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static GuardPaymentFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory create(
      GuardPaymentFragmentModule.Companion module,
      Provider<GuardPaymentFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new GuardPaymentFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      GuardPaymentFragmentModule.Companion instance, GuardPaymentFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // A NullPointerException with this message is thrown when the companion yields null.
    return Preconditions.checkNotNull(instance.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
