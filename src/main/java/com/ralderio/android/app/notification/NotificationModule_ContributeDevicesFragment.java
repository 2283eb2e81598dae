/*
 * Registers an injector factory for DevicesFragment in a map keyed by DevicesFragment.class. A
 * lookup by that class yields the factory of a subcomponent that injects the fragment with
 * bindings from DevicesFragmentModule.
 */
package com.ralderio.android.app.notification;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = NotificationModule_ContributeDevicesFragment.DevicesFragmentSubcomponent.class
)
public abstract class NotificationModule_ContributeDevicesFragment {
  /**
   * The private constructor on this abstract class stops it from being subclassed or created.
   */
  private NotificationModule_ContributeDevicesFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DevicesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DevicesFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = DevicesFragmentModule.class
  )
  public interface DevicesFragmentSubcomponent extends AndroidInjector<DevicesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DevicesFragment> {}
  }
}
