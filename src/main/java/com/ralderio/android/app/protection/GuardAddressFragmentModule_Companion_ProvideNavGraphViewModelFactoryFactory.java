/*
 * Produces a kotlin Lazy<ViewModelFactory> for a GuardAddressFragment as a Dagger Factory by
 * calling provideNavGraphViewModelFactory on the module's Companion object. Each get() obtains the
 * fragment and the ViewModel-creator map from providers, delegates, and refuses a null result.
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

public final class GuardAddressFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  /**
   * Companion instance that receives the delegated call; set once in the constructor.
   */
  private final GuardAddressFragmentModule.Companion module;

  private final Provider<GuardAddressFragment> fragmentProvider;

  /**
   * Map from ViewModel class to the assisted factory that builds it.
   */
  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public GuardAddressFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(
      GuardAddressFragmentModule.Companion module, Provider<GuardAddressFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // Providers are resolved per call, so construction never touches the fragment or map and each
    // get() sees the current provider output.
    return provideNavGraphViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static GuardAddressFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory create(
      GuardAddressFragmentModule.Companion module, Provider<GuardAddressFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    // Static factory method that only wraps the three arguments in a new instance.
    return new GuardAddressFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      GuardAddressFragmentModule.Companion instance, GuardAddressFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // Throws NullPointerException with this message when the companion returns null.
    return Preconditions.checkNotNull(instance.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
