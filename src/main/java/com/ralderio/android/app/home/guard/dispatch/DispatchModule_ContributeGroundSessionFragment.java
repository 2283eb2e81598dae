/*
 * Hooks GroundSessionFragment into the dagger.android injector map. The @Binds method stores the
 * subcomponent factory under GroundSessionFragment.class, and that entry is used to create a
 * subcomponent for each fragment instance that is injected.
 */
package com.ralderio.android.app.home.guard.dispatch;

import com.ralderio.android.app.home.guard.ground.GroundSessionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DispatchModule_ContributeGroundSessionFragment.GroundSessionFragmentSubcomponent.class)
public abstract class DispatchModule_ContributeGroundSessionFragment {
  private DispatchModule_ContributeGroundSessionFragment() {}

  @Binds
  @IntoMap
  @ClassKey(GroundSessionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GroundSessionFragmentSubcomponent.Factory builder);

  /**
   * Adding or removing a module here changes what every injected GroundSessionFragment can
   * receive, because these two modules are the only ones the subcomponent lists.
   */
  @Subcomponent(modules = {
      GroundSessionFragmentModule.class,
      DispatchViewModelModule.class
  })
  public interface GroundSessionFragmentSubcomponent extends AndroidInjector<GroundSessionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GroundSessionFragment> {}
  }
}
