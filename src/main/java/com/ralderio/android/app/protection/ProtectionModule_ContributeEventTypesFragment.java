/*
 * Dagger module that registers injection for EventTypeFragment, despite the plural in its name. It
 * declares a subcomponent for that fragment and adds the factory to the class-keyed
 * injector-factory map.
 */
package com.ralderio.android.app.protection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ProtectionModule_ContributeEventTypesFragment.EventTypeFragmentSubcomponent.class)
public abstract class ProtectionModule_ContributeEventTypesFragment {
  private ProtectionModule_ContributeEventTypesFragment() {}
  /**
   * The key is EventTypeFragment.class, so only that exact class finds this factory through the
   * map.
   */
  @Binds
  @IntoMap
  @ClassKey(EventTypeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EventTypeFragmentSubcomponent.Factory factory);

  /**
   * Combines the fragment's module with the protection view-model module for each fragment
   * injected.
   */
  @Subcomponent(modules = {
      EventTypeFragmentModule.class,
      ProtectionViewModelModule.class})
  public interface EventTypeFragmentSubcomponent extends AndroidInjector<EventTypeFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EventTypeFragment> {
    }
  }
}
