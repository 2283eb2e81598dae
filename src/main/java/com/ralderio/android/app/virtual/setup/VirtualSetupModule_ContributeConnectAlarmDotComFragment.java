/*
 * Adds ConnectAlarmDotComFragment to the class-keyed map of AndroidInjector factories. The nested
 * subcomponent uses ConnectAlarmDotComFragmentModule, and its Factory is bound into the map. Each
 * injection of such a fragment therefore creates a fresh subcomponent for that instance.
 */
package com.ralderio.android.app.virtual.setup;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = VirtualSetupModule_ContributeConnectAlarmDotComFragment.ConnectAlarmDotComFragmentSubcomponent.class
)
public abstract class VirtualSetupModule_ContributeConnectAlarmDotComFragment {
  private VirtualSetupModule_ContributeConnectAlarmDotComFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ConnectAlarmDotComFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConnectAlarmDotComFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = ConnectAlarmDotComFragmentModule.class
  )
  public interface ConnectAlarmDotComFragmentSubcomponent extends AndroidInjector<ConnectAlarmDotComFragment> {
    /**
     * Its inherited create method takes the fragment instance and returns the injector for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConnectAlarmDotComFragment> {
    }
  }
}
