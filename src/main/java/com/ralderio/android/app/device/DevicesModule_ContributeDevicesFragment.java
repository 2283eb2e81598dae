/*
 * Registers injection for DevicesFragment. The @Binds method places the subcomponent's Factory in
 * a map keyed by DevicesFragment.class, which dagger.android consults to find the injector for a
 * given fragment. The subcomponent includes DevicesFragmentModule, which provides the
 * ViewModelFactory the fragment receives.
 */
package com.ralderio.android.app.device;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = DevicesModule_ContributeDevicesFragment.DevicesFragmentSubcomponent.class
)
public abstract class DevicesModule_ContributeDevicesFragment {
  private DevicesModule_ContributeDevicesFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(DevicesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DevicesFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          DevicesFragmentModule.class
      }
  )
  public interface DevicesFragmentSubcomponent extends AndroidInjector<DevicesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DevicesFragment> {
    }
  }
}
