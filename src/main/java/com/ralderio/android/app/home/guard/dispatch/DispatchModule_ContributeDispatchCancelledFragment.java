/*
 * Registers injection for DispatchCancelledFragment through a subcomponent built from
 * DispatchCancelledFragmentModule and DispatchViewModelModule. Its factory sits in the class-keyed
 * injector map, and injecting the fragment sets its navGraphViewModelFactory field.
 */
package com.ralderio.android.app.home.guard.dispatch;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = DispatchModule_ContributeDispatchCancelledFragment.DispatchCancelledFragmentSubcomponent.class
)
public abstract class DispatchModule_ContributeDispatchCancelledFragment {
  private DispatchModule_ContributeDispatchCancelledFragment() {}

  /**
   * The binding widens the concrete Factory to AndroidInjector.Factory<?> so that it fits the
   * map's value type.
   */
  @Binds
  @IntoMap
  @ClassKey(DispatchCancelledFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DispatchCancelledFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          DispatchCancelledFragmentModule.class,
          DispatchViewModelModule.class
      }
  )
  public interface DispatchCancelledFragmentSubcomponent extends AndroidInjector<DispatchCancelledFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DispatchCancelledFragment> {}
  }
}
