/*
 * Registers a RegisterHardwareFragment injector with dagger.android: the fragment class maps to
 * the Factory of a subcomponent holding its module and the shared setup module.
 */
package com.ralderio.android.app.safe.setup;

import com.ralderio.android.app.safe.setup.registration.RegisterHardwareFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        SafeSetupModule_ContributeRegisterHardwareFragment.RegisterHardwareFragmentSubcomponent.class)
public abstract class SafeSetupModule_ContributeRegisterHardwareFragment {
  private SafeSetupModule_ContributeRegisterHardwareFragment() {}

  /**
   * Keyed by RegisterHardwareFragment.class; binding the same key twice in this map fails the
   * build.
   */
  @Binds
  @IntoMap
  @ClassKey(RegisterHardwareFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegisterHardwareFragmentSubcomponent.Factory builder);

  /**
   * Bindings of both modules are available only to the fragment injected through this
   * subcomponent.
   */
  @Subcomponent(
      modules = {
        RegisterHardwareFragmentModule.class,
        SetupFlowViewModelModule.class
      })
  public interface RegisterHardwareFragmentSubcomponent
      extends AndroidInjector<RegisterHardwareFragment> {
    // create(fragment) builds a fresh subcomponent per injection.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegisterHardwareFragment> {}
  }
}
