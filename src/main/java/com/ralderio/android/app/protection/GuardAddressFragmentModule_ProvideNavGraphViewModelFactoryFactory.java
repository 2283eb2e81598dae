/*
 * Dagger Factory that yields a kotlin Lazy<ViewModelFactory> for a GuardAddressFragment through
 * the module's static method, so no module object is held. get() draws the fragment and
 * ViewModel-creator map from their providers and returns the checked result.
 */
package com.ralderio.android.app.protection;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;
import com.ralderio.android.app.home.guard.GuardAddressFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

public final class GuardAddressFragmentModule_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  /**
   * Provider of the target fragment, read on every get().
   */
  private final Provider<GuardAddressFragment> fragmentProvider;

  /**
   * Provider of the ViewModel-class-to-assisted-factory map.
   */
  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public GuardAddressFragmentModule_ProvideNavGraphViewModelFactoryFactory(
      Provider<GuardAddressFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // Each call asks both providers again and re-invokes the module; nothing is memoized here.
    return provideNavGraphViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  /**
   * Builds an instance from the two providers without resolving them.
   */
  public static GuardAddressFragmentModule_ProvideNavGraphViewModelFactoryFactory create(
      Provider<GuardAddressFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new GuardAddressFragmentModule_ProvideNavGraphViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      GuardAddressFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // A null module result is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(GuardAddressFragmentModule.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
