/*
 * Registers with Dagger a subcomponent that injects SetupDeviceFragment, using
 * SetupDeviceFragmentModule for its bindings. Its factory goes into the AndroidInjector factory
 * map under the fragment's class, so dagger.android can find the injector for that fragment by its
 * class.
 */
package com.ralderio.android.app.device;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DevicesModule_ContributeSetupDeviceFragment.SetupDeviceFragmentSubcomponent.class)
public abstract class DevicesModule_ContributeSetupDeviceFragment {
  /**
   * The constructor is private, so the module is never instantiated; Dagger only reads its
   * annotations.
   */
  private DevicesModule_ContributeSetupDeviceFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SetupDeviceFragment.class)
  abstract AndroidInjector.Factory<?>
  bindAndroidInjectorFactory(SetupDeviceFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {
      SetupDeviceFragmentModule.class
  })
  public interface SetupDeviceFragmentSubcomponent extends AndroidInjector<SetupDeviceFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SetupDeviceFragment> {}
  }
}
