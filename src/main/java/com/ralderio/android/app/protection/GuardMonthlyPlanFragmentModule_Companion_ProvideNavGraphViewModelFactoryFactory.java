/*
 * Produces a Lazy<ViewModelFactory> for a GuardMonthlyPlanFragment by delegating to the companion
 * object of GuardMonthlyPlanFragmentModule. The companion instance arrives once, through the
 * constructor or create(). The fragment and the map from ViewModel class to assisted factory come
 * from providers that get() resolves afresh each time. get() hands all three to the static
 * provideNavGraphViewModelFactory, which calls the companion and turns a null answer into an
 * exception, so callers always receive a non-null Lazy.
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

public final class GuardMonthlyPlanFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  private final GuardMonthlyPlanFragmentModule.Companion module;

  /**
   * Resolved on each get(); the factory itself keeps no fragment reference between calls.
   */
  private final Provider<GuardMonthlyPlanFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public GuardMonthlyPlanFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(
      GuardMonthlyPlanFragmentModule.Companion module,
      Provider<GuardMonthlyPlanFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    return provideNavGraphViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static GuardMonthlyPlanFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory create(
      GuardMonthlyPlanFragmentModule.Companion module,
      Provider<GuardMonthlyPlanFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new GuardMonthlyPlanFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      GuardMonthlyPlanFragmentModule.Companion instance, GuardMonthlyPlanFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // checkNotNull returns the value unchanged when it is non-null and otherwise throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
