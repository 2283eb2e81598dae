/*
 * Registers an injector factory for NeighbourNotificationFragment under
 * NeighbourNotificationFragment.class. The factory is backed by a subcomponent built from
 * NeighbourNotificationFragmentModule, whose provideFragmentViewModelFactory supplies the
 * fragment's view-model factory.
 */
package com.ralderio.android.app.notification;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = NotificationModule_ContributeNeighbourNotificationFragment.NeighbourNotificationFragmentSubcomponent.class
)
public abstract class NotificationModule_ContributeNeighbourNotificationFragment {
  private NotificationModule_ContributeNeighbourNotificationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(NeighbourNotificationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NeighbourNotificationFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = NeighbourNotificationFragmentModule.class
  )
  public interface NeighbourNotificationFragmentSubcomponent extends AndroidInjector<NeighbourNotificationFragment> {
    /**
     * The subcomponent factory receives the fragment instance, so the fragment is available inside
     * the subcomponent when the module's provision asks for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NeighbourNotificationFragment> {}
  }
}
