/*
 * Registers injection for NoDeviceFragment. The subcomponent's Factory is bound into the injector
 * map under NoDeviceFragment.class, and the subcomponent installs NoDeviceFragmentModule. The
 * private constructor and the abstract bind method mean this class is never instantiated; Dagger
 * works from its annotations.
 */
package com.ralderio.android.app.device;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = DevicesModule_ContributeNoDeviceFragment.NoDeviceFragmentSubcomponent.class
)
public abstract class DevicesModule_ContributeNoDeviceFragment {
  private DevicesModule_ContributeNoDeviceFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(NoDeviceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NoDeviceFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          NoDeviceFragmentModule.class
      }
  )
  public interface NoDeviceFragmentSubcomponent extends AndroidInjector<NoDeviceFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NoDeviceFragment> {
    }
  }
}
