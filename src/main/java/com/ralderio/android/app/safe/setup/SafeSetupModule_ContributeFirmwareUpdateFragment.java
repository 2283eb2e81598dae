/*
 * Registers a FirmwareUpdateFragment injector with dagger.android by binding the Factory of a
 * subcomponent into the class-keyed injector map.
 */
package com.ralderio.android.app.safe.setup;

import com.ralderio.android.app.safe.setup.firmwareupdate.FirmwareUpdateFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        SafeSetupModule_ContributeFirmwareUpdateFragment.FirmwareUpdateFragmentSubcomponent.class)
public abstract class SafeSetupModule_ContributeFirmwareUpdateFragment {
  private SafeSetupModule_ContributeFirmwareUpdateFragment() {}

  /**
   * Keyed by FirmwareUpdateFragment.class; a duplicate key in this map fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(FirmwareUpdateFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FirmwareUpdateFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent sees these two modules together with everything its parent provides.
   */
  @Subcomponent(
      modules = {
        FirmwareUpdateFragmentModule.class,
        SetupFlowViewModelModule.class
      })
  public interface FirmwareUpdateFragmentSubcomponent extends AndroidInjector<FirmwareUpdateFragment> {
    // Called once per injected fragment to create its subcomponent.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FirmwareUpdateFragment> {}
  }
}
