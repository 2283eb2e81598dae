/*
 * Registers PropertiesFragment with dagger-android. The module declares one subcomponent and binds
 * that subcomponent's factory into a map keyed by class. An injector that looks up
 * PropertiesFragment.class gets this factory and builds a subcomponent that uses
 * PropertiesFragmentModule.
 */
package com.ralderio.android.app.setting;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = MoreModule_ContributePropertiesFragment.PropertiesFragmentSubcomponent.class
)
public abstract class MoreModule_ContributePropertiesFragment {
  /**
   * The private constructor stops instantiation; Dagger reads only the annotations and the
   * abstract binding.
   */
  private MoreModule_ContributePropertiesFragment() {}

  /**
   * Dagger rejects a duplicate PropertiesFragment.class key in the same map.
   */
  @Binds
  @IntoMap
  @ClassKey(PropertiesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PropertiesFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = PropertiesFragmentModule.class
  )
  public interface PropertiesFragmentSubcomponent extends AndroidInjector<PropertiesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PropertiesFragment> {}
  }
}
