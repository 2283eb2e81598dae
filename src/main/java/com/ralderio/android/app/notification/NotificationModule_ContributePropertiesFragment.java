/*
 * Registers an injector factory for PropertiesFragment under PropertiesFragment.class. The factory
 * is backed by a subcomponent that injects the fragment with bindings from
 * PropertiesFragmentModule.
 */
package com.ralderio.android.app.notification;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = NotificationModule_ContributePropertiesFragment.PropertiesFragmentSubcomponent.class
)
public abstract class NotificationModule_ContributePropertiesFragment {
  private NotificationModule_ContributePropertiesFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PropertiesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PropertiesFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = PropertiesFragmentModule.class
  )
  public interface PropertiesFragmentSubcomponent extends AndroidInjector<PropertiesFragment> {
    /**
     * The factory's create takes the fragment to be injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PropertiesFragment> {}
  }
}
