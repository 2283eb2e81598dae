/*
 * Registers ThermostatFragment for member injection. A subcomponent factory is bound into the
 * AndroidInjector.Factory map under the fragment's class key. The subcomponent draws its bindings
 * from ThermostatFragmentModule.
 */
package com.ralderio.android.app.ecobee;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = EcobeeModule_ContributeThermostatFragment.ThermostatFragmentSubcomponent.class)
public abstract class EcobeeModule_ContributeThermostatFragment {
  /**
   * The private constructor keeps this abstract module from being instantiated.
   */
  private EcobeeModule_ContributeThermostatFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ThermostatFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ThermostatFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = ThermostatFragmentModule.class
  )
  public interface ThermostatFragmentSubcomponent extends AndroidInjector<ThermostatFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ThermostatFragment> {}
  }
}
