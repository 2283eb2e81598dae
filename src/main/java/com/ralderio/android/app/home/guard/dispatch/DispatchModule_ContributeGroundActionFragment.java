/*
 * Wires GroundActionFragment into dagger.android injection. The factory of its own subcomponent is
 * bound into the class-keyed injector map, so injecting a GroundActionFragment finds this entry
 * and creates a subcomponent for that instance.
 */
package com.ralderio.android.app.home.guard.dispatch;

import com.ralderio.android.app.home.guard.ground.GroundActionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DispatchModule_ContributeGroundActionFragment.GroundActionFragmentSubcomponent.class)
public abstract class DispatchModule_ContributeGroundActionFragment {
  private DispatchModule_ContributeGroundActionFragment() {}

  @Binds
  @IntoMap
  @ClassKey(GroundActionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GroundActionFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent combines the fragment's own module with the shared dispatch view-model
   * module, so both sets of bindings are available when its members are injected.
   */
  @Subcomponent(modules = {
      GroundActionFragmentModule.class,
      DispatchViewModelModule.class
  })
  public interface GroundActionFragmentSubcomponent extends AndroidInjector<GroundActionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GroundActionFragment> {}
  }
}
