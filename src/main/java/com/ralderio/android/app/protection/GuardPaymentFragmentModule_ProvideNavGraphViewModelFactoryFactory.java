/*
 * Gives Dagger a Lazy<ViewModelFactory> for a GuardPaymentFragment by calling the static
 * GuardPaymentFragmentModule.provideNavGraphViewModelFactory. The only state is two providers. On
 * each call, get() pulls the fragment and the ViewModel creator map from them and hands both to
 * the static helper, which returns the module's result once it has checked that it is not null.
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

public final class GuardPaymentFragmentModule_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  private final Provider<GuardPaymentFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public GuardPaymentFragmentModule_ProvideNavGraphViewModelFactoryFactory(
      Provider<GuardPaymentFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    return provideNavGraphViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  public static GuardPaymentFragmentModule_ProvideNavGraphViewModelFactoryFactory create(
      Provider<GuardPaymentFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    // create() does the same as the constructor; neither touches the providers, so no fragment is
    // needed when the factory is wired.
    return new GuardPaymentFragmentModule_ProvideNavGraphViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      GuardPaymentFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(GuardPaymentFragmentModule.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
