/*
 * Supplies a Lazy<ViewModelFactory> for a GuardMonthlyPlanFragment from the static
 * GuardMonthlyPlanFragmentModule.provideNavGraphViewModelFactory, with no module instance
 * involved. Each get() reads the fragment and the ViewModel creator map from the two stored
 * providers and passes them to the static helper. It returns the module's result after a null
 * check. Because the providers are consulted on every call, two get() calls may yield different
 * Lazy objects if the providers or the module return new ones.
 */
package com.ralderio.android.app.protection;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;
import com.ralderio.android.app.home.guard.GuardMonthlyPlanFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

public final class GuardMonthlyPlanFragmentModule_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  private final Provider<GuardMonthlyPlanFragment> fragmentProvider;

  /**
   * Map from ViewModel class to its assisted factory, handed to the module unchanged.
   */
  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public GuardMonthlyPlanFragmentModule_ProvideNavGraphViewModelFactoryFactory(
      Provider<GuardMonthlyPlanFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    return provideNavGraphViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  public static GuardMonthlyPlanFragmentModule_ProvideNavGraphViewModelFactoryFactory create(
      Provider<GuardMonthlyPlanFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new GuardMonthlyPlanFragmentModule_ProvideNavGraphViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      GuardMonthlyPlanFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // A null result fails here with a NullPointerException rather than being injected.
    return Preconditions.checkNotNull(GuardMonthlyPlanFragmentModule.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
