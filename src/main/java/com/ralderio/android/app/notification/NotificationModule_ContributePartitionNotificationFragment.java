/*
 * Registers an injector factory for PartitionNotificationFragment under
 * PartitionNotificationFragment.class. The factory is backed by a subcomponent whose bindings come
 * from PartitionNotificationFragmentModule.
 */
package com.ralderio.android.app.notification;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = NotificationModule_ContributePartitionNotificationFragment.PartitionNotificationFragmentSubcomponent.class
)
public abstract class NotificationModule_ContributePartitionNotificationFragment {
  private NotificationModule_ContributePartitionNotificationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PartitionNotificationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PartitionNotificationFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = PartitionNotificationFragmentModule.class
  )
  public interface PartitionNotificationFragmentSubcomponent extends AndroidInjector<PartitionNotificationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PartitionNotificationFragment> {}
  }
}
