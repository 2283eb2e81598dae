/*
 * Wires GuardPaymentFragment into dagger.android injection: a @Binds method puts the
 * subcomponent's factory into the class-keyed injector map. That factory yields a subcomponent
 * whose bindings come from GuardPaymentFragmentModule and ProtectionViewModelModule.
 */
package com.ralderio.android.app.protection;

import com.ralderio.android.app.home.guard.payment.GuardPaymentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ProtectionModule_ContributeGuardPaymentFragment.GuardPaymentFragmentSubcomponent.class)
public abstract class ProtectionModule_ContributeGuardPaymentFragment {
  private ProtectionModule_ContributeGuardPaymentFragment() {}

  /**
   * Only the exact class named in the key gets this factory from the map.
   */
  @Binds
  @IntoMap
  @ClassKey(GuardPaymentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GuardPaymentFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          GuardPaymentFragmentModule.class,
          ProtectionViewModelModule.class
      }
  )
  public interface GuardPaymentFragmentSubcomponent extends AndroidInjector<GuardPaymentFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<GuardPaymentFragment> {}
  }
}
