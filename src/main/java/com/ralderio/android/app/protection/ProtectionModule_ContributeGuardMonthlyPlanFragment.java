/*
 * Registers how GuardMonthlyPlanFragment gets injected: the subcomponent factory is bound into a
 * map keyed by the fragment's class. When the fragment requests injection, dagger.android looks up
 * that key and builds a subcomponent from the fragment's own module plus
 * ProtectionViewModelModule.
 */
package com.ralderio.android.app.protection;

import com.ralderio.android.app.home.guard.GuardMonthlyPlanFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ProtectionModule_ContributeGuardMonthlyPlanFragment.GuardMonthlyPlanFragmentSubcomponent.class)
public abstract class ProtectionModule_ContributeGuardMonthlyPlanFragment {
  /**
   * The private constructor stops this binding-only class from being instantiated.
   */
  private ProtectionModule_ContributeGuardMonthlyPlanFragment() {}

  @Binds
  @IntoMap
  @ClassKey(GuardMonthlyPlanFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GuardMonthlyPlanFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          GuardMonthlyPlanFragmentModule.class,
          ProtectionViewModelModule.class
      }
  )
  public interface GuardMonthlyPlanFragmentSubcomponent extends AndroidInjector<GuardMonthlyPlanFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<GuardMonthlyPlanFragment> {}
  }
}
